/*
 * Hides the activity's hint snackbar when its action is tapped; the activity's snackbar field must
 * already hold it when the click arrives.
 */
package clues.app.core.main;

import android.view.View;

import com.LorreLia.HairChallengeFreeClues.Activity.MainActivity;

/** The snackbar's "Dimiss" action. */
public class SnackbarDismissCallback implements View.OnClickListener {
    private final MainActivity activity;

    public SnackbarDismissCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.snackbar.dismiss();
    }
}
