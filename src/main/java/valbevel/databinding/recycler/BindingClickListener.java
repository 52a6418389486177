/*
 * Long-lived click handler for one view holder that forwards every click, along with its holder,
 * listener and adapter, to a static dispatch method on the adapter class. Which constructor ran
 * fixes kind, and kind picks BaseBindingAdapter or ItemBindingAdapter and the cast applied to
 * adapter.
 */
package valbevel.databinding.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingClickListener implements View.OnClickListener {

    // 0: item of a BaseBindingAdapter, otherwise item of an ItemBindingAdapter
    public final int kind;

    public final BindingViewHolder holder;

    public final BaseBindingAdapter.OnItemClickListener listener;

    /**
     * Typed as a plain RecyclerView.Adapter so one field can hold either adapter class; onClick
     * casts it back by kind.
     */
    public final RecyclerView.Adapter adapter;

    /**
     * Holder comes first here and adapter last; the overload taking the adapter first sets kind to
     * 1 instead.
     */
    public BindingClickListener(BindingViewHolder viewHolder, BaseBindingAdapter.OnItemClickListener onItemClickListener, BaseBindingAdapter baseBindingAdapter) {
        this.kind = 0;
        this.holder = viewHolder;
        this.listener = onItemClickListener;
        this.adapter = baseBindingAdapter;
    }

    @Override
    // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                BaseBindingAdapter baseBindingAdapter = (BaseBindingAdapter) this.adapter;
                BaseBindingAdapter.dispatchItemClick(this.holder, this.listener, baseBindingAdapter, view);
                return;
            }
            // Any kind other than 0 goes to ItemBindingAdapter, and the constructors keep adapter
            // of the matching class so the cast holds.
            default:
                ItemBindingAdapter.dispatchItemClick((ItemBindingAdapter) this.adapter, this.holder, this.listener, view);
                return;
        }
    }

    public BindingClickListener(ItemBindingAdapter itemBindingAdapter, BindingViewHolder viewHolder, BaseBindingAdapter.OnItemClickListener onItemClickListener) {
        this.kind = 1;
        this.adapter = itemBindingAdapter;
        this.holder = viewHolder;
        this.listener = onItemClickListener;
    }
}
