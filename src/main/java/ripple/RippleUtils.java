/*
 * Guards ripple color lists: a null list becomes a transparent one. On older Android versions it
 * also logs a warning when the default color is invisible but the pressed color is not.
 */
package ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import android.util.Log;

public abstract class RippleUtils {

    public static final String TAG = RippleUtils.class.getSimpleName();
    /**
     * State set of a view that is both enabled and pressed, used to read the pressed ripple color.
     */
    public static final int[] ENABLED_PRESSED_STATE = new int[] {android.R.attr.state_enabled, android.R.attr.state_pressed};

    // Returns the given list unchanged, or a transparent list when it is null.
    public static ColorStateList ensureNonTransparent(ColorStateList colorStateList) {
        if (colorStateList != null) {
            // Only API 27 and below log, and the list is returned unchanged either way.
            if (VERSION.SDK_INT <= VERSION_CODES.O_MR1
                    && Color.alpha(colorStateList.getDefaultColor()) == 0
                    && Color.alpha(colorStateList.getColorForState(ENABLED_PRESSED_STATE, 0)) != 0) {
                Log.w(
                        TAG,
                        "Use a non-transparent color for the default color as it will be used"
                                + " to finish ripple animations.");
            }
            return colorStateList;
        }
        return ColorStateList.valueOf(0);
    }
}
