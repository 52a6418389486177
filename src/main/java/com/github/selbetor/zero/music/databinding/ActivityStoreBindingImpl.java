/*
 * Binds the store's recycler view to a store view model and activity, and routes row callbacks
 * back to them. Two LiveData values are observed, the item list in slot 0 and a count in slot 1,
 * and each change sets its own dirty bit. executeBindings then repeats only the steps whose mask
 * matches: layout manager, scroll position, margin or list data. Row callbacks arrive at
 * onItemAction, which either plays a track or opens a detail screen, depending on which listener
 * fired.
 */
package com.github.selbetor.zero.music.databinding;

import android.support.v4.media.u52a_2;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.menu.MenuController;
import app.model.MusicInfo;
import app.ui.RecyclerViewKt;
import app.ui.binding.ItemActionCallback;
import app.ui.binding.ItemClickListener;

import com.github.selbetor.zero.music.ui.store.StoreActivity;
import com.github.selbetor.zero.music.ui.store.detail.StoreDetailActivity;
import com.github.selbetor.zero.music.widget.manager.ZeroLinearLayoutManager;

import java.util.List;

import valbevel.databinding.recycler.RecycleViewBindingAdapterKt;
import valbevel.wear.recycler.SmoothGridRecyclerView;

import ml.sky233.zero.music.R;

import ui.dialogs.StoreDetailLauncher;

import com.github.selbetor.zero.music.ui.store.StoreViewModel;
@SuppressWarnings("unchecked")
public class ActivityStoreBindingImpl extends ActivityStoreBinding implements ItemActionCallback  {

    /**
     * The constructor's invalidateAll replaces this with 0x10 alone, the full-rebind bit.
     */
    public  long dirtyFlags = -1L;

    /**
     * Both listeners are made once and passed to setData on each list pass, so the adapter's
     * callbacks always land in onItemAction.
     */
    public final ItemClickListener adapterListener;
    public final ItemClickListener itemCallback;
    
    public ActivityStoreBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private ActivityStoreBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // bindings[1] is the recycler view, stored by the base constructor; index 0 is the root
        // FrameLayout.
        super(bindingComponent, view, (SmoothGridRecyclerView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.setRootTag(view);
        // listeners
        this.adapterListener = new ItemClickListener(this, 2);
        // The source ids 2 and 1 are the values onItemAction branches on.
        this.itemCallback = new ItemClickListener(this, 1);
        this.invalidateAll();
    }
    
    
    @Override
    public final void executeBindings() {
        
        long dirtyFlagsLocal = 0;
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        
        StoreActivity activity = this.activity;
        StoreViewModel viewModel = this.viewModel;

        List viewModelRepositoryValue = null;
        LiveData viewModelRepository = null;
        ZeroLinearLayoutManager activityLayoutManagerDelegate = null;
        MenuController viewModelMenuController = null;
        LiveData viewModelCount = null;
        int viewModelCountValue = 0;

        // 0x1d covers items, activity, view model and full rebind but not count, so a count change
        // alone does not resubmit the list.
        if ((dirtyFlagsLocal & 0x1dL) != 0) {

                if ((dirtyFlagsLocal & 0x14L) != 0) {

                        // The layout manager comes from the activity's lazyInit and is read only
                        // under 0x14, an activity change or a full rebind; getValue creates it on
                        // first use.
                        if (activity != null) {
                            // Pull out layoutManagerDelegate
                            activityLayoutManagerDelegate = (ZeroLinearLayoutManager) activity.lazyInit.getValue();
                        }
                }

                if (viewModel != null) {
                    // Pull out menuController and items
                    viewModelMenuController = viewModel.menuController;
                    viewModelRepository = viewModel.items;
                }
                // Slot 0 tracks the item list; passing null when the view model is null stops
                // observing the previous list.
                updateLiveDataRegistration(0, viewModelRepository);


                if (viewModelRepository != null) {
                    // Pull out items value in full
                    viewModelRepositoryValue = (List) viewModelRepository.getValue();
                }
        }

        // 0x1a covers the count value, the view model and a full rebind.
        if ((dirtyFlagsLocal & 0x1aL) != 0) {

                if (viewModel != null) {
                    // Pull out count in full
                    viewModelCount = viewModel.count;
                }
                updateLiveDataRegistration(1, viewModelCount);


                // safeUnbox turns a null view model, a null LiveData or an unset value into 0, so
                // the list then scrolls to position 0.
                viewModelCountValue = ViewDataBinding.safeUnbox(viewModelCount != null ? (Integer) viewModelCount.getValue() : null);
        }

        if ((dirtyFlagsLocal & 0x14L) != 0) {

                // Skipped on data-only passes, so a list or count update never replaces the layout
                // manager.
                RecyclerViewKt.setLayoutManagerIfChanged(recyclerView, activityLayoutManagerDelegate);
        }

        if ((dirtyFlagsLocal & 0x1aL) != 0) {

                // Example: count emits 5, slot 1 sets 0x2, and only the 0x1a masks pass, so the
                // recycler scrolls to 5 without resubmitting the list or layout manager.
                RecyclerViewKt.scrollToPositionCompat(recyclerView, viewModelCountValue);
        }

        // Only the full-rebind bit reaches this step.
        if ((dirtyFlagsLocal & 0x10L) != 0) {

                // Apply item_bottom_margin to the list
                u52a_2.އ(recyclerView, R.dimen.item_bottom_margin, recyclerView);
        }

        if ((dirtyFlagsLocal & 0x1dL) != 0) {

                // The menu controller and the list are null when the view model is null; the list
                // may also be null before the LiveData has a value.
                RecycleViewBindingAdapterKt.setData(recyclerView, viewModelRepositoryValue, null, itemCallback, adapterListener, null, viewModelMenuController, null, viewModel, activity, null);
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
                // 0x10 passes every mask tested in executeBindings, so all steps run.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 (items) goes through the helper below; slot 1 (count) sets 0x2 inline
                // under the same rule.
                return onChangeViewModelRepository(fieldId);
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * A whole-value change sets 0x1 and returns true so a rebind is scheduled; other field ids are
     * ignored.
     */
    public final boolean onChangeViewModelRepository(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 sets the activity bit 0x4, which reruns the layout-manager and list steps but not
        // the count scroll.
        if (1 == variableId) {
            this.activity = (com.github.selbetor.zero.music.ui.store.StoreActivity) variable;
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else if (10 == variableId) {
            setViewModel((StoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 reruns the list and count steps, registering both LiveData slots against the new
     * view model's values.
     */
    public final void setViewModel( StoreViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final void onItemAction(int callbackArg_0, int callbackArg_1, java.lang.Object callbackArg_2) {
        // source 1 is the item callback, source 2 the adapter listener
        if (callbackArg_0 != 1) {
            // Source 2 opens the detail screen through StoreDetailLauncher with the tapped item;
            // other source ids, or a missing activity, do nothing.
            if (callbackArg_0 == 2) {
                com.github.selbetor.zero.music.ui.store.StoreActivity activity = this.activity;
                if (activity != null) {
                    StoreDetailLauncher.start(StoreDetailActivity.Companion, activity, callbackArg_2, null, 14);
                    return;
                }
            }
        } else {
            com.github.selbetor.zero.music.ui.store.StoreActivity activity = this.activity;
            if (activity != null) {
                // The item is cast to MusicInfo, so any other type throws ClassCastException;
                // playback goes through the activity's own view model, not the bound viewModel
                // field.
                activity.getViewModel().player.playMusic((MusicInfo) callbackArg_2);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel.count
        flag 2 (0x4L): activity
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
