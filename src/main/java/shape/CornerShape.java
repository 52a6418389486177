/*
 * Builds a solid-colour GradientDrawable for each shape value and converts a dp corner radius to
 * pixels with the display density; only Circle uses an oval, and every other value draws a
 * rectangle.
 */
package shape;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;



/**
 * 形状类型。
 */
public enum CornerShape {
    RoundedRect,
    Pill,
    Stadium,
    Circle,
    Square,
    Custom;

    public static final int DEFAULT_RADIUS = 12;

    /**
     * Radii are dp times density, so Pill at density 2.0 gives 100 × 2.0 = 200 px; radiusDp is
     * read only for Custom.
     */
    public GradientDrawable createDrawable(Context context, int color, float radiusDp) {
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        d.setShape(this == Circle ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);

        float radius;
        switch (this) {
            case Circle:
                // OVAL 模式下圆角值不起作用
                radius = 0f;
                break;
            case Stadium:
                // A fixed 24 dp, whatever radiusDp is.
                radius = 24f * density;
                break;
            case Pill:
                radius = 100f * density;
                break;
            case Square:
                radius = 0f;
                break;
            case RoundedRect:
                radius = 15f * density;
                break;
            case Custom:
                // A radiusDp of 10 at density 3.0 gives 30 px.
                radius = radiusDp * density;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        d.setCornerRadius(radius);
        return d;
    }
}
