package clues.app.core.ui;

import android.app.Activity;

import adnetwork.AdNetwork;

import clues.app.core.main.MenuListener;

/** The full-screen page shown between a tap on Show More and the unlock; its listener hears when it closes. */
public class MenuNavigator {
    private final AdNetwork.Interstitial page;

    public MenuNavigator(Activity activity) {
        this.page = new AdNetwork.Interstitial(activity);
    }

    public void setListener(MenuListener listener) {
        this.page.setListener(listener);
    }

    public void show() {
        this.page.show();
    }
}
