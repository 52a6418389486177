package helper;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/** Shared look of the HeyTap-style buttons: the disabled colour and the press interpolator. */
public final class WidgetHelper {
    private WidgetHelper() {
    }

    /** The colour at 30 % of its alpha, as a disabled control shows it. */
    public static int disabledColor(int color) {
        int alpha = Math.round((color >>> 24) * 0.3f);
        return (alpha << 24) | (color & 0x00FFFFFF);
    }

    /** Eases out: fast at first, settling at the end. */
    public static Interpolator getInterpolator() {
        return new PathInterpolator(0.4f, 0.2f, 0.0f, 1.0f);
    }
}
