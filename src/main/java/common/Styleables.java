package common;

import ml.sky233.zero.music.R;

/** ZeroImageView's corner radii, in the order it reads them: bottom left, bottom right, top left, top right. */
public final class Styleables {
    public static final int[] ZeroImageView = {R.attr.bottomLeftRadius, R.attr.bottomRightRadius,
            R.attr.topLeftRadius, R.attr.topRightRadius};

    private Styleables() {
    }
}
