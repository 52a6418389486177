/*
 * Binds an order card row of a title and three sub-lines and attaches one click listener to the
 * root layout. Bit 2 marks a full invalidate and bit 1 the variable with id 8. executeBindings
 * reads and clears both bits under the lock and applies only what they select.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.selbetor.zero.widget.ZeroLineLayout;

import app.ui.binding.ViewActionCallback;
import app.ui.binding.ViewClickListener;

public class ItemOrderCardBindingImpl extends ItemOrderCardBinding implements ViewActionCallback {

    public final ZeroLineLayout rootLayout;
    public final TextView tvTitle;
    public final TextView tvSub1;
    public final TextView tvSub2;
    public final TextView tvSub3;
    public final ViewClickListener clickListener;
    // One bit per binding that still has to be evaluated.
    public long dirtyFlags = -1L;

    public ItemOrderCardBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, null));
    }

    private ItemOrderCardBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // No observed-field slots are reserved, so onFieldChange always returns false.
        super(dataBindingComponent, view, 0);
        this.rootLayout = (ZeroLineLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvSub1 = (TextView) bindings[2];
        this.tvSub1.setTag(null);
        this.tvSub2 = (TextView) bindings[3];
        this.tvSub2.setTag(null);
        this.tvSub3 = (TextView) bindings[4];
        this.tvSub3.setTag(null);
        setRootTag(view);
        this.clickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The listener is attached only on a full invalidate; setting the variable alone (flags 1)
        // skips this branch.
        if ((flags & 2) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        // Either bit writes null into all four text views, because no model value feeds them.
        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, null);
            TextViewBindingAdapter.setText(this.tvSub1, null);
            TextViewBindingAdapter.setText(this.tvSub2, null);
            TextViewBindingAdapter.setText(this.tvSub3, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for every id except 8, telling the caller this layout has no such
        // variable.
        if (8 != variableId) {
            return false;
        }
        // This variable only accepts null.
        if (variable != null) {
            throw new ClassCastException();
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
        return true;
    }

    @Override
    public final void onAction(int sourceId, View view) {
    }
}
