/*
 * Setting the item marks bit 0x1 and requests a rebind. executeBindings takes and clears the dirty
 * bits and rewrites title, summary and summary visibility when the item changed or a full rebind
 * (0x2) is pending. It attaches the click and long-click listeners only on a full rebind. Both
 * listeners reach onAction, told apart by source ids 1 and 2.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import app.ui.binding.ViewActionCallback;
import app.ui.binding.ViewClickListener;

import app.menu.TextMenuItem;



/**
 * Binds one TextMenuItem row: the title is a string resource, the summary is hidden when empty,
 * and click and long click are forwarded to the item.
 */
public class ItemMenuInfoBindingImpl extends ItemMenuInfoBinding implements ViewActionCallback {

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces that with 0x2.
     */
    public long mDirtyFlags = -1L;
    public final com.github.selbetor.zero.widget.ZeroLineLayout mboundView0;
    /**
     * Source id 1, the click.
     */
    public final ViewClickListener mCallback3;
    /**
     * Source id 2, the long click.
     */
    public final ViewClickListener mCallback4;

    public ItemMenuInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three tagged views: index 0 is the root layout, 1 the title and 2 the summary.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
  private ItemMenuInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.summaryView.setTag(null);
        this.titleView.setTag(null);
        this.mboundView0 = (com.github.selbetor.zero.widget.ZeroLineLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback4 = new ViewClickListener(this, 2);
        mCallback3 = new ViewClickListener(this, 1);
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
        // Only id 7 is accepted; other ids return false.
        if (7 == variableId) {
            this.mInfo = (TextMenuItem) variable;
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
        int infoTitle = 0;
        TextMenuItem info = mInfo;
        java.lang.String infoSummary = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves the title id at 0 and the summary null, and a null summary
                // hides its line.
                if (info != null) {
                    infoTitle = info.position;
                    infoSummary = info.text;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // An empty summary hides its line.
                this.summaryView.setText(infoSummary);
                this.summaryView.setVisibility(infoSummary == null || infoSummary.isEmpty() ? android.view.View.GONE : android.view.View.VISIBLE);
                // position goes to TextView.setText(int) and is read as a string resource id.
                this.titleView.setText(infoTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {
                this.mboundView0.setOnClickListener(mCallback3);
                com.github.selbetor.zero.widget.ZeroLineLayout layout = this.mboundView0;
                // Returning true consumes the long press, so it does not also count as a click.
                layout.setOnLongClickListener(view -> {
                    mCallback4.onClick(view);
                    return true;
                });
        }
    }

    // Callback 1 is the click, callback 2 the long click.
    @Override
    public final void onAction(int sourceId , android.view.View callbackArg_0) {
        // Other source ids, or a null item, do nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                TextMenuItem info = mInfo;
                if (info != null) {
                    info.onLongClick.invoke();
                    return;
                }
            }
        } else {
            TextMenuItem info = mInfo;
            if (info != null) {
                info.onClick.invoke();
            }
        }
    }
}
