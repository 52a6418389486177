/*
 * Keeps one recycler list in step with a view model and an activity, using a set of dirty-flag
 * bits to decide which steps each rebind repeats. The activity and view-model setters, and change
 * callbacks from the observed repository LiveData, set bits and request a rebind. executeBindings
 * then takes and clears the bits under the lock and runs only the steps those bits cover. The list
 * rows, a swipe callback and a bottom margin are all applied to the same recycler view.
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

import com.github.selbetor.zero.music.ui.setting.scan.blacklist.BlacklistActivity;

import java.util.List;

import valbevel.databinding.recycler.RecycleViewBindingAdapterKt;
import valbevel.wear.recycler.SmoothGridRecyclerView;

import ml.sky233.zero.music.R;

import blacklist.BlacklistViewModel;

@SuppressWarnings("unchecked")
public class ActivitySettingScanBlacklistBindingImpl extends ActivitySettingScanBlacklistBinding  {

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 0x8
     * alone, so the first executeBindings takes the full-rebind path.
     */
    public  long dirtyFlags = -1L;
    
    public  final SmoothGridRecyclerView recyclerView;

    
    public ActivitySettingScanBlacklistBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Maps two tagged views from the layout: index 0 is the root FrameLayout and index 1 the
        // recycler view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private ActivitySettingScanBlacklistBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the count of observed local fields; the repository LiveData is the only one,
        // registered under id 0.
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
        // Copying and clearing under the lock means a bit set by another thread while the rest of
        // this method runs is kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        
        BlacklistActivity activity = this.activity;
        BlacklistViewModel viewModel = this.viewModel;

        List viewModelRepositoryValue = null;
        LiveData CustomFolderViewModelCustomFoldersRepository = null;
        SwipeCallback CustomFolderViewModelScanState = null;
        // 0xf matches any bit, so even an activity-only change re-reads and re-registers the
        // repository and setData below gets a current list.
        if ((dirtyFlagsLocal & 0xfL) != 0) {

                // The swipe callback is read only when the view model changed or on a full rebind
                // (0xc); otherwise it stays null and the attach step below is skipped as well.
                if ((dirtyFlagsLocal & 0xcL) != 0) {

                        if (viewModel != null) {
                            // Pull out swipeCallback
                            CustomFolderViewModelScanState = viewModel.swipeCallback;
                        }
                }

                if (viewModel != null) {
                    // Pull out repository in full
                    CustomFolderViewModelCustomFoldersRepository = viewModel.repository;
                }
                // When the view model is null this passes null and drops any earlier observer in
                // slot 0; a non-null LiveData is observed so its changes reach onFieldChange.
                updateLiveDataRegistration(0, CustomFolderViewModelCustomFoldersRepository);


                if (CustomFolderViewModelCustomFoldersRepository != null) {
                    // Pull out repository value in full
                    viewModelRepositoryValue = (List) CustomFolderViewModelCustomFoldersRepository.getValue();
                }
        }

        // Example: a repository update alone sets 0x1, so this block is skipped and no extra
        // ItemTouchHelper is attached; a new view model (0x4) attaches a fresh one.
        if ((dirtyFlagsLocal & 0xcL) != 0) {

                // Attach the swipe callback to the list
                new ItemTouchHelper(CustomFolderViewModelScanState).attachToRecyclerView(recyclerView);
        }

        // Only a full rebind sets 0x8, so this runs once per invalidateAll and not on each data
        // change.
        if ((dirtyFlagsLocal & 0x8L) != 0) {

                // Apply item_bottom_margin to the list
                u52a_2.އ(recyclerView, R.dimen.item_bottom_margin, recyclerView);
        }

        if ((dirtyFlagsLocal & 0xfL) != 0) {

                // The list is null here when the view model or its LiveData value is null; the
                // view model and activity are passed alongside it.
                RecycleViewBindingAdapterKt.setData(recyclerView, viewModelRepositoryValue, null, null, null, null, null, null, viewModel, activity, null);
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including one set while executeBindings was running, counts as
            // pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x8 alone already passes every mask tested in
                // executeBindings.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field id 0 means the whole LiveData value changed; other ids are ignored.
                // Returning true lets the base class schedule a rebind.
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
        // Variable id 1 is the activity and 10 the view model; any other id changes nothing and
        // returns false.
        if (1 == variableId) {
            this.activity = (com.github.selbetor.zero.music.ui.setting.scan.blacklist.BlacklistActivity) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else if (10 == variableId) {
            setViewModel((BlacklistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 makes the next rebind re-read and re-attach the swipe callback as well as refresh
     * the list.
     */
    public final void setViewModel( BlacklistViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.repository
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
