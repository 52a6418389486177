package util;

import android.view.View;

/**
 * The data-binding adapter that the layouts' visibility expressions call: shown for true, gone
 * (8) for false and for an unset (null) value.
 */
public final class ViewBindingUtils {
    private ViewBindingUtils() {
    }

    public static void setVisible(View view, Boolean visible) {
        view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }

    /** The layouts' enabled expressions (the player settings' volume bars). */
    public static void setViewEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    /** A switch's second action (the play menu: its settings screen) is its long press. */
    public static void setSwitchClickListener(View.OnClickListener listener, View view) {
        view.setOnLongClickListener(v -> {
            listener.onClick(v);
            return true;
        });
    }
}
