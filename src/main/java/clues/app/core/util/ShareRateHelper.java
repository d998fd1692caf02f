/*
 * Both methods build an intent from the activity's package name and start it right away, so the
 * rate link and the shared link always point to the store listing of whichever app is running this
 * code.
 */
package clues.app.core.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.LorreLia.HairChallengeFreeClues.R;

/** Opens the app's store page and shares a link to it. */
public class ShareRateHelper {
    private final Activity activity;

    public ShareRateHelper(Activity activity) {
        this.activity = activity;
    }

    public void rateApp() {
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + this.activity.getPackageName())));
    }

    public void shareApp() {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        // The shared text is the app's name plus the web store address, ending in the same package
        // id that rateApp uses.
        send.putExtra(Intent.EXTRA_TEXT, "Try " + this.activity.getString(R.string.app_name)
                + ": https://play.google.com/store/apps/details?id=" + this.activity.getPackageName());
        // The chooser asks the user to pick a target app each time, even if a default share app
        // has been set.
        this.activity.startActivity(Intent.createChooser(send, "Share"));
    }
}
