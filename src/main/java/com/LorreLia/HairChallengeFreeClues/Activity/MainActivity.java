/*
 * Shows a scrollable list of guide entries and unlocks more of them in steps, keeping the unlocked
 * count as "index" in settingsStore's preferences. onCreate starts that count at 6, builds that
 * many GuideItem objects and gives them to a GuideAdapter on a vertical RecyclerView.
 * unlockMoreGuides raises the stored count by two, up to 12, and then calls restartWithGuide,
 * which sets a "guide" flag and relaunches the activity. The next onCreate rebuilds the list at
 * the new size and shows a snackbar hint once. onCreate also applies the saved theme and font,
 * wires the toolbar menu, records network state in connected, loads a banner and schedules
 * connectionCheckTask on the shared handler, which onStart also runs directly.
 */
package com.LorreLia.HairChallengeFreeClues.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.State;
import android.os.Build.VERSION;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import clues.app.core.main.ConnectionCheckTask;
import clues.app.core.main.LegacyFixer;
import clues.app.core.main.MenuListener;
import clues.app.core.main.ShowMoreClickListener;
import clues.app.core.main.SnackbarDismissCallback;
import clues.app.core.guide.GuideAdapter;
import clues.app.core.guide.GuideItem;
import clues.app.core.ui.AdBannerLoader;
import clues.app.core.ui.MenuNavigator;
import clues.app.core.util.SettingsStore;
import clues.app.core.util.ShareRateHelper;

import com.LorreLia.HairChallengeFreeClues.R;
import com.google.android.material.snackbar.Snackbar;

import fonts.core.util.FontLoader;

/**
 * Order inside onCreate matters: the theme is set before super.onCreate, and setContentView runs
 * before every findViewById. Most public fields stay null or default until onCreate has filled
 * them. handler and connectionCheckTask are the exceptions, because they are built when the
 * instance is constructed.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Stays null until showSnackbar first runs, which happens in onCreate only when the stored
     * "guide" flag is 1.
     */
    public Snackbar snackbar;
    /**
     * Built with the no-argument constructor during field initialisation, so it is bound to the
     * looper of the thread that constructs the activity. onCreate posts connectionCheckTask here
     * with a 200 ms delay, and getHandler hands it to other code.
     */
    public final Handler handler = new Handler();
    /**
     * Within this class it is written only in onCreate, from the scan of all networks, and it
     * reads false before that. isConnected returns it.
     */
    public boolean connected;
    /**
     * Created in a field initializer, so its constructor receives this activity before onCreate
     * has set settingsStore, the views or connected. It runs directly from onStart and again from
     * the handler after the delay posted in onCreate.
     */
    public final Runnable connectionCheckTask = new ConnectionCheckTask(this);
    /**
     * Created first in onCreate because the theme choice comes from it. Its preferences hold the
     * "index" count and the one-shot "guide" flag, and every write to them uses commit().
     */
    public SettingsStore settingsStore;
    /**
     * Its length equals index when onCreate runs; the values written in this class are 6, 8, 10
     * and 12. Slots are filled in tiers of two by the index checks at the end of onCreate.
     */
    public GuideItem[] guideItems;
    /**
     * The number of unlocked guide entries. A stored -1 means the key was never set; onCreate
     * replaces it with 6, and unlockMoreGuides steps it to 8, 10 and then 12.
     */
    public int index;
    public MenuNavigator menuNavigator;
    public ImageButton showMoreButton;
    /**
     * Read from R.array.Name_item. Entry i becomes the name of guideItems[i], so the array needs
     * at least as many entries as the largest count reached, which is 12 at the top step.
     */
    public String[] itemNames;

    // Unlocks two more guide entries (6 -> 8 -> 10 -> 12) and reloads the screen.
    public static void unlockMoreGuides(MainActivity mainActivity) {
        // Reads the persisted value fresh instead of trusting the field, so each step starts from
        // what is stored. Only the exact values 6, 8 and 10 advance. For example, a stored 8
        // becomes 10 and is committed, then the restart makes onCreate build a 10-slot array and
        // fill positions 0 to 9.
        mainActivity.index = mainActivity.settingsStore.preferences.getInt("index", -1);
        switch (mainActivity.index) {
            case 6:
                Editor edit = mainActivity.settingsStore.preferences.edit();
                edit.putInt("index", 8);
                // commit() writes synchronously, so the new count is stored before
                // restartWithGuide launches the instance that reads it. The same pattern repeats
                // for the 8 and 10 cases below.
                edit.commit();
                mainActivity.restartWithGuide();
                return;
            case 8:
                edit = mainActivity.settingsStore.preferences.edit();
                edit.putInt("index", 10);
                edit.commit();
                mainActivity.restartWithGuide();
                return;
            case 10:
                edit = mainActivity.settingsStore.preferences.edit();
                edit.putInt("index", 12);
                edit.commit();
                mainActivity.restartWithGuide();
                return;
            default:
                // Reached for 12, -1 or any other value. Nothing is written and the screen is not
                // reloaded, so a tap at the top step only shows this toast with its text as
                // written.
                Toast.makeText(mainActivity, "Hello ! That's enough", Toast.LENGTH_SHORT).show();
                return;
        }
    }

    /**
     * Returns whatever the public field holds; before onCreate runs, that is false.
     */
    public static boolean isConnected(MainActivity mainActivity) {
        return mainActivity.connected;
    }

    /**
     * Null until onCreate creates the navigator and gives it its MenuListener.
     */
    public static MenuNavigator getMenuNavigator(MainActivity mainActivity) {
        return mainActivity.menuNavigator;
    }

    /**
     * Null until onCreate looks up R.id.btnShowMore, which is the button that gets
     * ShowMoreClickListener.
     */
    public static ImageButton getShowMoreButton(MainActivity mainActivity) {
        return mainActivity.showMoreButton;
    }

    /**
     * Unlike the other static accessors, this cannot return null, because the handler is created
     * together with the instance.
     */
    public static Handler getHandler(MainActivity mainActivity) {
        return mainActivity.handler;
    }

    // Flags the swipe hint for the next start and recreates this activity.
    public final void restartWithGuide() {
        // The flag is committed before the new instance is started, so that instance's onCreate
        // reads 1, shows the swipe hint and then resets the flag to 0. finish() closes this
        // instance so the relaunched one replaces it instead of sitting above it.
        Editor edit = this.settingsStore.preferences.edit();
        edit.putInt("guide", 1);
        edit.commit();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        this.settingsStore = new SettingsStore(this);
        // The theme is applied before super.onCreate and setContentView so that the inflated
        // layout and toolbar use it. That is why settingsStore must be built on the line before.
        if (this.settingsStore.isDarkTheme()) {
            setTheme(R.style.darktheme);
        } else {
            setTheme(R.style.AppTheme);
        }
        super.onCreate(bundle);
        // Runs only on API level 28 and below. Any exception from LegacyFixer.fix is swallowed, so
        // startup continues whether or not it succeeds.
        if (VERSION.SDK_INT <= 28) {
            try {
                LegacyFixer.fix();
            } catch (Exception unused) {
            }
        }
        // Every findViewById below depends on this layout being set first, and ShowMore,
        // btnShowMore, layout_ad, recyclerView, toolbar and customSnac must all exist in it.
        setContentView(R.layout.activity_main);
        // The font choice is kept in a separate preferences file, not in settingsStore. A missing
        // key (-1) or any value other than 1 to 3 leaves the default font in place.
        SharedPreferences sharedPreferences = getSharedPreferences("filename", MODE_PRIVATE);
        FontLoader fontLoader = new FontLoader(this);
        switch (sharedPreferences.getInt("font", -1)) {
            case 1:
                fontLoader.applyFont(this, "fonts/firstfont.ttf", true);
                break;
            case 2:
                fontLoader.applyFont(this, "fonts/secondfont.ttf", true);
                break;
            case 3:
                fontLoader.applyFont(this, "fonts/thirdfont.ttf", true);
                break;
        }
        // setSupportActionBar makes this toolbar host the menu built in onCreateOptionsMenu and
        // route item taps to onOptionsItemSelected.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.showOverflowMenu();
        // The navigator receives a MenuListener built with this activity, and getMenuNavigator
        // exposes the same instance to other code.
        this.menuNavigator = new MenuNavigator(this);
        this.menuNavigator.setListener(new MenuListener(this));
        // Online if any network reports a connected state.
        boolean isConnected = false;
        // Both the manager and the info array are null-checked, and either being null counts as
        // offline.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo[] allNetworkInfo = connectivityManager.getAllNetworkInfo();
            if (allNetworkInfo != null) {
                // Stops at the first network whose state is CONNECTED. An empty array leaves the
                // result false, the same as a null manager or a null array.
                for (NetworkInfo networkInfo : allNetworkInfo) {
                    if (networkInfo.getState() == State.CONNECTED) {
                        isConnected = true;
                        break;
                    }
                }
            }
        }
        // This is a snapshot taken once per onCreate; nothing in this class checks the network
        // again.
        this.connected = isConnected;
        // ShowMore is the layout hidden below once no more entries can be unlocked. btnShowMore
        // gets its click listener further down.
        LinearLayout linearLayout = findViewById(R.id.ShowMore);
        this.showMoreButton = findViewById(R.id.btnShowMore);
        this.itemNames = getResources().getStringArray(R.array.Name_item);
        FrameLayout frameLayout = findViewById(R.id.layout_ad);
        // The stored count decides both the size of the guide array and whether ShowMore stays
        // visible.
        this.index = this.settingsStore.preferences.getInt("index", -1);
        // R.string.MaxIndex must hold a plain integer, or parseInt throws NumberFormatException
        // and onCreate stops here.
        int maxIndex = Integer.parseInt(getString(R.string.MaxIndex));
        // On first launch, -1 is replaced by 6 and committed at once, so later reads in this
        // method and in unlockMoreGuides see 6. ShowMore is then hidden only if maxIndex is also
        // 6. For example, with maxIndex 10 the counts 6 and 8 keep the button and 10 hides it. The
        // check is an equality test, so a stored count above maxIndex leaves ShowMore visible.
        if (this.index == -1) {
            Editor edit = this.settingsStore.preferences.edit();
            edit.putInt("index", 6);
            edit.commit();
            this.index = 6;
            if (maxIndex == 6) {
                linearLayout.setVisibility(View.GONE);
            }
        } else if (this.index == maxIndex) {
            linearLayout.setVisibility(View.GONE);
        }
        // The banner loader receives this activity and places its banner in the layout_ad frame.
        new AdBannerLoader(this).loadBanner(frameLayout);
        // The flag is read before the reset below. The hint therefore appears only on the launch
        // that follows restartWithGuide, not on later launches or on the first install launch,
        // where the key is missing and reads -1.
        if (this.settingsStore.preferences.getInt("guide", -1) == 1) {
            showSnackbar("Swip up to show More");
        }
        // The flag is reset to 0 on every launch, whether or not the hint was shown, and committed
        // synchronously.
        Editor edit = this.settingsStore.preferences.edit();
        edit.putInt("guide", 0);
        edit.commit();
        // onStart runs after onCreate and calls the same runnable directly. The task therefore
        // runs first from onStart and again from this post about 200 ms later.
        this.handler.postDelayed(this.connectionCheckTask, 200);
        // The listener receives the activity, which gives it the static accessors and
        // unlockMoreGuides to work with.
        this.showMoreButton.setOnClickListener(new ShowMoreClickListener(this));
        // Sized by the stored count. Positions 0 to 5 are assigned unconditionally, so the count
        // must be at least 6 for them to fit. With 6, 8, 10 or 12, the tier checks below fill
        // every slot up to index - 1.
        this.guideItems = new GuideItem[this.index];
        this.guideItems[0] = new GuideItem(this.itemNames[0], R.drawable.a0,
                "Introduction\n" +
                        "This guide will cover early game items, their uses, how they work, and some very basic strategies on how to play. I will not be covering specific maps or Hair Challenge, or how to tackle them. This game is early access and is constantly evolving. I will attempt to keep this guide as up to date as possible, but some of the information in here may simply be inaccurate or dated. I monitor the discord, and will mark anything I\u2019ve seen as dev confirmed with a ***. I also will not be covering all items, as I have only reached level 5. I just wanted something very basic for people just getting into the game as no other guides are out. Alright, lets get into it!The Truck\n" +
                        "Take a look around the truck, get acquainted with your surroundings. You will notice a few things.\n" +
                        "\n" +
                        "1. You will notice a monitor. This is the CCTV system and will allow you to see the cameras you have placed, as well as on the map.",
                "2. There is a whiteboard that will list your objectives, as well as give info on the Hair Challenge such as name, or if it reacts to everyone or only people who are alone.\n" +
                        "3. There is a map for the layout of the building. There is a square button you can use to cycle the floors. Most important thing to note here is a green battery. This is where the locations power source is located.\n" +
                        "4. The EMF chart. Confusion here, this chart is not used for the EMF evidence. This is simply a reading of the total activity within the location.\n" +
                        "5. The shelves house the equipment you bring in!\n" +
                        "\n" +
                        "After you are ready, click the keypad to leave. Once you open the door to the location, your timer begins.\n" +
                        "Your goal is to find the Hair Challenge and gather 3 pieces of evidence to determine what it is. Personally, what has worked best for me is to take out your EMF reader and walk around the location quickly saying \u201c*insert name here* can you give us a sign.\u201d Listen for doors opening, objects falling, humming, croaking, moaning. Watch to see if a light turns on, or see if a radio kicks on\n",
                R.drawable.guid0);
        // The guide text runs on from one position to the next, so reordering or removing an entry
        // breaks the reading order shown in the list.
        this.guideItems[1] = new GuideItem(this.itemNames[1], R.drawable.a1,
                "Asking the Hair Challenge to give you a sign increases the chances of all these things and can help you quickly hone in on where it is at. Once you get a spike on the EMF reader, that is the room your Hair Challenge will haunt*(see below). They will remain in this room about 80% of the time***. Keep that in the back of your mind as we go over several of the items.\n" +
                        "After 5 minutes of entering the house, your sanity will begin to drain. It drains much quicker in the dark. The lower your sanity is, the more likely the Hair Challenge will attack, or that paranormal events will occur. Note, the Hair Challenge can attack at anytime, even within the first 5 minutes***.\n" +
                        "*Probably the room your Hair Challenge is haunting. There is a chance they may have roamed out of it into a nearby room. Use other items covered in the guide to help you pinpoint the Hair Challenge if that was the case.\n" +
                        "rom here, you will want to deploy your cameras, Hair Challenge writing book, turn off all the lights and do a spirit box session. Are you able to see your breath? Take a UV light and check any doors, windows, lightswitches and see if you can find anything.\n" +
                        "Once you have 3 pieces of evidence, mark it in your journal and get out! (Note, in my experience getting the 3rd piece of evidence can be a pain in the butt. Just be patient!\n" +
                        "You will also be presented with 3 other objectives chosen at random. Things such as prevent a hunt using the crucifix, use smudge sticks, witness a Hair Challenge event, etc. These are worth getting if possible for the extra income!\n" +
                        "The Hunt\n" +
                        "So, you\u2019re setting up your cameras, book, etc. Suddenly, your heart pounds, all the lights begin to flicker, and your flashlight is malfunctioning. You need to react, and quick, the Hair Challenge has begun what\u2019s known as the hunting phase. \n" +
                        "Do not run to an exit, the door will be closed and locked. You need to break line of sight with the Hair Challenge, and hide! Closets, lockers, bathrooms, you will have about 5 seconds before the Hair Challenge begins coming for you. Stay quiet as well, they can hear you through your mic! If you\u2019re in multiplayer and someone is in the truck, they will notice the location activity will be spiked at 10 during the hunt. The hunt can last anywhere from a few seconds, to minutes from what I\u2019ve seen. Wait it out, stay quiet, and pray.\n" +
                        "The Video Camera\n" +
                        "The Video Cameras act as a static item that you can place around the map. They are then viewed from the truck. You can use the mouse to cycle through any cameras you have placed, as well as any static cameras that are placed by default on the map itself.\n" +
                        "(Note, if the locations power is off, the map cameras will be disabled). These cameras are used to gather the Hair Challenge Orb evidence. You will see bright orbs that fly by the camera. To see these orbs, you will need to place the camera in or near the room that the Hair Challenge is inhabiting, and ensure that the lights are off.\n" +
                        "The Still Camera\n" +
                        "This guy is going to be your money maker in the start! You will only get 5 pictures on each, so here\u2019s the things to take pictures of that I have discovered so far.\n" +
                        "1. Bones on the Ground\n" +
                        "2. Fingerprints on doors.\n" +
                        "3. The Hair Challenge itself!!!\n" +
                        "4. Dirty water in sinks.\n" +
                        "5. The EMF reader spiking.\n" +
                        "6. Writing in the Hair Challenge book.\n" +
                        "There may be more items to take pictures of, but this is all I have discovered so far. Some of these may not be accurate either, as they feel inconsistent on whether or not I am awarded money.\n" +
                        "\n" +
                        "\n" +
                        "The Hair Challenge Writing Book\n" +
                        "The Hair Challenge Writing book is rather straight forward. Place it in the Hair Challenge\u2019s room and wait to see if you get anything. That\u2019s about it, nothing else special to this item. Might be worth buying a second one to speed up the process.",
                "The EMF Reader\n" +
                        "In my opinion this is the most important gear you have. You will use it at the start of a game to track down the Hair Challenge, and later in the game if you have a few extra\u2019s purchased (Which I highly suggest) you can even use them to track the Hair Challenge\u2019s movement around the location. \n" +
                        "The reader has 5 levels. When you\u2019re near a spirit, the reader will begin to beep, as well as display a number of lights. If all 5 lights are on, you have another piece of evidence!\n" +
                        "The Flashlight\n" +
                        "This is your savior. In VR, you can place an activated flashlight on your hip and it will still function. Get creative with this, lay it on railings or tables and illuminate an area hands free!\n" +
                        "The Spirit Box\n" +
                        "My least favorite item by far. I hate this thing. Truly. First off, it seems to be a bit picky on if it will work or not. Pay attention to the whiteboard and see if the spirit responds to everyone, or people alone. \n" +
                        "\n" +
                        "Pray it\u2019s everyone. You will need to turn on the spirit box in the Hair Challenge\u2019s room, with the lights out. Begin asking questions such as \u201cwhere are you\u201d or \u201chow old are you\u201d. I usually give it about a minute, and if I get no response I\u2019ll just toss it on the ground while it is still on and not worry too much about it.\n" +
                        "\n" +
                        "The UV Flashlight/Glowstick\n" +
                        "The UV flashlight can be used as an emergency flashlight if needed, but isn\u2019t too terribly bright. It\u2019s primary use is to shine on light switches, doors, and windows to see if you can spot a handprint. If you see it, check off fingerprints in the journal as evidence!\n" +
                        "\n" +
                        "I\u2019ll also include the Glowstick in this section, as it serves the same purpose. It will detect fingerprints nearby (you have to have it VERY close). Once activated, it will last forever, and makes for good emergency lighting, or just drop it for a light source. Be creative!\n" +
                        "\n" +
                        "Both of these items also reveal footprints. I honestly do not know much about foot prints, but is an easy way to track exactly where the Hair Challenge is and walking. They are temporary though and disappear after a bit.\n" +
                        "\n" +
                        "The Smudge Stick\n" +
                        "Use a lighter on smudge sticks inside the Hair Challenge room and you will halt it\u2019s activity for a small amount of time. Or use it when you feel a little extra scared, and you\u2019ll feel better!\n" +
                        "The Candle\n" +
                        "It\u2019s a candle! Use a lighter on it to well\u2026light it! Once lit, it will provide light in a small area, and can be used to light other candles or smudge sticks. Careful, the Hair Challenge can and will blow it out.\n" +
                        "The Lighter\n" +
                        "Another Essential item. You will need it to light candles and smudge sticks. Be careful when dropping or placing it, it can often times glitch out the physics and fly across the map!!\n" +
                        "The Thermometer\n" +
                        "This Item is used to detect the temperature of a room. A sudden drop in temperature indicates the Hair Challenge is nearby. Can be useful in determining the Hair Challenge\u2019s room, or tracking them as they move about, but not required for the Freezing temperatures evidence. Seeing your own breath is enough for that.\n" +
                        "The Crucifix\n" +
                        "The almighty Crucifix!!! Or\u2026your downfall. This guy prevents the Hair Challenge from entering into it\u2019s hunting mode. The catch, it must be near the Hair Challenge to function.\n",
                R.drawable.guid1);
        // Position 2 continues the crucifix text that position 1 ends with, and its second block
        // starts the tips section.
        this.guideItems[2] = new GuideItem(this.itemNames[2], R.drawable.a2,
                "If you\u2019re holding one 2 rooms away, don\u2019t expect it to work! To make the best use of it, drop it somewhere inside of the Hair Challenge\u2019s room. Since it stays in there 80% of the time, it will likely prevent a hunt. If you\u2019re already being hunted, it\u2019s too late, God can\u2019t help you now. Hide. HIDE!\n" +
                        "\n" +
                        "Also, though I have not tested this, you can apparently use the crucifix to shunt the front door open and prevent it from locking during a hunt. Try at your own risk!\n" +
                        "\n" +
                        "Try not to rely on this item too much. Just don\u2019t.\n" +
                        "\n" +
                        "The Salt\n" +
                        "Salt is used to track the movements of the Hair Challenge. You will see a footprint appear in the salt as a Hair Challenge move\u2019s past it. This is useful to see the outerbounds of where the Hair Challenge is roaming to, or to help confirm what room it is in. It also is useful against wraiths, who cannot be tracked via footprints.",
                "\n" +
                        "Tips and Tricks\n" +
                        "This will be a slightly unorganized section where I throw things in as I think of them.\n" +
                        "\n" +
                        "1. Be smart with camera placement. You can gather up to 4 pieces of evidence from the truck with a single camera! Place the camera in the Hair Challenge room. Try to place it facing a door. Use a UV light or a glowstick to illuminate the door so you can see fingerprints. Next to the door, lean an EMF reader and a Hair Challenge writing book up against the wall.\n" +
                        "\n" +
                        "This will allow you to see, all from one camera, fingerprints, EMF reading, Hair Challenge writing, and Hair Challenge orbs. I have not tested it yet, but you may even be able to drop an activated thermometer in front of the camera and get a reading for freezing temperatures. Just be creative!\n",
                R.drawable.guid2);
        // Position 3's first block continues the numbered tips, so the numbering runs across two
        // entries.
        this.guideItems[3] = new GuideItem(this.itemNames[3], R.drawable.a3,
                "2. Lay salt in doorways, not in hallways.\n" +
                        "\n" +
                        "3. Prep your items next to the locations door for quicker access.\n" +
                        "\n" +
                        "4. EMF readers can be used as an alternative method to tracking the Hair Challenge. If you have several, you can lay them on the floor much like salt. When it beeps, you know the Hair Challenge is there.\n" +
                        "\n" +
                        "5. Candles and flashlights do not count as light sources for things such as the Spirit Box, Mare, Jinn, or cameras***.\n" +
                        "\n" +
                        "6. I would avoid tripods if you are playing mouse and keyboard. You cannot place them nearly as accurately or as well as you can in VR. Which leads me into number\u2026\n" +
                        "\n" +
                        "7. This game is best experienced in VR. I play in VR 95% of the time, for more reasons than just the scare factor alone (the game is scary by itself, 1000x moreso in VR.) In VR, you are able to hold 4 items vs 3 (2 on your belt, and 2 in your hands). In VR, you can more easily manipulate objects to lean them how you\u2019d like, or place candles and other items more precisely. Lighting things with the lighter is also 10x easier in VR.",
                "\n" +
                        "That\u2019s all we are sharing today in Hair Challenge Basics Guide & Tips and Tricks, if there are anything you want to add please feel free to leave a comment below and we\u2019ll see you soon.\n" +
                        "\n" +
                        "To start, two to three players should get together. One player should have the camera, another should have the crucifix, the final player can act as bait\n" +
                        "\n" +
                        "If a party does not have this many players one of the two can still act as the Hair Challenge bait. In this case, the bait player should be the one with the camera as some Hair Challenges will only appear when the player is alone\n" +
                        "\n" +
                        " This can be a great risk to the player's health, so players should only organize a party this way if they must\n" +
                        "\n" +
                        "After setting up the party, players will need to encourage a Hair Challenge to appear. This can be especially dangerous as it can trigger a hunt. As long as one of the players has a crucifix, a hunt should not happen, or at the very least, be stopped in its tracks. The easiest way to bring out one of the spirits is to speak to it. Specifically, to call it by name.\n" +
                        "Players can learn each of the spirits' names by simply asking one of the 140 questions. Some questions can only be asked in specific situations, like using the ouija board or spirit box. Calling a spirit by its name may not be quite enough to draw it out into a physical form though. In this case, players should continue to ask the spirit questions.\n" +
                        "To know whether the player is getting close to causing the Hair Challenge to give chase, have one of the players hold a flashlight outside of the room. Once the light source starts to flicker, the apparition will appear soon.\n" +
                        "The player with the crucifix should get ready as soon as this happens to run in the room at any moment. This is also when the player within the room if they haven't already, should pull out their camera. At this point, the players should be able to quickly and easily coordinate their jump on the creature.\n" +
                        "Understanding sanity\n" +
                        "Sanity is pretty important in the real world, but in Hair Challenge that runs doubly true. Spending too long in the dark, witnessing spooky events, and interacting with the Hair Challenge through questions with the Spirit Box or a ouija board will cause your sanity to take a hit. Let it fall too low and you\u2019ll make yourself a target for the Hair Challenge\u2019s hunts. \n" +
                        "The simplest way to keep your sanity topped up is to spend time in well-lit spaces. However, if you turn too many lights on in the house, you\u2019ll cause the breaker to trip and plunge the house into darkness. Keep a few key spots well lit for players to return to as you head through the house. Oh, and keep an eye out for that pesky Hair Challenge switching them off on you. \n" +
                        "\n" +
                        "\u201cTracking down the Hair Challenge room\n" +
                        "The spirits you\u2019re after will wander through the halls of the houses they haunt, but one room in particular is likely to be their home. Finding this Hair Challenge room will be the key to your early actions in each level, as it's there that you\u2019ll be best prepared to collect evidence. \u201d\n",
                R.drawable.guid3);
        // Position 4 is passed the same way: name 4, its drawable pair and two text blocks.
        this.guideItems[4] = new GuideItem(this.itemNames[4], R.drawable.a4,
                "Spooky as it may be, you\u2019re safest early on. Split your group up with thermometers and EMF readers in hand to sweep through the house, looking for signs like footprints, lights switching on or off, and so forth. Only once you reckon you\u2019ve found the right room should you start deploying cameras and other gear.\n" +
                        "Get salty\n" +
                        "Salt is your friend when hunting Hair Challenges, as it\u2019ll cause them to start leaving footprints if they pass through it. Use it sparingly, placing piles in the doorways and other chokepoints near the Hair Challenge room. If you really want to get next level, drop a UV flashlight on the floor so that it faces towards the pile. That\u2019ll let you see the footprints as soon as they appear, so you can track the Hair Challenge quickly.\n" +
                        "Items work when dropped\n" +
                        "To gather evidence and identify your Hair Challenge, you\u2019ll need to make use of various bits of equipment such as the EMF reader, Spirit Box and Hair Challenge Writing Book. A key system in Hair Challenge is that you don\u2019t need to be holding these items for them to work. If you think you\u2019ve found the Hair Challenge room, feel free to switch on various evidence collection tools and place them around the room. If they\u2019re in the path of the active Hair Challenge, you\u2019ll be able to get them to work. While keeping your hands free for a camera, torch or general panicked waving.\n" +
                        "Learn your hiding spots\n" +
                        "If you aler the Hair Challenge enough and your sanity drops low, you may initiate a Hair Challenge\u2019s hunting mode. At this point the tables are turned, and the Hair Challenge is out to get you. You can flee out of the house to escape (provided the door hasn\u2019t locked), but often hiding until the hunt ends is your best bet.\n" +
                        "It\u2019s easy to get into a panic and make a run for the door, but if you\u2019re upstairs or a long way from the door, you\u2019d do well to leg it to the nearest cupboard instead. Get inside, don\u2019t make a sound (that includes not speaking through your microphone), and switch your flashlight off. Not easy to do in a panic, sure, but keeping a cool(ish) head is how you survive a paranormal assault.",
                "It helps to have a code phrase here to shout to your team when someone spots a hunt starting. If someone sees the lights start flickering rapidly, they should call something to everyone else, warning them that it\u2019s time to get out, or get hidden. Wait for the hunt to end before you make any more noise.\n" +
                        "Toss a crucifix\n" +
                        "You might think you know the gist of crucifix use \u2013 wave it at the big mean spirit to get it to go away \u2013 but Hair Challenge does things a little differently. Rather than keeping it on your person, crucifixes are best tossed onto the ground when you think you\u2019ve found the Hair Challenge room. If the Hair Challenge is nearby, this should stop it from starting a hunt, though these things are far less reliable than you\u2019d really hope. If the hunt does kick off, you\u2019ll need to run, so forget about waving that thing in its face.\n" +
                        "Cameras make the cash\n" +
                        "Each job you take will have specific objectives to complete with evidence to collect, and those will form the bulk on your income if you manage them. However, you can also earn plenty of extra money by taking pictures of other spooky items in the house. Snap photos of voodoo dolls, ouija boards, footprints, and bone DNA to get extra money on the side. Just make sure the rooms and items are lit and activated where possible before you snap a photo.",
                R.drawable.guid4);
        // Position 5 is the last entry every install gets; positions 6 and above depend on the
        // unlocked count.
        this.guideItems[5] = new GuideItem(this.itemNames[5], R.drawable.a5,
                "Those are our beginner tips for Hair Challenge. Follow them closely and you\u2019ll be bringing in hordes of haunting house money in no time. Provided you survive of course. Discovered any other useful tips? Share them with us in the comments below so others can learn from your expertise! For more tips and tricks, click here to visit our Hair Challenge hub page.\n" +
                        "EMF Reader\n" +
                        "One of the first steps players should take immediately after exiting the truck in Hair Challenge is to grab an EMF Reader and cover as much ground as they can. With stronger signals, the EMF Reader can give players an idea of what path the Hair Challenge takes in its haunting, and what room it dwells in.\n",
                "EMF Level 5 is evidence that can identify a particular Hair Challenge in Hair Challenge, with it being a choice of Phantom, Banshee, Revenant, Jinn, Shade, and Oni.\n" +
                        "Video cameras\n" +
                        "Cameras are essential for safe surveillance of a location and monitoring key locations. One of the first steps a group of players should take, is to strategically place the camera in areas with multiple sightlines into rooms and hallways.  Giant rooms and particular hallways with heavy traffic also have high value when using the camera in Hair Challenge.\n" +
                        "While safety and passivity are great when sitting in the truck, the cameras\u2019 main use in Hair Challenge is to find Hair Challenge Orbs. These yellow Hair Challenge Orbs will eliminate half of the other Hair Challenges and leave you with a roster of Phantom, Jinn, Yurei, Shade, and Mare. The only way to see Hair Challenge Orbs is to toggle night vision on the camera when sitting in the truck. You won\u2019t always see the Hair Challenge Orbs, since not all Hair Challenges use this piece of evidence.\n",
                R.drawable.guid5);
        // Re-reading gives the same value settled above, because the -1 case was committed as 6
        // earlier in this method and nothing in between writes "index".
        this.index = this.settingsStore.preferences.getInt("index", -1);
        // A count of 8 or more adds positions 6 and 7. With exactly 8, the array has eight slots
        // and these are the last two.
        if (this.index >= 8) {
            this.guideItems[6] = new GuideItem(this.itemNames[6], R.drawable.a6,
                    "Asking the right questions\n" +
                            "If you enjoy this aspect of the game, you might need help. Asking Hair Challenge questions in Hair Challenge is a stressful and jarring experience. To coax the Hair Challenge to interact with you, grab a Spirit Box and place it in a room with spectral traffic. You\u2019ll know the Spirit Box locks in on the Hair Challenge when a frequency freezes.",
                    "Place the Spirit Box on the floor and turn the lights off. Ask it some questions like:\n" +
                            "\n" +
                            "What do you want?\n" +
                            "Do you want us here?\n" +
                            "Should we leave?\n" +
                            "Where are you?\n" +
                            "Give us a sign?\n" +
                            "Speak to us/me.",
                    R.drawable.guid6);
            // Position 7's text continues the evidence list from position 6; it relies on
            // itemNames having at least eight entries.
            this.guideItems[7] = new GuideItem(this.itemNames[7], R.drawable.a7,
                    "If the Hair Challenge answers even one question, check that off as evidence in the journal. Spirit Box counts as evidence that could identify Wraith, Spirit, Poltergeist, Jinn, Mare, Demon, and Oni. After you get that answer, don\u2019t feel the need to chat further with the Hair Challenge unless you\u2019re willing to provoke a Hunt. If the Hair Challenge says it wants to kill, immediately hide.\n" +
                            "Cold breath\n" +
                            "The thermometer is a great tool to narrow down where a Hair Challenge dwells in Hair Challenge. The colder the temperature drops, the more likely it is that the Hair Challenge is using the room or path, or is hanging around with you. If the room drops below 3 Celsius, you can guarantee freezing temperatures as evidence in identifying the Hair Challenge.\n" +
                            "If you don\u2019t have a thermometer, visible breath is a slam dunk indicator of freezing temperatures, and therefore evidence. With that you can identify the Hair Challenge in Hair Challenge as a either a Demon, Banshee, Wraith, Phantom, Yurei, or Mare.",
                    "\n" +
                            "Hair Challenge writing\n" +
                            "Don\u2019t ask the Hair Challenge to play Tic-Tac-Toe. Use the Hair Challenge Writing Book as a tool to identify which Hair Challenge you\u2019re dealing with by simply placing it on the ground and either leaving it be, or asking the right questions. If weird symbols pop up, and if they pop up early in the game, you might want to hurry up because it\u2019s an ultra aggro Demon.",
                    R.drawable.guid7);
            // This tier sits inside the 8-or-more check, so reaching it means positions 6 and 7
            // are already filled. A count of 10 adds positions 8 and 9, which fills the whole
            // array.
            if (this.index >= 10) {
                this.guideItems[8] = new GuideItem(this.itemNames[8], R.drawable.a8,
                        "Any minor interaction or note in the book is evidence and identifies Demon, Spirit, Revenant, Shade, Oni, and Yurei.\n" +
                                "Fingerprints\n" +
                                "The UV Light and Glowstick can show spectral activity if certain Hair Challenges choose to open or close doors, flip light switches, and knock on windows in Hair Challenge. This is simple evidence to gather, and you can gain some extra money if photographs are taken of the fingerprints\n" +
                                "This evidence narrows the Hair Challenges down to Banshee, Wraith, Spirit, Poltergeist, and Revenant. Don\u2019t think you\u2019ll be able to see extras like you\u2019re in CSI, though. The UV Light only shows fingerprints and nothing else.\n" +
                                "Quirks\n" +
                                "As you play Hair Challenge, you\u2019ll be able to identify Hair Challenges based on quirks unique to their class. As mentioned above, the Demon is super aggressive and can trigger a Hunt early in the game. Having your neck snapped within the first little bit strongly indicates to your team what Hair Challenge you\u2019re dealing with. If a Hair Challenge starts throwing items around in a room, there\u2019s a strong chance it\u2019s a Poltergeist. If you take a photo of a Hair Challenge while it\u2019s not in a hunting phase, and it never shows up again, you just made a Phantom disappear.\n",
                        "Like with anything, experience goes a long way in figuring out best practices to deal with a Hair Challenge in Hair Challenge. The best method is to go in with a plan, work with purpose, assign roles, and have a keen eye and mind.",
                        R.drawable.guid8);
                // Position 9 completes the tier; its drawable pair is the ninth of each sequence,
                // counting from 0.
                this.guideItems[9] = new GuideItem(this.itemNames[9], R.drawable.a9,
                        "Hair Challenge is a puzzle and you need to find some pieces to solve it. If some steps don\u2019t work but two others narrow it down to two Hair Challenge choices, adjust your strategy and tactics to find the results you want to find.Hair Challenge is a Hair Challenge hunting horror game where you and up to 3 friends can hunt down and identify Hair Challenges. This game can also be played in VR, which seems like a blast. I hope to get a VR headset soon so I can try it for myself.\n",
                        "There are three difficulties for Hair Challenge hunting missions: amateur, intermediate (unlocked at level 10), and professional (unlocked at level 15). Amateur gives you a 5-minute grace period from when you open the door and enter the house until the Hair Challenge starts to become active. The Hair Challenge activity is based on how low your sanity is. Sanity starts at 100% and will decrease over time, but on the amateur and intermediate difficulties, the grace periods help keep your sanity high (and as a result, the Hair Challenge activity low). On intermediate that grace period drops to 2 minutes, and on professional it is a whopping 0 minutes\u2026",
                        R.drawable.guid9);
                // A count of 12 or more adds positions 10 and 11. This needs twelve names in
                // R.array.Name_item and twelve drawable pairs.
                if (this.index >= 12) {
                    this.guideItems[10] = new GuideItem(this.itemNames[10], R.drawable.a10,
                            "you start in the van where you can grab your items, view the objectives for the current mission, and develop a plan to track down and identify the Hair Challenge. The white board will highlight your four objectives (one of which is always to identify the type of Hair Challenge you are dealing with), as well as give you the name of the Hair Challenge and whether or not the Hair Challenge prefers to be with people alone or in groups. Be sure to remember this information,for the Hair Challenge\u2019s name can anger it and make it more likely to show itself for pictures, etc. Knowing whether it likes solo Hair Challenge hunters or everyone will influence how you use items later on.\n" +
                                    "\n" +
                                    "The van is your safe place: there is a computer to view cameras (top image on right), a white board to reference your objectives (middle image on right), and a panel that shows you you and your teammates\u2019 sanity, the map layout (and where any player in the building is on the map), \n",
                            "the Hair Challenge activity level (which ranges from 0-10), and sound sensor activity (bottom image on right). Note that for sound sensor activity, sensors must first be placed down and then activated by a player or the Hair Challenge in order to show anything, however.",
                            R.drawable.guid10);
                    // Position 11 is the highest slot any count written in this class reaches.
                    this.guideItems[11] = new GuideItem(this.itemNames[11], R.drawable.a11,
                            "Before you begin: also be sure to grab the keys on the table to the left of the computer. Otherwise, you will not be able to open the door!",
                            "You have various items you can use in your missions, such as a UV light to look for Hair Challenge fingerprints, or a crucifix to help protect yourself from when the Hair Challenge tries to hunt for you. Some of these items will be crucial to identifying the type of Hair Challenge you are looking for in each mission, and you can only carry a maximum of 3 items at once.\n" +
                                    "Each Hair Challenge has three specific pieces of evidence that can be used to identify it and differentiate it from the other Hair Challenge types. These are where the items come in, since some of them are used to interact with the Hair Challenge to get evidence about the type of Hair Challenge that you are dealing with. You can log information about how the Hair Challenge interacts with these items in your journal, so you can then focus on other objectives or continue to try and identify the Hair Challenge.\n",
                            R.drawable.guid11);
                }
            }
        }
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // The adapter gets the same array object filled above, together with this activity.
        GuideAdapter guideAdapter = new GuideAdapter(this.guideItems, this);
        // Tells the RecyclerView that changes to the adapter's contents do not change the view's
        // own size, so it can skip re-measuring itself on updates.
        recyclerView.setHasFixedSize(true);
        // Vertical and not reversed, so entry 0 appears at the top and the rest follow in array
        // order.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(guideAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates R.menu.main into the toolbar set as the action bar. Returning true is what
        // makes the menu show.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The three ids are tested with separate if statements. An id matching none of them does
        // nothing, and the method still returns true, so every item is reported as handled.
        int id = menuItem.getItemId();
        // A new helper is created on every selection, including for the settings item, which does
        // not use it.
        ShareRateHelper shareRateHelper = new ShareRateHelper(this);
        if (id == R.id.action_rate) {
            shareRateHelper.rateApp();
        }
        if (id == R.id.action_share) {
            shareRateHelper.shareApp();
        }
        if (id == R.id.settings) {
            // Opens the Settings activity from this package on top of this one. Coming back later
            // triggers onStart again.
            startActivity(new Intent(this, Settings.class));
        }
        return true;
    }

    @Override
    public void onStart() {
        // Runs the check synchronously before super.onStart. This happens on every start,
        // including returns from Settings, not only the first one after onCreate.
        this.connectionCheckTask.run();
        super.onStart();
    }

    /**
     * Snackbar.make throws IllegalArgumentException if no suitable parent can be found from the
     * anchor, so the layout must contain R.id.customSnac. Each call replaces the field with a new
     * snackbar.
     */
    public void showSnackbar(String str) {
        this.snackbar = Snackbar.make(findViewById(R.id.customSnac), str, Snackbar.LENGTH_LONG);
        // The background is resolved through ContextCompat from colorPrimaryDark, and the action
        // text color is set to white on the line below. Both are applied before show().
        this.snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        this.snackbar.setActionTextColor(getResources().getColor(R.color.white));
        this.snackbar.show();
        // The action is attached after show(), on the same snackbar instance. The "Dimiss" label
        // is passed as written, and SnackbarDismissCallback receives this activity.
        this.snackbar.setAction("Dimiss", new SnackbarDismissCallback(this));
    }
}
