/*
 * Holds mutable static colours and flags; createCircleDrawable reads accentColor at call time, so
 * a change to it affects only drawables made after the change.
 */
package shape;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

/**
 * 形状相关的全局默认值。
 */
public final class ShapeDefaults {
    public static boolean enabled = false;
    public static int baseColor  = 0xFF161616;
    public static int accentColor = 0xFF6186FC;
    public static AnimationMode scaleMode = AnimationMode.SCALE;

    public static GradientDrawable createCircleDrawable(Context context) {
        return CornerShape.Circle.createDrawable(context, accentColor, 15f);
    }
}
