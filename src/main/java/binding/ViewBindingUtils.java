package binding;

import android.view.View;
import android.widget.TextView;

import ml.sky233.zero.music.R;

import valbevel.equalizer.Preset;

/**
 * Data-binding adapters of the equalizer rows.
 */
public final class ViewBindingUtils {
    private ViewBindingUtils() {
    }

    /** A row that only works while the equalizer is on: disabled (and faded) otherwise. */
    public static void bindEnabled(View view, Boolean enabled) {
        boolean on = Boolean.TRUE.equals(enabled);
        view.setEnabled(on);
        view.setAlpha(on ? 1f : 0.4f);
    }

    /**
     * A preset's name as the screen shows it: the platform's preset names are translated, any
     * other name is shown as it is, no preset shows nothing (the same rule as the tree's
     * RoomUtils.setPresetLabel, whose merged holder can't be built).
     */
    public static void setPresetLabel(TextView label, Preset preset) {
        String name = preset != null ? preset.getName() : null;
        int res;
        if ("Normal".equals(name)) res = R.string.preset_normal;
        else if ("Heavy Metal".equals(name)) res = R.string.preset_heavy_metal;
        else if ("Hip Hop".equals(name)) res = R.string.preset_hip_hop;
        else if ("Pop".equals(name)) res = R.string.preset_pop;
        else if ("Flat".equals(name)) res = R.string.preset_flat;
        else if ("Folk".equals(name)) res = R.string.preset_folk;
        else if ("Jazz".equals(name)) res = R.string.preset_jazz;
        else if ("Rock".equals(name)) res = R.string.preset_rock;
        else if ("Dance".equals(name)) res = R.string.preset_dance;
        else if ("Classical".equals(name)) res = R.string.preset_classical;
        else {
            label.setText(name != null ? name : "");
            return;
        }
        label.setText(label.getContext().getString(res));
    }
}
