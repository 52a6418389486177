/*
 * Binds a menu row that calls a TitleMenuItem's action whenever its root layout is clicked.
 * invalidateAll sets bit 0x2, the only bit executeBindings tests, so the source-1 listener is
 * installed in the first pass after construction. A new view model only sets 0x1 and schedules a
 * rebind that changes no view. onAction picks the item up from mviewModel when the click happens.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.widget.ZeroLineLayout;

import app.ui.binding.ViewActionCallback;
import app.ui.binding.ViewClickListener;
import app.menu.TitleMenuItem;

public class ItemMenuProBindingImpl extends ItemMenuProBinding implements ViewActionCallback {

    // dirty bits: 0x1 view model, 0x2 listeners
    public long mDirtyFlags = -1L;
    public final ZeroLineLayout rootLayout;
    public final ViewClickListener clickListener;

    public ItemMenuProBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Passes zero local fields: no observables are tracked, so onFieldChange just returns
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
        // Id 7 is the only variable this binding accepts; any other returns false.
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
        // Also makes the root clickable in the same pass that attaches the listener.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
            this.rootLayout.setClickable(true);
        }
    }

    @Override
    public final void onAction(int sourceId , View callbackArg_0) {
        TitleMenuItem viewModel = mviewModel;
        // Clicks that arrive before an item is bound are dropped.
        if (viewModel != null) {
            viewModel.action.invoke();
        }
    }
}
