/*
 * RecyclerView smooth scroller whose mode picks where the target view lands. Mode 0 centres it in
 * the visible box, mode 1 aligns its start edge with the box start, and other values keep
 * LinearSmoothScroller's own placement.
 */
package app.scroll;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class SnapScroller extends LinearSmoothScroller {

    /**
     * Fixed at construction; only 0 and 1 change behaviour.
     */
    public final int mode;

    public SnapScroller(Context context, int i) {
        super(context);
        this.mode = i;
    }

    @Override // androidx.recyclerview.widget.LinearSmoothScroller
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        switch (this.mode) {
            // Example: box 0 to 100 and view 200 to 240 give 50 - 220 = -170, so content moves 170
            // pixels back; snapPreference is ignored here.
            case 0:
                // Centres the view inside the box.
                return (boxEnd - boxStart) / 2 + boxStart - ((viewEnd - viewStart) / 2 + viewStart);
            default:
                return super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference);
        }
    }

    @Override // androidx.recyclerview.widget.LinearSmoothScroller
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Both branches use 1000 ms per inch, so mode does not change the speed.
        float f;
        switch (this.mode) {
            case 0:
                f = 1000.0f;
                break;
            default:
                f = 1000.0f;
                break;
        }
        // The result is milliseconds per pixel: at 160 dpi this gives 6.25, and at 480 dpi about
        // 2.08.
        return f / displayMetrics.densityDpi;
    }

    @Override // androidx.recyclerview.widget.LinearSmoothScroller
    public int getHorizontalSnapPreference() {
        int preference;
        switch (this.mode) {
            case 1:
                // -1 is LinearSmoothScroller's SNAP_TO_START, aligning the view's left or start
                // edge with the box.
                preference = -1;
                break;
            default:
                preference = super.getHorizontalSnapPreference();
                break;
        }
        return preference;
    }

    @Override // androidx.recyclerview.widget.LinearSmoothScroller
    public int getVerticalSnapPreference() {
        int preference;
        switch (this.mode) {
            case 1:
                // Same start-edge snapping on the vertical axis, so the view's top meets the box
                // top.
                preference = -1;
                break;
            default:
                preference = super.getVerticalSnapPreference();
                break;
        }
        return preference;
    }
}
