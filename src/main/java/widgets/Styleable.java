package widgets;

import ml.sky233.zero.music.R;

/** Attributes of the setting widgets, in the order each reads them by index. */
public final class Styleable {
    /** ZeroSeekBar: 0 progress, 1 whether the bar fills from the centre, 2 max, 3 min. */
    public static final int[] ZeroSeekBar = {R.attr.seekProgress, R.attr.seekCenterOrigin, R.attr.seekMax, R.attr.seekMin};
    /** ZeroSeekbarItem: as ZeroSeekBar, then 5 step and 6 title; 2 is its description. */
    public static final int[] ZeroSeekbarItem = {R.attr.seekProgress, R.attr.seekCenterOrigin, R.attr.seekDescription,
            R.attr.seekMax, R.attr.seekMin, R.attr.seekStep, R.attr.seekTitle};
    /** ZeroSwitchItem: 0 enabled, 1 checked, 2 description, 3 title. */
    public static final int[] ZeroSwitchItem = {R.attr.switchEnabled, R.attr.switchChecked, R.attr.switchDescription, R.attr.switchTitle};

    private Styleable() {
    }
}
