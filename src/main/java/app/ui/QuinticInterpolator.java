/*
 * Quintic ease-out, 1 + (f − 1)^5: 0 maps to 0, 0.5 maps to 0.96875 and 1 maps to 1.
 */
package app.ui;

import android.view.animation.Interpolator;

public final class QuinticInterpolator implements Interpolator {
    public final float getInterpolation(float f) {
        float t = f - 1.0f;
        return (t * t * t * t * t) + 1.0f;
    }
}
