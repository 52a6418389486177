/*
 * Binds a menu row whose only job is to run a TitleMenuItem's action when the root layout is
 * tapped. The click listener is attached in the pass that follows invalidateAll, and it reports to
 * onAction under source id 1. Setting the view model marks bit 0x1, which no branch of
 * executeBindings tests. The item is therefore read in onAction at click time instead.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.widget.ZeroLineLayout;

import app.ui.binding.ViewActionCallback;
import app.ui.binding.ViewClickListener;
import app.menu.TitleMenuItem;

public class ItemMenuProActiveBindingImpl extends ItemMenuProActiveBinding implements ViewActionCallback {

    // dirty bits: 0x1 view model, 0x2 listeners
    public long mDirtyFlags = -1L;
    public final ZeroLineLayout rootLayout;
    public final ViewClickListener clickListener;

    public ItemMenuProActiveBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No local fields are registered, so onFieldChange has nothing to handle and returns
        // false.
        super(bindingComponent, root, 0
        );
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
        this.rootLayout = (ZeroLineLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        clickListener = new ViewClickListener(this, 1);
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
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings checks, so the listener is set on this pass
                // and not again unless invalidateAll runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any variable id other than 7 returns false.
        if (7 == variableId) {
            this.mviewModel = (TitleMenuItem) variable;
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
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
            this.rootLayout.setClickable(true);
        }
    }

    @Override
    public final void onAction(int sourceId , View callbackArg_0) {
        TitleMenuItem viewModel = mviewModel;
        // A tap before a view model is set is ignored.
        if (viewModel != null) {
            viewModel.action.invoke();
        }
    }
}
