/*
 * Screen orientation helpers: isReverseOrientation reports whether the display is turned 180 or
 * 270 degrees, and restoreOrientation resets a requested orientation to unspecified when a value
 * saved under the activity's hash code allows it.
 */
package app.screen;

import android.app.Activity;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import java.util.HashMap;

public abstract class OrientationLock {

    public static final HashMap<Integer, Integer> savedOrientations = new HashMap<>();

    public static boolean isReverseOrientation(final Activity activity) {
        Display display;
        if (Build.VERSION.SDK_INT >= 30) {
            display = activity.getDisplay();
        } else {
            WindowManager wm = activity.getWindowManager();
            display = wm != null ? wm.getDefaultDisplay() : null;
        }
        if (display != null) {
            int rotation = display.getRotation();
            // 2 and 3 are Surface.ROTATION_180 and ROTATION_270; a missing display counts as not
            // reversed.
            if (rotation == 2 || rotation == 3) return true;
        }
        return false;
    }

    public static synchronized void restoreOrientation(final Activity activity) {
        if (activity.getRequestedOrientation() == -1) return;
        Integer v = savedOrientations.get(activity.hashCode());
        if (v == null) return;
        // -1 is SCREEN_ORIENTATION_UNSPECIFIED; nothing changes unless a saved entry exists and is
        // not -1.
        if (v == -1) return;
        activity.setRequestedOrientation(-1);
    }
}
