/*
 * Stand-in for the ad network, which is not rebuilt here. The banner is a plain view with the
 * word "Ad"; the full-screen page has nothing to show and reports itself closed at once.
 */
package adnetwork;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdNetwork {
    public abstract static class Listener {
        public abstract void onClosed();
    }

    public static class Banner extends TextView {
        public Banner(Context context) {
            super(context);
            setText("Ad");
            setGravity(Gravity.CENTER);
            setTextColor(Color.BLACK);
            setBackgroundColor(Color.LTGRAY);
            setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
        }
    }

    public static class Interstitial {
        private Listener listener;

        public Interstitial(Activity activity) {
        }

        public void setListener(Listener listener) {
            this.listener = listener;
        }

        public void show() {
            this.listener.onClosed();
        }
    }
}
