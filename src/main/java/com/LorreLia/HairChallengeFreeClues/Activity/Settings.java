/*
 * Screen for the dark theme switch and four font choices, each written to preferences the moment
 * it changes. The theme is read before super.onCreate, so this screen already uses it. The font
 * number is stored separately, under "font" in "filename".
 */
package com.LorreLia.HairChallengeFreeClues.Activity;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import clues.app.core.util.SettingsStore;

import com.LorreLia.HairChallengeFreeClues.R;

/**
 * Dark theme and font. Both are stored at once and read by MainActivity's next onCreate.
 */
public class Settings extends AppCompatActivity {
    /**
     * The position in this array is the stored font number, so 0 is the default font, and a
     * missing value falls back to it.
     */
    private static final int[] FONT_BUTTONS = {R.id.fontDefault, R.id.fontFirst, R.id.fontSecond, R.id.fontThird};

    @Override
    public void onCreate(Bundle bundle) {
        SettingsStore settingsStore = new SettingsStore(this);
        if (settingsStore.isDarkTheme()) {
            setTheme(R.style.darktheme);
        } else {
            setTheme(R.style.AppTheme);
        }
        super.onCreate(bundle);
        setContentView(R.layout.activity_settings);
        SwitchCompat darkTheme = findViewById(R.id.darkTheme);
        darkTheme.setChecked(settingsStore.isDarkTheme());
        darkTheme.setOnCheckedChangeListener((view, checked) -> settingsStore.setDarkTheme(checked));
        RadioGroup fontGroup = findViewById(R.id.fontGroup);
        // The stored number indexes FONT_BUTTONS directly, so only 0 to 3 are valid values here.
        fontGroup.check(FONT_BUTTONS[getSharedPreferences("filename", MODE_PRIVATE).getInt("font", 0)]);
        fontGroup.setOnCheckedChangeListener((group, checkedId) -> {
            for (int i = 0; i < FONT_BUTTONS.length; i++) {
                if (FONT_BUTTONS[i] == checkedId) {
                    getSharedPreferences("filename", MODE_PRIVATE).edit().putInt("font", i).commit();
                }
            }
        });
    }
}
