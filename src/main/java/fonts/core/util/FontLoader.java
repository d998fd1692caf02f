package fonts.core.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Sets a typeface from the app's assets on an activity's text views. */
public class FontLoader {
    private final Context context;

    public FontLoader(Context context) {
        this.context = context;
    }

    /** With keepApplying, the views added later (list rows, the toolbar title) get it too, on each layout. */
    public void applyFont(Activity activity, String assetPath, boolean keepApplying) {
        Typeface typeface = Typeface.createFromAsset(this.context.getAssets(), assetPath);
        View root = activity.getWindow().getDecorView();
        apply(root, typeface);
        if (keepApplying) {
            root.getViewTreeObserver().addOnGlobalLayoutListener(() -> apply(root, typeface));
        }
    }

    private static void apply(View view, Typeface typeface) {
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(typeface);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                apply(group.getChildAt(i), typeface);
            }
        }
    }
}
