package clues.app.core.main;

import adnetwork.AdNetwork;

import com.LorreLia.HairChallengeFreeClues.Activity.MainActivity;

/** Unlocks more guide entries once the full-screen page is closed. */
public class MenuListener extends AdNetwork.Listener {
    private final MainActivity activity;

    public MenuListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClosed() {
        MainActivity.unlockMoreGuides(this.activity);
    }
}
