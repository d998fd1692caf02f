package clues.app.core.main;

import com.LorreLia.HairChallengeFreeClues.Activity.MainActivity;

/** Enables the Show More button only while the activity saw a connected network. */
public class ConnectionCheckTask implements Runnable {
    private final MainActivity activity;

    public ConnectionCheckTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MainActivity.getShowMoreButton(this.activity).setEnabled(MainActivity.isConnected(this.activity));
    }
}
