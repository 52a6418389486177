/*
 * Fills a divider label with "Disc " plus the bound disc number. setVariable with id 7 sets bit 1
 * and invalidateAll sets bit 2, and executeBindings rewrites the label whenever either bit is
 * pending.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;


public class ItemAlbumDividerBindingImpl extends ItemAlbumDividerBinding {
    // Bit mask of bindings that still have to be applied
    public long dirtyFlags;

    /**
     * dirtyFlags starts at 0 and this constructor does not call invalidateAll, so the label is
     * left untouched until setVariable or invalidateAll marks it.
     */
    public ItemAlbumDividerBindingImpl(DataBindingComponent component, View root, TextView discLabel) {
        super(component, root, discLabel);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        if (7 == variableId) {
            // The cast unboxes an Integer, so a null or non-Integer variable throws here before
            // any flag is set.
            this.discNumber = (Integer) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int discNumber = this.discNumber;
        String discLabelText = null;
        if ((dirtyFlags & 3) != 0) {
            // Example: discNumber 2 gives "Disc 2"; an int that was never set is 0 and gives "Disc
            // 0".
            discLabelText = "Disc " + discNumber;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.discLabel, discLabelText);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
