package range;

import androidx.emoji2.text.u78e_2;

import com.github.selbetor.zero.widget.radio.ZeroRadioView;

/** The data-binding adapter the bindings import as range.RangeUtils: app:radioGroup joins a radio to its group. */
public final class RangeUtils {
    private RangeUtils() {
    }

    public static void bindRadioGroup(ZeroRadioView radio, u78e_2 group) {
        u78e_2.bindRadioGroup(radio, group);
    }
}
