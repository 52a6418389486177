/*
 * Binds a recycler list to a custom-folder view model and its activity, tracking what changed in
 * dirty-flag bits. Setting either value, or a new value from the observed folder-list LiveData,
 * sets a bit and requests a rebind. executeBindings snapshots and clears the bits under the lock,
 * then repeats only the matching steps: reading the swipe callback, re-registering the folder
 * LiveData, applying the margin and handing the rows to setData.
 */
package com.github.selbetor.zero.music.databinding;

import android.support.v4.media.u52a_2;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.ItemTouchHelper;

import app.recycler.SwipeCallback;

import com.github.selbetor.zero.music.ui.setting.scan.custom.CustomFolderActivity;

import java.util.List;

import valbevel.databinding.recycler.RecycleViewBindingAdapterKt;
import valbevel.wear.recycler.SmoothGridRecyclerView;

import ml.sky233.zero.music.R;

import settings.CustomFolderViewModel;

@SuppressWarnings("unchecked")
public class ActivitySettingScanCustomBindingImpl extends ActivitySettingScanCustomBinding  {

    /**
     * The constructor's invalidateAll overwrites this all-ones start with 0x8, so the first pass
     * is a full rebind.
     */
    public  long dirtyFlags = -1L;
    
    public  final SmoothGridRecyclerView recyclerView;

    
    public ActivitySettingScanCustomBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private ActivitySettingScanCustomBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One observed local field: the customFolders LiveData, kept in slot 0.
        super(bindingComponent, view, 1);
        ((FrameLayout) bindings[0]).setTag(null);
        this.recyclerView = (SmoothGridRecyclerView) bindings[1];
        ((SmoothGridRecyclerView) bindings[1]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    
    @Override
    public final void executeBindings() {
        
        long dirtyFlagsLocal = 0;
        // Taking and zeroing the bits together keeps any bit set concurrently for the following
        // pass.
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        
        CustomFolderActivity activity = this.activity;
        CustomFolderViewModel viewModel = this.viewModel;

        List viewModelCustomFoldersValue = null;
        LiveData viewModelCustomFolders = null;
        SwipeCallback viewModelScanState = null;
        if ((dirtyFlagsLocal & 0xfL) != 0) {

                // scanState is only fetched under 0xc, the view-model or full-rebind bits; when it
                // is not fetched, the matching attach step below is skipped too.
                if ((dirtyFlagsLocal & 0xcL) != 0) {

                        if (viewModel != null) {
                            // Pull out scanState
                            viewModelScanState = viewModel.scanState;
                        }
                }

                if (viewModel != null) {
                    // Pull out customFolders in full
                    viewModelCustomFolders = viewModel.customFolders;
                }
                // Re-registering with the same LiveData keeps its observer; with null, slot 0
                // stops observing.
                updateLiveDataRegistration(0, viewModelCustomFolders);


                if (viewModelCustomFolders != null) {
                    // Pull out customFolders value in full
                    viewModelCustomFoldersValue = (List) viewModelCustomFolders.getValue();
                }
        }

        // Example: a folder-list change sets only 0x1, so no new ItemTouchHelper is attached;
        // setting a view model (0x4) attaches one built from its scanState.
        if ((dirtyFlagsLocal & 0xcL) != 0) {

                // Attach the swipe callback to the list
                new ItemTouchHelper(viewModelScanState).attachToRecyclerView(recyclerView);
        }

        if ((dirtyFlagsLocal & 0x8L) != 0) {

                // Apply item_bottom_margin to the list
                u52a_2.އ(recyclerView, R.dimen.item_bottom_margin, recyclerView);
        }

        // Runs for any bit, so an activity change also resubmits the current folder list; the list
        // may be null.
        if ((dirtyFlagsLocal & 0xfL) != 0) {

                RecycleViewBindingAdapterKt.setData(recyclerView, viewModelCustomFoldersValue, null, null, null, null, null, null, viewModel, activity, null);
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside 0xf and 0xc, so a full rebind runs every step.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A whole-value change of the folder LiveData sets 0x1; returning true lets the
                // base class schedule the rebind.
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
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
        // Id 1 sets the activity, id 10 the view model; unknown ids return false with no state
        // change.
        if (1 == variableId) {
            this.activity = (com.github.selbetor.zero.music.ui.setting.scan.custom.CustomFolderActivity) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else if (10 == variableId) {
            setViewModel((CustomFolderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 causes scanState to be re-read and the folder LiveData to be re-registered against
     * the new view model.
     */
    public final void setViewModel( CustomFolderViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.customFolders
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
