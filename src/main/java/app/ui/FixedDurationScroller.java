/*
 * A Scroller that eases with the quintic curve and runs every scroll it starts for a fixed 250 ms.
 */
package app.ui;

import android.content.Context;
import android.widget.Scroller;

public final class FixedDurationScroller extends Scroller {
    public final int duration;

    public FixedDurationScroller(Context context) {
        super(context, new QuinticInterpolator());
        this.duration = 250;
    }

    // The requested duration is ignored in favour of the fixed one
    public final void startScroll(int startX, int startY, int dx, int dy, int requestedDuration) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    /**
     * The four-argument form would otherwise use Scroller's default duration, so it is pinned to
     * the same fixed value.
     */
    public final void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}
