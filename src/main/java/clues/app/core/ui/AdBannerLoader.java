package clues.app.core.ui;

import android.app.Activity;
import android.widget.FrameLayout;

import adnetwork.AdNetwork;

/** Puts the ad network's banner into the given frame. */
public class AdBannerLoader {
    private final Activity activity;

    public AdBannerLoader(Activity activity) {
        this.activity = activity;
    }

    public void loadBanner(FrameLayout frameLayout) {
        frameLayout.addView(new AdNetwork.Banner(this.activity));
    }
}
