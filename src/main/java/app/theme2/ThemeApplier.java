/*
 * Pushes a LayoutProperties theme into static defaults. applyTheme resolves its main color and
 * background to ARGB ints, then writes them, the animation mode and the tint flag into
 * ShapeDefaults, and copies the mode and base color on into ZeroLineLayout.
 */
package app.theme2;

import android.content.Context;
import android.graphics.Color;

import kotlin.NoWhenBranchMatchedException;

import app.layout.schema.ColorValue;
import app.layout.schema.IntValue;
import app.layout.schema.LayoutProperties;
import app.layout.schema.StringValue;
import shape.AnimationMode;
import shape.ShapeDefaults;

import com.github.selbetor.zero.widget.ZeroLineLayout;

import kotlin.Result;
import kotlin.ResultKt;

import ml.sky233.zero.music.R;

public final class ThemeApplier {
    public static void applyTheme(Context context, LayoutProperties theme) {
        int accentColor = ShapeDefaults.accentColor;

        int resolveColor = resolveColor(context, theme.getMainColor(), context.getColor(R.color.main_color));
        int resolveColor2 = resolveColor(context, theme.getBackground(), context.getColor(R.color.item_background));
        AnimationMode animationMode2 = theme.getAnimationMode();
        boolean isTintCustomIcons = theme.isTintCustomIcons();
        // The ZeroLineLayout assignments below read these fields back, so these writes must come
        // first.
        ShapeDefaults.accentColor = resolveColor;
        ShapeDefaults.baseColor = resolveColor2;
        ShapeDefaults.scaleMode = animationMode2;
        ShapeDefaults.enabled = isTintCustomIcons;

        AnimationMode animationMode3 = ZeroLineLayout.defaultAnimationMode;
        ZeroLineLayout.defaultAnimationMode = ShapeDefaults.scaleMode;
        ZeroLineLayout.defaultRippleColor = ShapeDefaults.baseColor;
    }

    /**
     * Turns a ColorValue into an ARGB int. A StringValue goes through Color.parseColor, with
     * default i when parsing throws. An IntValue is a color resource id read via context.getColor,
     * and the default is not used. Example: "#80FF0000" gives 0x80FF0000, while "bad" gives i. Any
     * other ColorValue type throws NoWhenBranchMatchedException.
     */
    public static int resolveColor(Context context, ColorValue colorValue, int i) {
        Object obj;

        if (colorValue instanceof StringValue) {
            try {
                obj = Integer.valueOf(Color.parseColor(((StringValue) colorValue).text));
            } catch (Throwable th) {
                obj = ResultKt.createFailure(th);
            }
            // An unparsable color string falls back to the given default.
            if (obj instanceof Result.Failure) {
                obj = Integer.valueOf(i);
            }
            return ((Number) obj).intValue();
        }
        if (colorValue instanceof IntValue) {
            return context.getColor(((IntValue) colorValue).value);
        }

        throw new NoWhenBranchMatchedException();
    }
}
