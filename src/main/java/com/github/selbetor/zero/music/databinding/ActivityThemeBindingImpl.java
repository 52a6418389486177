/*
 * Drives a screen whose only bound view is a SmoothGridRecyclerView listing the items in the view
 * model's themeLiveData. Changes to the activity (bit 0x2), the view model (0x4) or that
 * LiveData's value (0x1) are recorded in mDirtyFlags before a rebind is requested. executeBindings
 * consumes them: it observes themeLiveData through local slot 0, reads its current List and hands
 * list, view model and activity to RecycleViewBindingAdapterKt.setData. The constructor's
 * invalidateAll sets 0x8, the only bit that also triggers the u52a_2 call, so ordinary updates
 * skip that call.
 */
package com.github.selbetor.zero.music.databinding;

import android.support.v4.media.u52a_2;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.github.selbetor.zero.music.ui.theme.ThemeActivity;

import java.util.List;

import valbevel.databinding.recycler.RecycleViewBindingAdapterKt;
import valbevel.wear.recycler.SmoothGridRecyclerView;

import ml.sky233.zero.music.R;

import app.theme.ThemeViewModel;

public class ActivityThemeBindingImpl extends ActivityThemeBinding  {

    @NonNull
    public final SmoothGridRecyclerView mboundView1;

    public ActivityThemeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ActivityThemeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single LiveData slot used in executeBindings.
        super(bindingComponent, root, 1
            );
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (SmoothGridRecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Called after mboundView1 is assigned, because the binding pass it schedules writes to
        // that view.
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
            // True as long as any bit is left; only executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variateSet = true;
        if (1 == variableId) {
            this.activity = (ThemeActivity) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else if (10 == variableId) {
            setViewModel((ThemeViewModel) variable);
        }
        else {
            variateSet = false;
        }
            return variateSet;
    }

    public final void setViewModel(@Nullable ThemeViewModel ViewModel) {
        // The reference is stored before the bit is set, so the pass that sees 0x4 reads the new
        // view model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field id 0 from slot 0 sets bit 0x1 and returns true; any other slot or field id
                // returns false and leaves the flags unchanged.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ThemeActivity activity = this.activity;
        ThemeViewModel viewModel = this.viewModel;
        List viewModelThemeLiveDataGet = null;
        LiveData viewModelThemeLiveData = null;

        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.themeLiveData
                    viewModelThemeLiveData = viewModel.themeLiveData;
                }
                // Registering on each pass moves the observer to whichever LiveData the current
                // view model exposes, or removes it when there is none.
                updateLiveDataRegistration(0, viewModelThemeLiveData);

                if (viewModelThemeLiveData != null) {
                    // read viewModel.themeLiveData.getValue()
                    viewModelThemeLiveDataGet = (List) viewModelThemeLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full invalidate, since nothing else sets 0x8.
            u52a_2.އ(this.mboundView1, R.dimen.item_bottom_margin, this.mboundView1);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Example: a themeLiveData change sets only 0x1; 0x1 & 0xf is non-zero, so the list is
            // re-read and sent here, while the 0x8 test above fails. With no view model the list
            // passed is null.
            RecycleViewBindingAdapterKt.setData(this.mboundView1, viewModelThemeLiveDataGet, null, null, null, null, null, null, viewModel, activity, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.themeLiveData
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
