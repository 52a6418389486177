package common;

import android.animation.AnimatorSet;

/** Builds the animator sets of the HeyTap-style press feedback. */
public final class PrefsValues {
    private PrefsValues() {
    }

    /** An empty AnimatorSet that runs for the given milliseconds. */
    public static AnimatorSet createAnimatorSet(long duration) {
        AnimatorSet set = new AnimatorSet();
        set.setDuration(duration);
        return set;
    }
}
