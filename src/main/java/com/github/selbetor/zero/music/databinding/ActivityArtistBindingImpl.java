/*
 * Binds the artist grid screen. An ArtistActivity and an ArtistViewModelImpl are set as variables,
 * and two LiveData fields of the view model, artistDetails and uiState, are observed as local
 * fields 0 and 1. Each setter or LiveData change ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits and runs only the branches whose mask they
 * hit. The artistDetails list is pushed into the grid through setData, and the uiState integer
 * becomes the grid's scroll position.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.github.selbetor.zero.music.ui.artist.ArtistActivity;

import java.util.List;

import valbevel.databinding.recycler.RecycleViewBindingAdapterKt;
import valbevel.wear.recycler.SmoothGridRecyclerView;

import ml.sky233.zero.music.R;

import app.artist.ArtistViewModelImpl;

import app.ui.RecyclerViewKt;

public class ActivityArtistBindingImpl extends ActivityArtistBinding {

    // fields
    public final SmoothGridRecyclerView artistGrid;
    /**
     * Bits: 0x1 is a local field 0 change, 0x2 a local field 1 change, 0x4 the activity set, 0x8
     * the view model set, and 0x10 a full rebind from invalidateAll. Outside the constructor it is
     * read and written under synchronized(this).
     */
    public long mDirtyFlags;

    public ActivityArtistBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        // The 2 is the number of LiveData slots that updateLiveDataRegistration uses here, indexes
        // 0 and 1.
        super(dataBindingComponent, root, 2);

        // Slot 0 is the root FrameLayout and slot 1 the grid, and both tags are cleared after
        // lookup.
        final Object[] bindings = mapBindings(dataBindingComponent, root, 2, null, null);

        mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);

        this.artistGrid = ((SmoothGridRecyclerView) bindings[1]);
        this.artistGrid.setTag(null);

        setRootTag(root);

        // This overwrites the -1 with 0x10, which falls inside every mask in executeBindings, so
        // the first pass binds everything, including the bottom-margin call.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is artistDetails and 1
        // is uiState. Any other id reports no change.
        switch (localFieldId) {
        case 0: {
            return markDirtyFlag(fieldId);
        }
        case 1: {
            return onChangeViewModelArtistDetails(object, fieldId);
        }
        }
        return false;
    }

    // Marks viewModel.artistDetails as changed.
    public final boolean markDirtyFlag(int fieldId) {
        // Only fieldId 0 counts. It sets bit 0x1, which reruns the artistDetails branch (mask
        // 0x1d) but not the scroll.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * This handles local field 1, which is the uiState registration. Bit 0x2 lies only in mask
     * 0x1a, so flags of exactly 0x2 skip the list read and setData and only rescroll the grid.
     */
    private boolean onChangeViewModelArtistDetails(Object raw, int fieldId) {
        switch (fieldId) {
        case 0: {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        }
        return false;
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
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 stores the activity and id 10 goes to setViewModel. Any other id returns false, so
        // the caller learns this layout has no such variable. The activity bit 0x4 is in mask 0x1d
        // because setData receives the activity.
        if (1 == variableId) {
            this.activity = (ArtistActivity) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else if (10 == variableId) {
            setViewModel((ArtistViewModelImpl) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public final void setViewModel(ArtistViewModelImpl ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared in one locked step, so a change that arrives mid-bind sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArtistActivity Activity = activity;
        ArtistViewModelImpl ViewModel = viewModel;
        Integer vmUiStateGetValue = null;
        List vmArtistDetailsGetValue = null;
        int viewModelUiStateGetValueInt = 0;
        LiveData viewModelUiState = null;
        LiveData viewModelArtistDetails = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x1dL) != 0) {

                if (ViewModel != null) {
                    // read viewModel.artistDetails
                    viewModelArtistDetails = ViewModel.artistDetails;
                }
                // Registering here, even with null, moves observation to the current view model's
                // LiveData, so a replaced view model stops driving this binding.
                updateLiveDataRegistration(0, viewModelArtistDetails);

                if (viewModelArtistDetails != null) {
                    // read viewModel.artistDetails.getValue()
                    vmArtistDetailsGetValue = (List) viewModelArtistDetails.getValue();
                }
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                if (ViewModel != null) {
                    // read viewModel.uiState
                    viewModelUiState = ViewModel.uiState;
                }
                updateLiveDataRegistration(1, viewModelUiState);

                // A null view model, a null uiState or an unset value leaves the Integer null.
                // safeUnbox then yields 0, so the grid scrolls to position 0.
                if (viewModelUiState != null) {
                    // read viewModel.uiState.getValue()
                    vmUiStateGetValue = (Integer) viewModelUiState.getValue();
                }

                // read safeUnbox(viewModel.uiState.getValue())
                viewModelUiStateGetValueInt = ViewDataBinding.safeUnbox(vmUiStateGetValue);
            }
        }
        // Only the full rebind bit reaches this call, so it runs after invalidateAll and not on
        // data or variable changes.
        if ((dirtyFlags & 0x10L) != 0) {

                android.support.v4.media.u52a_2.އ(this.artistGrid, R.dimen.item_bottom_margin, this.artistGrid);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                RecyclerViewKt.scrollToPositionCompat(this.artistGrid, viewModelUiStateGetValueInt);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

                // This runs for mask 0x1d: a list change, a new activity, a new view model or a
                // full rebind. A null list is passed through as is.
                RecycleViewBindingAdapterKt.setData(this.artistGrid, vmArtistDetailsGetValue, null, null, null, null, Activity, null, ViewModel, Activity, null);
        }
    }
}
