package clues.app.core.main;

import android.view.View;

import com.LorreLia.HairChallengeFreeClues.Activity.MainActivity;

/** Show More: the full-screen page comes first, and its listener unlocks the next entries. */
public class ShowMoreClickListener implements View.OnClickListener {
    private final MainActivity activity;

    public ShowMoreClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.getMenuNavigator(this.activity).show();
    }
}
