/*
 * Tests the main screen from the outside: how many guide rows show, the stored unlock count, the
 * Show More row and button, the swipe hint snackbar, the banner and the menu's intents. Each test
 * starts MainActivity through launch(), which drains the main looper so posted work has run. Some
 * tests seed the "settings" preferences first to start from a given unlock count.
 */
package com.LorreLia.HairChallengeFreeClues;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import clues.app.core.util.SettingsStore;

import com.LorreLia.HairChallengeFreeClues.Activity.MainActivity;
import com.LorreLia.HairChallengeFreeClues.Activity.Settings;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * These are the same "settings" preferences SettingsStore opens, so tests can seed and read
     * the "index" and "guide" keys.
     */
    private final SharedPreferences preferences = new SettingsStore(RuntimeEnvironment.getApplication()).preferences;

    static MainActivity launch() {
        // setup() runs create, start, post-create, resume and visible; idling afterwards runs
        // whatever those steps posted.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static int rows(MainActivity activity) {
        return ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    @Test
    public void firstLaunchListsSixEntriesAndTheBanner() {
        MainActivity activity = launch();
        assertEquals(6, rows(activity));
        // A fresh install starts with six unlocked entries, and that count is written back as
        // "index".
        assertEquals(6, preferences.getInt("index", -1));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ShowMore).getVisibility());
        FrameLayout ad = activity.findViewById(R.id.layout_ad);
        assertEquals("Ad", ((TextView) ad.getChildAt(0)).getText().toString());
    }

    @Test
    public void showMoreUnlocksTwoEntriesAndShowsTheHintOnce() {
        MainActivity first = launch();
        // The click is expected to reach the full-screen page, whose close unlocks more entries
        // and starts MainActivity again while the old one finishes.
        first.findViewById(R.id.btnShowMore).performClick();
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(first.isFinishing());
        // The relaunch reads index 8 and shows the hint once; the third launch has no snackbar, so
        // the hint is remembered as shown.
        MainActivity second = launch();
        assertEquals(8, rows(second));
        assertEquals("Swip up to show More", ((TextView) second.snackbar.getView().findViewById(R.id.snackbar_text)).getText().toString());
        assertTrue(second.snackbar.isShown());
        assertNull(launch().snackbar);
    }

    @Test
    public void atTwelveTheRowHidesAndUnlockWritesNothing() {
        // Twelve is the cap: the Show More row is gone, and a further unlock neither raises the
        // count nor restarts, only shows a toast.
        preferences.edit().putInt("index", 12).commit();
        MainActivity activity = launch();
        assertEquals(12, rows(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.ShowMore).getVisibility());
        MainActivity.unlockMoreGuides(activity);
        assertEquals(12, preferences.getInt("index", -1));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Hello ! That's enough", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void showMoreIsDisabledWithNoConnectedNetwork() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        for (int type : new int[] {ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            // Both WiFi and mobile are marked disconnected, so no connected network can be found.
            shadowOf(manager).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
        MainActivity activity = launch();
        // Advances the clock 200 ms so that delayed work on the looper has run before the button
        // is read.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertFalse(activity.findViewById(R.id.btnShowMore).isEnabled());
    }

    @Test
    public void dimissActionClosesTheHint() {
        // Index 8 with guide 1 makes this launch show the hint, so its action can be tapped.
        preferences.edit().putInt("index", 8).putInt("guide", 1).commit();
        MainActivity activity = launch();
        activity.snackbar.getView().findViewById(R.id.snackbar_action).performClick();
        // Snackbar dismissal animates, so a second of looper time passes before the check.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(activity.snackbar.isShown());
    }

    @Test
    public void menuRatesSharesAndOpensSettings() {
        MainActivity activity = launch();
        shadowOf(activity).clickMenuItem(R.id.action_rate);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.LorreLia.HairChallengeFreeClues", rate.getDataString());
        shadowOf(activity).clickMenuItem(R.id.action_share);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // Share goes through a chooser, so the actual send intent is read from its EXTRA_INTENT.
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.LorreLia.HairChallengeFreeClues"));
        shadowOf(activity).clickMenuItem(R.id.settings);
        assertEquals(Settings.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
