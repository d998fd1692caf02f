/*
 * Drives the app step by step and reports the final screen. It launches the launcher activity.
 * Each step then relaunches, turns the default network off, or taps the view or menu item whose id
 * name matches. A started intent that names a class becomes the current activity; any other is
 * printed. At the end it prints the visible text, any toast, and saves a PNG of the window.
 */
package com.LorreLia.HairChallengeFreeClues;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The start, not part of the test run: launches the manifest's launcher activity under Robolectric,
 * the app's host here, as a user would. -Dsteps takes a comma-separated list of taps on views or
 * menu items by id name, "restart" (open the app again) and "offline" (no network from then on).
 * At the end it prints the text the screen shows and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = launch(launcher);
        // With no steps property, split yields one empty string, which the isEmpty check skips;
        // empty entries between commas are skipped the same way.
        for (String step : System.getProperty("steps", "").split(",")) {
            if (step.equals("restart")) {
                activity = launch(launcher);
            } else if (step.equals("offline")) {
                shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);
            } else if (!step.isEmpty()) {
                // A name is tried as a view first and, when no view has that id, as a menu item of
                // the current activity.
                int id = activity.getResources().getIdentifier(step, "id", context.getPackageName());
                View view = activity.findViewById(id);
                if (view != null) {
                    view.performClick();
                } else {
                    shadowOf(activity).clickMenuItem(id);
                }
                ShadowLooper.idleMainLooper();
                Intent next = shadowOf(activity).getNextStartedActivity();
                // An intent with a component, such as MainActivity starting again or Settings
                // opening, is followed. An implicit one, like the share chooser or the market
                // link, is only printed.
                if (next != null && next.getComponent() != null) {
                    activity = launch(next);
                } else if (next != null) {
                    System.out.println("Started: " + next + " " + next.getExtras());
                }
            }
        }
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
        View root = activity.getWindow().getDecorView();
        // The window must already be laid out, which setup() and idling provide; a zero width or
        // height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // target/ is resolved against the working directory and must already exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static void print(View view) {
        // Hidden or gone views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A RecyclerView prints its adapter's row count, then its laid-out rows print as children.
        if (view instanceof RecyclerView) {
            System.out.println("[list of " + ((RecyclerView) view).getAdapter().getItemCount() + " rows]");
        }
        if (view instanceof ImageButton) {
            // Image buttons carry no text, so their content description is printed for them, with
            // disabled noted.
            System.out.println("[" + view.getContentDescription() + (view.isEnabled() ? "" : ", disabled") + "]");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String text = ((TextView) view).getText().toString().replace('\n', ' ');
            // A 120-character text, for example, prints its first 90 characters followed by "...".
            System.out.println(text.length() > 90 ? text.substring(0, 90) + "..." : text);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
