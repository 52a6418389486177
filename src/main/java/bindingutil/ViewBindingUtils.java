package bindingutil;

import android.view.View;

/**
 * Data-binding adapter of the file picker's header: a row that is not available in the picker's
 * mode (the "select this folder" row outside the folder mode) is disabled, so a tap does nothing,
 * and drawn faded.
 */
public final class ViewBindingUtils {
    private ViewBindingUtils() {
    }

    public static void setEnabledState(View view, boolean enabled) {
        view.setEnabled(enabled);
        view.setAlpha(enabled ? 1f : 0.4f);
    }
}
