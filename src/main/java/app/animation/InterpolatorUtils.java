package app.animation;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

/**
 * Interpolation helpers.
 */
public abstract class InterpolatorUtils {

    /**
     * Maps inputValue from the range [outputFrom, outputTo] onto [inputFrom, inputTo],
     * clamped to inputFrom below the range and to inputTo above it.
     */
    public static float mapRange(float inputFrom, float inputTo, float outputFrom, float outputTo, float inputValue) {
        // Example: mapRange(0, 100, 0, 1, 0.25) gives 25. When outputFrom equals outputTo, the two
        // guards catch every non-NaN input, so no division by zero occurs.
        return (inputValue <= outputFrom) ? inputFrom :
               (inputValue >= outputTo) ? inputTo :
               (inputTo - inputFrom) * ((inputValue - outputFrom) / (outputTo - outputFrom)) + inputFrom;
    }

    static {
        new LinearInterpolator();
        new FastOutLinearInInterpolator();
        new LinearOutSlowInInterpolator();
        new FastOutSlowInInterpolator();
        new DecelerateInterpolator();
    }
}
