/*
 * Fills the open-source screen's grid recycler view from a LiveData list on the view model.
 * Setting the activity (id 1) or the view model (id 10) stores it, sets bit 0x2 or 0x4, and
 * schedules a rebind. A value change in the registered LiveData sets 0x1. executeBindings copies
 * and clears the bits, registers the view model's LiveData as local field 0, reads its list, and
 * passes the list along with both the view model and the activity to setData. The dimension call
 * runs only on a full invalidation, bit 0x8.
 */
package com.github.selbetor.zero.music.databinding;

import android.support.v4.media.u52a_2;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.github.selbetor.zero.music.ui.setting.os.OpenSourceActivity;
import com.github.selbetor.zero.music.ui.setting.os.OpenSourceViewModel;

import java.util.List;

import valbevel.databinding.recycler.RecycleViewBindingAdapterKt;
import valbevel.wear.recycler.SmoothGridRecyclerView;

import ml.sky233.zero.music.R;

public class ActivityOpenSourceBindingImpl extends ActivityOpenSourceBinding  {

    // views
    public final SmoothGridRecyclerView mboundView1;

    /**
     * The -1 start value is replaced by 0x8 through the invalidateAll call at the end of the
     * constructor.
     */
    public long mDirtyFlags = -1L;
    public ActivityOpenSourceBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1
        );
        // Expects two bound views: the root FrameLayout at index 0 and the recycler view at index
        // 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, null, null);
        final int BoundSourcesCount = 2;

        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (SmoothGridRecyclerView) bindings[BoundSourcesCount - 1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        // Sets 0x8 so that the first executeBindings runs both the dimension call and the list
        // binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((OpenSourceActivity) variable);
        }
        else if (10 == variableId) {
            // Unlike the activity, the view model is read in executeBindings, so setting it sets
            // bit 0x4 and triggers a rebind.
            setViewModel((OpenSourceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private void setActivity(OpenSourceActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public final void setViewModel(OpenSourceViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in the 0xf mask, so a new view model forces a fresh registration and
            // list read.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the binding dirty. Returning true asks the base class to schedule a
     * rebind.
     */
    private boolean onChangeViewModelItems(LiveData ViewModelItems, int fieldId) {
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
        // Copies and clears the bits under lock, so a change during this pass triggers another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List viewModelItemsList = null;
        OpenSourceActivity activity = this.activity;
        LiveData viewModelItems = null;
        OpenSourceViewModel viewModel = this.viewModel;

        // 0xf covers all four bits. For example, setViewModel leaves 0x4, 0x4 & 0xf is nonzero,
        // and the LiveData is read again.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Re-points local field 0 at the current view model's items. With a null view
                // model it registers null.
                updateLiveDataRegistration(0, viewModelItems);

                if (viewModelItems != null) {
                    // read the current value of viewModel.items
                    viewModelItemsList = (List) viewModelItems.getValue();
                }
        }
        // Only invalidateAll sets 0x8, so this call is skipped on ordinary list or variable
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {
            u52a_2.އ(this.mboundView1, R.dimen.item_bottom_margin, this.mboundView1);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The view model and the activity are passed along with the list. The list is null
            // when the view model or its value is missing.
            RecycleViewBindingAdapterKt.setData(this.mboundView1, viewModelItemsList, null, null, null, null, null, null, viewModel, activity, null);
        }
    }
}
