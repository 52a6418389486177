/*
 * Binds one letter row. The bound LetterItem's letter goes into a square text view, and its index
 * decides whether the row is clickable and which text color it gets. Setting the item marks a
 * dirty bit and requests a rebind. executeBindings takes and clears the bits and, when the item
 * changed or a full rebind is pending, applies clickability, text and color together.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import letter.LetterItem;

import ml.sky233.zero.music.R;

public class ItemLetterBindingImpl extends ItemLetterBinding {

    /**
     * 0x1 marks the item changed and 0x2 a full rebind. The constructor's invalidateAll replaces
     * the initial all-ones value with 0x2.
     */
    public long mDirtyFlags = -1L;
    public final com.github.selbetor.zero.widget.ZeroLineLayout mboundView0;
    public final com.github.selbetor.zero.music.widget.SquareTextView mboundView1;

    public ItemLetterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The layout has two tagged views: index 0 is the root layout and index 1 the letter view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
  private ItemLetterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (com.github.selbetor.zero.widget.ZeroLineLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.github.selbetor.zero.music.widget.SquareTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted; any other id returns false.
        if (7 == variableId) {
            this.mItem = (LetterItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a setter that runs during this pass
        // mark bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LetterItem item = mItem;
        long itemDirtyFlags = dirtyFlags & 0x3L;
        boolean clickable = false;
        java.lang.String itemLetter = null;
        int colorFromResource;

        if (itemDirtyFlags != 0) {
                int itemIndex;
                // A null item counts as index 0, so the row is clickable with white text and an
                // empty letter.
                if (item != null) {
                    itemIndex = item.index;
                    itemLetter = item.letter;
                } else {
                    itemLetter = null;
                    itemIndex = 0;
                }

                // Letters with index -1 are not clickable and use the default color.
                if (itemIndex != -1) {
                    clickable = true;
                }
            if (itemDirtyFlags != 0) {
                // Records the chosen branch as bit 0x8 or 0x4 in the local copy only; after this
                // point only the 0x3 bits are tested.
                dirtyFlags |= clickable ? 0x8L : 0x4L;
            }

                // For example, index 3 gives clickable true and R.color.white. The color is
                // resolved through the text view's own context.
                colorFromResource = getColorFromResource(this.mboundView1, clickable ? R.color.white : R.color.lyric_default);
        } else {
            colorFromResource = 0;
        }
        // All three properties are written in one step, so clickability and color always match the
        // letter being shown.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setClickable(clickable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemLetter);
            this.mboundView1.setTextColor(colorFromResource);
        }
    }
}
