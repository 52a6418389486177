/*
 * Smooth scroller for lyric lists that centres the target view in the box when
 * AlphabetIndex.isReady or alwaysCenter is set, and otherwise snaps like the stock
 * LinearSmoothScroller.
 */
package app.lyric2;

import android.content.Context;

import app.core.AlphabetIndex;
import androidx.recyclerview.widget.LinearSmoothScroller;

public final class LyricSmoothScroller extends LinearSmoothScroller {

    public final boolean alwaysCenter;

    public final int verticalSnapPreference;

    public LyricSmoothScroller(Context context, boolean alwaysCenter) {
        super(context);
        this.alwaysCenter = alwaysCenter;
        this.verticalSnapPreference = -1;
    }

    @Override
    public final int calculateDtToFit(int start, int end, int boxStart, int boxEnd, int snapPreference) {
        // Centre case, e.g. box 0 to 1000 and view 600 to 700: 500 - 650 = -150, moving the view
        // up so its centre lands at 500.
        AlphabetIndex.Companion.getClass();
        // Non-centred path: -1 aligns start edges, 1 aligns end edges, and 0 moves only as far as
        // needed to make the view fully visible.
        if (!AlphabetIndex.isReady && !this.alwaysCenter) {
            if (snapPreference == -1) {
                return boxStart - start;
            }
            if (snapPreference == 1) {
                return boxEnd - end;
            }
            if (snapPreference != 0) {
                throw new IllegalArgumentException("snap preference should be one of the constants defined in SmoothScroller, starting with SNAP_");
            }
            int toStart = boxStart - start;
            if (toStart > 0) {
                return toStart;
            }
            int toEnd = boxEnd - end;
            if (toEnd < 0) {
                return toEnd;
            }
            return 0;
        }
        // Align the centre of the view with the centre of the box
        return (boxEnd - boxStart) / 2 + boxStart - ((end - start) / 2 + start);
    }
}
