package clues.app.core.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own settings: the unlocked guide count ("index"), the swipe hint ("guide") and the
 * dark theme choice. The font choice is kept apart, in the preferences file "filename".
 */
public class SettingsStore {
    public final SharedPreferences preferences;

    public SettingsStore(Context context) {
        this.preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public boolean isDarkTheme() {
        return this.preferences.getBoolean("dark", false);
    }

    public void setDarkTheme(boolean dark) {
        this.preferences.edit().putBoolean("dark", dark).commit();
    }
}
