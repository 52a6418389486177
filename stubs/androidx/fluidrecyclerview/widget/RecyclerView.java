/*
 * Stand-in for androidx.fluidrecyclerview.widget.RecyclerView (a vendor fork of androidx's
 * RecyclerView with the same API, served by no registry): androidx's RecyclerView under the
 * fork's name; its nested types (Adapter, ViewHolder, LayoutManager, State...) are androidx's.
 */
package androidx.fluidrecyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
