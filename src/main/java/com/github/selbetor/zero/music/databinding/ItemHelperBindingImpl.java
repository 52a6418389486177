/*
 * Binds one helper row. The bound HelperItem's label and name go into the two text views, and a
 * click on the root layout opens the helper viewer with the item's label, path and content.
 * Setters record dirty bits under the object's lock and request a rebind. executeBindings later
 * takes and clears those bits and pushes only the affected values into the views. The activity is
 * read only when a click arrives, so changing it schedules a pass but updates no view.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import app.ui.binding.ViewActionCallback;
import app.ui.binding.ViewClickListener;

import com.github.selbetor.zero.music.ui.helper.HelperActivity;
import com.github.selbetor.zero.music.ui.helper.viewer.HelperViewerActivity;

import helper.HelperItem;

public class ItemHelperBindingImpl extends ItemHelperBinding implements ViewActionCallback {

    /**
     * Bit 0x1 marks the activity changed, 0x2 the item and 0x4 a full rebind. The field starts
     * with every bit set, but the constructor's invalidateAll replaces that with 0x4.
     */
    public long mDirtyFlags = -1L;
    public final com.github.selbetor.zero.widget.ZeroLineLayout mboundView0;
    /**
     * Click listener with source id 1; it calls back into onAction.
     */
    public final ViewClickListener mCallback4;

    public ItemHelperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's 3 tagged views into an array by index; index 0 is the
        // root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
  private ItemHelperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag that mapBindings used to find the view; each bound view gets the same
        // treatment.
        this.titleText.setTag(null);
        this.mboundView0 = (com.github.selbetor.zero.widget.ZeroLineLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.descriptionText.setTag(null);
        // Links this binding to its root view.
        setRootTag(root);
        mCallback4 = new ViewClickListener(this, 1);
        // Queues the first pass, which sets both texts and the click listener.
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
        // Id 5 stores the activity directly and id 7 goes through setItem. Any other id is refused
        // with false, so the caller knows it was not handled.
        if (5 == variableId) {
            this.mActivity = (HelperActivity) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        }
        else if (7 == variableId) {
            setItem((HelperItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setItem(HelperItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a setter that runs during this
            // pass mark bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        java.lang.String itemLabel = null;
        HelperItem item = mItem;

        // Runs on bit 0x2 or 0x4. With a null item both texts stay null, so the views show
        // nothing.
        if ((dirtyFlags & 0x6L) != 0) {
                if (item != null) {
                    itemName = item.name;
                    itemLabel = item.label;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, itemName);
        }
        // The listener never changes with the item, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback4);
        }
    }

    // Opens the helper viewer for the bound item.
    @Override
    public final void onAction(int sourceId , android.view.View callbackArg_0) {
        boolean activityJavaLangObjectNull = false;
        HelperItem item = mItem;
        HelperActivity activity = mActivity;

        // With a null activity the click does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            HelperViewerActivity.Companion.show(activity, item.label, item.path, item.content);
        }
    }
}
