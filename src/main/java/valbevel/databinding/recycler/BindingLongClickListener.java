package valbevel.databinding.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Long-press handler for one view holder that forwards each long press, along with its holder,
 * listener and adapter, to a static dispatch method on BaseBindingAdapter or ItemBindingAdapter.
 * Which constructor ran fixes kind, and kind decides both the dispatch target and how adapter is
 * cast back.
 */
public final class BindingLongClickListener implements View.OnLongClickListener {

    // 0: item of a BaseBindingAdapter, otherwise item of an ItemBindingAdapter
    public final int kind;

    public final BindingViewHolder holder;

    public final BaseBindingAdapter.OnItemClickListener listener;

    public final RecyclerView.Adapter adapter;

    public BindingLongClickListener(BindingViewHolder viewHolder, BaseBindingAdapter.OnItemClickListener onItemClickListener, BaseBindingAdapter baseBindingAdapter) {
        this.kind = 0;
        this.holder = viewHolder;
        this.listener = onItemClickListener;
        this.adapter = baseBindingAdapter;
    }

    @Override
    // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0: {
                BaseBindingAdapter baseBindingAdapter = (BaseBindingAdapter) this.adapter;
                return BaseBindingAdapter.dispatchItemLongClick(this.holder, this.listener, baseBindingAdapter, view);
            }
            // Any kind other than 0 is routed to ItemBindingAdapter, matching the adapter stored
            // by the second constructor.
            default:
                return ItemBindingAdapter.dispatchItemLongClick((ItemBindingAdapter) this.adapter, this.holder, this.listener, view);
        }
    }

    /**
     * Adapter-first argument order tells this overload apart and sets kind to 1.
     */
    public BindingLongClickListener(ItemBindingAdapter itemBindingAdapter, BindingViewHolder viewHolder, BaseBindingAdapter.OnItemClickListener onItemClickListener) {
        this.kind = 1;
        this.adapter = itemBindingAdapter;
        this.holder = viewHolder;
        this.listener = onItemClickListener;
    }
}
