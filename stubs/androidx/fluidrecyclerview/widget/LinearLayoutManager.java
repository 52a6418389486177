/*
 * Stand-in for androidx.fluidrecyclerview.widget.LinearLayoutManager (a vendor fork of androidx's
 * RecyclerView with the same API, served by no registry): androidx's LinearLayoutManager under
 * the fork's name.
 */
package androidx.fluidrecyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;

public class LinearLayoutManager extends androidx.recyclerview.widget.LinearLayoutManager {
    /** The fork's no-argument constructor (the lyric lists' layout manager calls it): vertical, not reversed. */
    public LinearLayoutManager() {
        super(null);
    }

    public LinearLayoutManager(Context context) {
        super(context);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public LinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
