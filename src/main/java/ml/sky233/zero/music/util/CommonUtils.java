/*
 * Changes how long a ViewPager takes to animate between pages by replacing the pager's private
 * scroller through reflection. The single shared instance keeps the last scroller it created in a
 * static field, and each call that reaches that step replaces it.
 */
package ml.sky233.zero.music.util;

import android.content.Context;
import android.view.animation.AccelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import i3.Intrinsics;

import java.lang.reflect.Field;

import ml.sky233.zero.music.widget.FixedSpeedScroller;

public final class CommonUtils {
    public static final CommonUtils INSTANCE = new CommonUtils();
    private static FixedSpeedScroller mScroller;

    private CommonUtils() {
    }

    /**
     * duration is passed unchanged to the new scroller. A reflection failure, such as a missing
     * field, is printed, and the pager keeps its current scroller, because the write is the last
     * step.
     */
    public final void controlViewPagerSpeed(Context context, ViewPager viewPager, int duration) {
        try {
            // Swap the ViewPager's private scroller for one with a fixed scroll duration
            Field declaredField = ViewPager.class.getDeclaredField("mScroller");
            Intrinsics.checkNotNullExpressionValue(declaredField, "ViewPager::class.java.ge\u2026eclaredField(\"mScroller\")");
            // The field is private, so access must be opened before it can be written.
            declaredField.setAccessible(true);
            mScroller = new FixedSpeedScroller(context, new AccelerateInterpolator());
            mScroller.setmDuration(duration);
            declaredField.set(viewPager, mScroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
