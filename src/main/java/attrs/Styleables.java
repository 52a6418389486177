package attrs;

import ml.sky233.zero.music.R;

/** The attributes of the HeyTap-style widgets, in the order each reads them by index. */
public final class Styleables {
    /** 0 background colour, 1 progress, 2 max, 3 bar height, 4 progress colour, 5 bar type. */
    public static final int[] HEY_HORIZONTAL_PROGRESS_BAR = {R.attr.heyProgressBackgroundColor, R.attr.heyProgress,
            R.attr.heyMax, R.attr.heyBarHeight, R.attr.heyProgressColor, R.attr.heyBarType};
    /** 0 corner radius, 1 whether it clips to its round outline. */
    public static final int[] HEY_ROUND_IMAGE_ANTI_ALIAS = {R.attr.heyImageRadius, R.attr.heyImageUseClip};
    /** 0 background colour, 1 corner radius, 2 whether it clips to its outline. */
    public static final int[] HEY_SHAPE_BUTTON = {R.attr.heyButtonBackgroundColor, R.attr.heyButtonRadius, R.attr.heyButtonUseClip};

    /** ZeroRadioView: 0 enabled, 1 checked, 2 key, 3 description, 4 title. */
    public static final int[] ZERO_RADIO_VIEW = {R.attr.radioEnabled, R.attr.radioChecked, R.attr.radioKey, R.attr.radioDescription, R.attr.radioTitle};

    private Styleables() {
    }
}
