/*
 * Bridges BaseBindingAdapter item clicks to an ItemActionCallback. Each call is prefixed with the
 * position fixed at construction, so one handler can serve many positions.
 */
package app.ui.binding;

import valbevel.databinding.recycler.BaseBindingAdapter;

public final class ItemClickListener implements BaseBindingAdapter.OnItemClickListener {
    public final ItemActionCallback handler;
    public final int position;

    public ItemClickListener(ItemActionCallback handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public final void onItemClick(Object item, int itemId) {
        // The order changes here: the adapter passes item then itemId, while the handler takes
        // position, itemId, item.
        handler.onItemAction(position, itemId, item);
    }
}
