package clues.app.core.main;

import android.os.StrictMode;

/** Lifts the VM policy's death on file-URI exposure, through StrictMode's hidden method (API 28 and lower). */
public class LegacyFixer {
    public static void fix() throws Exception {
        StrictMode.class.getMethod("disableDeathOnFileUriExposure").invoke(null);
    }
}
