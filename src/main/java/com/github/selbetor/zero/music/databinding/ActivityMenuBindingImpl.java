/*
 * Binds the menu screen's grid recycler view to a list held in a LiveData on the menu activity.
 * The constructor maps the two views, clears their tags and calls invalidateAll, so the first
 * executeBindings runs every step. setVariable(1) swaps the activity and sets bit 0x2. A change in
 * the LiveData arrives through onFieldChange as bit 0x1. executeBindings copies and clears the
 * bits, registers the current LiveData as local field 0, and passes its list to setData. A
 * separate call that applies a dimension resource runs only when bit 0x8 is set.
 */
package com.github.selbetor.zero.music.databinding;

import android.support.v4.media.u52a_2;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.github.selbetor.zero.music.ui.menu.MenuActivity;

import java.util.List;

import valbevel.databinding.recycler.RecycleViewBindingAdapterKt;
import valbevel.wear.recycler.SmoothGridRecyclerView;

import com.github.selbetor.zero.music.ui.menu.MenuViewModel;
import ml.sky233.zero.music.R;

public class ActivityMenuBindingImpl extends ActivityMenuBinding  {

    // views
    public final SmoothGridRecyclerView mboundView1;

    /**
     * The -1 start value is replaced by 0x8 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public ActivityMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One observed local field: the adapter LiveData, at index 0.
        super(bindingComponent, root, 1
        );
        // Walks the root expecting two bound views: the root FrameLayout at index 0 and the
        // recycler view at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, null, null);
        final int BoundSourcesCount = 2;

        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (SmoothGridRecyclerView) bindings[BoundSourcesCount - 1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        // Needed so that the first pass carries 0x8, the only bit that triggers the dimension call
        // in executeBindings.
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
        // Id 1 stores the activity. Id 10 is accepted without being stored, so changing the view
        // model never rebinds this layout.
        if (1 == variableId) {
            setActivity((MenuActivity) variable);
        }
        else if (10 == variableId) {
            // the view model is accepted but not bound by this layout
            MenuViewModel viewModel = (MenuViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private void setActivity(MenuActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the activity's adapter LiveData, registered in executeBindings.
                return onChangeViewModelAdapter((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAdapter(MutableLiveData ViewModelAdapter, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List viewModelAdapterList = null;
        MenuActivity activity = this.activity;
        LiveData viewModelAdapter = null;

        // 0xb is 0x1|0x2|0x8, so a new activity, a new list value or a full invalidation all
        // trigger a reread.
        if ((dirtyFlags & 0xbL) != 0) {

                if (activity != null) {
                    // read activity.adapter
                    viewModelAdapter = activity.adapter;
                }
                // Keeps local field 0 pointed at the current activity's LiveData. A null activity
                // gives a null registration.
                updateLiveDataRegistration(0, viewModelAdapter);

                if (viewModelAdapter != null) {
                    // read the current value of activity.adapter
                    viewModelAdapterList = (List) viewModelAdapter.getValue();
                }
        }
        // Bit 0x8 is only set by invalidateAll, so this runs on a full invalidation and not when
        // just the activity or the list changes.
        if ((dirtyFlags & 0x8L) != 0) {
            u52a_2.އ(this.mboundView1, R.dimen.item_bottom_margin, this.mboundView1);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The list is null when there is no activity or the LiveData holds no value yet.
            RecycleViewBindingAdapterKt.setData(this.mboundView1, viewModelAdapterList, null, null, null, null, null, null, null, null, null);
        }
    }
}
