package drawable;

import android.view.View;
import android.view.ViewGroup;

import app.layout.schema.LayoutProperties;
import app.theme2.ThemeApplier;

import com.github.selbetor.zero.widget.ZeroLineLayout;

import shape.ShapeDefaults;

/**
 * Theme helpers of the screens that follow the theme flow (the settings hub, the main screen).
 */
public final class DrawableCache {
    private DrawableCache() {
    }

    /**
     * Applies a theme to the pressable rows already on screen: each ZeroLineLayout under root takes
     * the theme's press animation and ripple colour (rows attached later read them from the
     * defaults that ThemeApplier set).
     */
    public static void applyLayout(View root, LayoutProperties theme) {
        if (root instanceof ZeroLineLayout) {
            ZeroLineLayout row = (ZeroLineLayout) root;
            row.setAnimationMode(theme.getAnimationMode());
            row.setRippleColor(ThemeApplier.resolveColor(root.getContext(), theme.getBackground(), ShapeDefaults.baseColor));
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyLayout(group.getChildAt(i), theme);
            }
        }
    }
}
