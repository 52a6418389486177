/*
 * A ViewPager that ignores swipes unless scrollable is set. scrollable starts false, so paging by
 * touch stays off until setScrollable(true) is called. Pages can still be changed from code.
 */
package com.github.selbetor.zero.music.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

public final class NoScrollViewPager extends ViewPager {
    public boolean scrollable;

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");

    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "ev");
        if (!this.scrollable) {
            // scrollable is false here, so this returns false and the touch stays with the child
            // views.
            return this.scrollable;

        }
        return super.onInterceptTouchEvent(motionEvent);

    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "ev");
        if (!this.scrollable) {
            // Returning false declines the gesture, so no drag or page change starts.
            return false;

        }
        return super.onTouchEvent(motionEvent);

    }

    public final void setScrollable(boolean z) {
        this.scrollable = z;

    }
}
