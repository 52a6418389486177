/*
 * Relays change events from an ObservableList to one RecyclerView adapter so the list redraws as
 * the data changes. Each callback checks that sender is non-null, then calls the adapter's
 * matching notify method with the positions and counts it received, without reading the list
 * itself. The adapter reference is fixed at construction.
 */
package valbevel.databinding.recycler;

import android.annotation.SuppressLint;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ObserverListChangeListener<T> extends ObservableList.OnListChangedCallback<ObservableList<T>> {
    private final RecyclerView.Adapter<?> adapter;

    public ObserverListChangeListener(RecyclerView.Adapter<?> adapter) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.adapter = adapter;
    }

    /**
     * A general change carries no positions, so the whole data set is invalidated and every
     * visible row rebinds.
     */
    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onChanged(ObservableList<T> sender) {
        Intrinsics.checkNotNullParameter(sender, "sender");
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
        Intrinsics.checkNotNullParameter(sender, "sender");
        adapter.notifyItemRangeChanged(positionStart, itemCount);
    }

    @Override
    public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
        Intrinsics.checkNotNullParameter(sender, "sender");
        adapter.notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
        Intrinsics.checkNotNullParameter(sender, "sender");
        // Only the start and end positions are passed on; itemCount is not forwarded.
        adapter.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
        Intrinsics.checkNotNullParameter(sender, "sender");
        adapter.notifyItemRangeRemoved(positionStart, itemCount);
    }
}
