/*
 * Binds a menu row whose title text follows a LiveData taken from a ContentMenuItem, whose second
 * text is set from the item's position, and whose root layout forwards taps and long presses to
 * the item's callbacks. Setters and observer callbacks only OR bits into mDirtyFlags and call
 * requestRebind. executeBindings later copies and clears the bits under the lock and touches only
 * the views whose masks match. Field 0 is the observed LiveData and field 1 the nested layout
 * binding, so changes to either arrive through onFieldChange. Taps go through the two
 * ViewClickListener instances into onAction, which reads the view model at that moment.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.github.selbetor.zero.widget.ZeroLineLayout;

import valbevel.databinding.recycler.ViewKt;

import app.ui.binding.ViewActionCallback;
import app.ui.binding.ViewClickListener;
import androidx.lifecycle.LifecycleOwner;
import app.menu.ContentMenuItem;

public class ItemMenuInfoLiveBindingImpl extends ItemMenuInfoLiveBinding implements ViewActionCallback {

    // dirty bits: 0x1 name LiveData, 0x2 layout binding, 0x4 view model, 0x8 item info, 0x10 listeners
    public long mDirtyFlags = -1L;
    public final ZeroLineLayout rootLayout;
    public final ViewClickListener clickListener;
    public final ViewClickListener menuCallback;

    public ItemMenuInfoLiveBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps three slots from the inflated tree: index 0 becomes rootLayout, and indices 1 and 2
        // go to the superclass constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemMenuInfoLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1]);
        this.titleText.setTag(null);
        this.rootLayout = (ZeroLineLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 are how onAction tells a tap from a long press.
        clickListener = new ViewClickListener(this, 1);
        menuCallback = new ViewClickListener(this, 2);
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
                // Replaces the flags rather than ORing them, and sets only the listener bit. Every
                // mask tested in executeBindings includes 0x10, so the first pass after this runs
                // every branch.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLiveDataChanged(fieldId);
            case 1 :
                // Only field id 0 of the nested binding marks it dirty; any other id returns
                // false, reporting no change.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable 7 is stored inline, while ids 2 and 1 go through their setters so the
        // registration and the dirty bit change together. Any other id returns false.
        if (7 == variableId) {
            this.mviewModel = (ContentMenuItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        }
        else if (2 == variableId) {
            setLayoutBinding((ViewDataBinding) variable);
        }
        else if (1 == variableId) {
            setItemInfo((LifecycleOwner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final boolean onLiveDataChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that lands while the
            // views update sets new bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewDataBinding listreamDataBinding = mlistreamDataBinding;
        int liveMenuPosition = 0;
        LiveData<?> listreamName = null;
        String listreamNameGet = null;
        ContentMenuItem viewModel = mviewModel;
        LifecycleOwner listreamInfo = mlistreamInfo;

        // Mask 0x14 means the view model or the initial pass changed; with no view model the
        // position stays 0.
        if ((dirtyFlags & 0x14L) != 0) {

                if (viewModel != null) {
                    // read viewModel.position
                    liveMenuPosition = viewModel.position;
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.listreamName
                    listreamName = viewModel.content;
                }
                // Re-registering field 0 on each view-model or LiveData change keeps the
                // observation on the current item's LiveData, so its later value changes come back
                // through onLiveDataChanged.
                updateLiveDataRegistration(0, listreamName);


                if (listreamName != null) {
                    // read viewModel.listreamName.getValue()
                    listreamNameGet = (String) listreamName.getValue();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.titleText.setText(listreamNameGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
            // A long press runs the source-2 listener and returns true, so the press is consumed
            // and no ordinary click follows.
            this.rootLayout.setOnLongClickListener(view -> {
                this.menuCallback.onClick(view);
                return true;
            });
        }
        // Mask 0x1a covers the lifecycle owner, the nested binding and the initial pass, and both
        // objects must be non-null. For example, setItemInfo alone sets 0x8, which matches, but
        // nothing is bound until setLayoutBinding has supplied a binding.
        if ((dirtyFlags & 0x1aL) != 0 && listreamInfo != null && listreamDataBinding != null) {
            ViewKt.bind(this.rootLayout, listreamInfo, listreamDataBinding);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView2.setText(liveMenuPosition);
        }
    }

    // 1: root click listener, 2: menu callback
    @Override
    public final void onAction(int sourceId , View callbackArg_0) {
        // Read once at click time, so a tap before any view model is set does nothing, and a later
        // setVariable takes effect without reattaching the listeners.
        ContentMenuItem viewModel = mviewModel;
        if (sourceId == 1) {
            if (viewModel != null) {
                viewModel.onClick.invoke();
            }
        } else if (sourceId == 2) {
            if (viewModel != null) {
                viewModel.onLongClick.invoke();
            }
        }
    }

    public final void setItemInfo(LifecycleOwner itemInfo) {
        this.mlistreamInfo = itemInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public final void setLayoutBinding(ViewDataBinding layoutBinding) {
        // Registering field 1 lets changes inside the nested binding reach onFieldChange, where
        // they set 0x2 again.
        updateRegistration(1, layoutBinding);
        this.mlistreamDataBinding = layoutBinding;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
