/*
 * Checks that choices made on the Settings screen reach the next launch of the main screen. Each
 * tap builds a fresh Settings activity and clicks one view, which stores the choice at once.
 * MainActivityTest.launch then starts the main screen. The test then reads the toolbar colour or
 * measures the name text.
 */
package com.LorreLia.HairChallengeFreeClues;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.LorreLia.HairChallengeFreeClues.Activity.MainActivity;
import com.LorreLia.HairChallengeFreeClues.Activity.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode makes fonts load from assets, so the text widths are real measurements.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {
    private static void tap(int id) {
        Robolectric.buildActivity(Settings.class).setup().get().findViewById(id).performClick();
    }

    private static int toolbarColor(MainActivity activity) {
        return ((ColorDrawable) activity.findViewById(R.id.toolbar).getBackground()).getColor();
    }

    @Test
    public void darkThemeReachesTheNextMainScreen() {
        // Each tap builds a new Settings from the stored value and toggles the switch, so the
        // second tap turns the dark theme off again.
        tap(R.id.darkTheme);
        MainActivity dark = MainActivityTest.launch();
        assertEquals(ContextCompat.getColor(dark, R.color.colorPrimaryDark), toolbarColor(dark));
        tap(R.id.darkTheme);
        MainActivity light = MainActivityTest.launch();
        assertEquals(ContextCompat.getColor(light, R.color.colorPrimary), toolbarColor(light));
    }

    @Test
    public void fontChoiceReachesTheNextMainScreen() {
        tap(R.id.fontSecond);
        MainActivity activity = MainActivityTest.launch();
        Paint second = new Paint();
        second.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/secondfont.ttf"));
        Paint name = ((TextView) activity.findViewById(R.id.name)).getPaint();
        second.setTextSize(name.getTextSize());
        // The same word at the same size measures the same width only with the same typeface, so
        // comparing widths compares typefaces.
        assertEquals(second.measureText("Introduction"), name.measureText("Introduction"), 0.01);
        tap(R.id.fontDefault);
        Paint plain = ((TextView) MainActivityTest.launch().findViewById(R.id.name)).getPaint();
        assertNotEquals(second.measureText("Introduction"), plain.measureText("Introduction"), 0.01);
    }
}
