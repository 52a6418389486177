/*
 * Binds a one-view screen: a SmoothGridRecyclerView filled from the list in the view model's
 * thanks LiveData. Setting the activity or the view model, or a change to that LiveData, ORs a bit
 * into mDirtyFlags and asks for a rebind. executeBindings later snapshots and clears the bits,
 * observes the LiveData in slot 0 and passes the current list, view model and activity to
 * RecycleViewBindingAdapterKt.setData. Bit 0x8 is set only by invalidateAll, which the constructor
 * calls, so the u52a_2 call runs on the first pass and after any later full invalidate.
 */
package com.github.selbetor.zero.music.databinding;

import android.support.v4.media.u52a_2;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.github.selbetor.zero.music.ui.setting.thanks.ThanksActivity;
import com.github.selbetor.zero.music.ui.setting.thanks.ThanksViewModel;

import java.util.List;

import valbevel.databinding.recycler.RecycleViewBindingAdapterKt;
import valbevel.wear.recycler.SmoothGridRecyclerView;

import ml.sky233.zero.music.R;

public class ActivityThanksBindingImpl extends ActivityThanksBinding  {

    @NonNull
    public final SmoothGridRecyclerView mboundView1;

    public ActivityThanksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ActivityThanksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used by the thanks LiveData that executeBindings registers as slot
        // 0.
        super(bindingComponent, root, 1
            );
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (SmoothGridRecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x8 alone is enough because both masks tested in
                // executeBindings include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variateSet = true;
        // Id 1 stores the activity under bit 0x2 and id 10 goes through setViewModel; any other id
        // returns false and leaves the flags alone.
        if (1 == variableId) {
            this.activity = (ThanksActivity) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else if (10 == variableId) {
            setViewModel((ThanksViewModel) variable);
        }
        else {
            variateSet = false;
        }
            return variateSet;
    }

    public final void setViewModel(@Nullable ThanksViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 (the thanks LiveData) with field id 0 marks bit 0x1; a true result lets the
        // base class schedule the rebind.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives mid-pass sets a fresh
            // bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List viewModelThanksGet = null;
        ThanksActivity activity = this.activity;
        ThanksViewModel viewModel = this.viewModel;
        LiveData viewModelThanks = null;

        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.thanks
                    viewModelThanks = viewModel.thanks;
                }
                // With no view model this passes null, which drops any earlier observation in slot
                // 0.
                updateLiveDataRegistration(0, viewModelThanks);

                if (viewModelThanks != null) {
                    // read viewModel.thanks.getValue()
                    viewModelThanksGet = (List) viewModelThanks.getValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            u52a_2.އ(this.mboundView1, R.dimen.item_bottom_margin, this.mboundView1);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Example: setViewModel leaves 0x4; 0x4 & 0xf is non-zero, so the list is re-read and
            // pushed here, while 0x4 & 0x8 is zero, so the u52a_2 call above is skipped.
            RecycleViewBindingAdapterKt.setData(this.mboundView1, viewModelThanksGet, null, null, null, null, null, null, viewModel, activity, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.thanks
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
