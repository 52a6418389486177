/*
 * Compares two snapshots of Item lists so DiffUtil can work out which rows moved, changed or
 * stayed. For two Item.Data entries, identity comes from layout plus diff id, and content from
 * layout, clickability and diff content; when both relevant keys are null, or either entry is not
 * Item.Data, plain equals decides.
 */
package valbevel.databinding.recycler;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

final class ItemDiffCallback extends DiffUtil.Callback {
    private final List<Item> oldList;
    private final List<Item> newList;

    /**
     * Wildcard lists are cast to List<Item> only for reading; this class never adds to them.
     */
    @SuppressWarnings("unchecked")
    public ItemDiffCallback(List<? extends Item> oldList, List<? extends Item> newList) {
        Intrinsics.checkNotNullParameter(oldList, "oldList");
        Intrinsics.checkNotNullParameter(newList, "newList");
        this.oldList = (List<Item>) oldList;
        this.newList = (List<Item>) newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldPos, int newPos) {
        Item oldItem = oldList.get(oldPos);
        Item newItem = newList.get(newPos);
        if (oldItem instanceof Item.Data && newItem instanceof Item.Data) {
            Item.Data oldData = (Item.Data) oldItem;
            Item.Data newData = (Item.Data) newItem;
            // Example: ids null and null fall back to equals, while ids 7 and null give false
            // because areEqual treats null as unequal to any non-null value.
            if (oldData.getDiffId() == null && newData.getDiffId() == null)
                return oldItem.equals(newItem);
            // Same id under a different layout counts as a different item, so DiffUtil removes and
            // inserts it rather than rebinding in place.
            return oldData.getLayout() == newData.getLayout() && Intrinsics.areEqual(oldData.getDiffId(), newData.getDiffId());
        }
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(int oldPos, int newPos) {
        Item oldItem = oldList.get(oldPos);
        Item newItem = newList.get(newPos);
        if (oldItem instanceof Item.Data && newItem instanceof Item.Data) {
            Item.Data oldData = (Item.Data) oldItem;
            Item.Data newData = (Item.Data) newItem;
            if (oldData.getDiffContent() == null && newData.getDiffContent() == null)
                return oldItem.equals(newItem);
            // Clickability is part of content, so toggling it alone reports a change and triggers
            // a rebind of that row.
            return oldData.getLayout() == newData.getLayout() &&
                    oldData.isClickable() == newData.isClickable() &&
                    Intrinsics.areEqual(oldData.getDiffContent(), newData.getDiffContent());
        }
        return Intrinsics.areEqual(oldItem, newItem);
    }

}
