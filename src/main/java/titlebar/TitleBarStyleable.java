package titlebar;

import ml.sky233.zero.music.R;

/** ZeroTitleBar's attributes, in the order it reads them: 0 whether it shows back, 1 its title. */
public final class TitleBarStyleable {
    public static final int[] zeroTitleBarAttrs = {R.attr.canBack, R.attr.barTitle};

    private TitleBarStyleable() {
    }
}
