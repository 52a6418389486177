/*
 * Binds the search result layout, a title bar and a grid recycler view inside a frame, to the
 * activity and view model. The setters OR bits into dirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, observes the view model's cached LiveData, and
 * pushes its list, the title, the menu controller and the click listeners into the views. Item
 * taps come back through onItemAction, which plays the item or opens its detail screen.
 */
package com.github.selbetor.zero.music.databinding;

import android.support.v4.media.u52a_2;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import app.ui.binding.ItemClickListener;
import app.ui.binding.ItemActionCallback;

import com.github.selbetor.zero.music.ui.store.detail.StoreDetailActivity;
import com.github.selbetor.zero.music.ui.store.result.SearchResultActivity;
import com.github.selbetor.zero.widget.ZeroTitleBar;

import java.util.List;

import valbevel.databinding.recycler.RecycleViewBindingAdapterKt;
import valbevel.wear.recycler.SmoothGridRecyclerView;

import ui.dialogs.StoreDetailLauncher;

import app.menu.MenuController;

import ml.sky233.zero.music.R;

import app.model.MusicInfo;

import com.github.selbetor.zero.music.ui.store.result.SearchResultViewModel;
public class ActivitySearchResultBindingImpl extends ActivitySearchResultBinding implements ItemActionCallback {

  /**
   * Pending-change bits, guarded by synchronized(this) and named in the flag mapping at the end;
   * the constructor's invalidateAll replaces the -1 start value.
   */
  public long dirtyFlags = -1;

  public final ZeroTitleBar titleBar;

  public final SmoothGridRecyclerView recyclerView;

  /**
   * Listener ids 1 and 2 are the sourceId values that onItemAction switches on.
   */
  public final ItemClickListener itemPlayListener;

  public final ItemClickListener itemDetailListener;

  public ActivitySearchResultBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 1);
    // Gathers the three tagged views by binding index (0 the frame, 1 the recycler view, 2 the
    // title bar), then clears their tags.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null);
    this.titleBar = (ZeroTitleBar) bindings[2];
    this.titleBar.setTag(null);
    final FrameLayout box = (FrameLayout) bindings[0];
    box.setTag(null);
    this.recyclerView = (SmoothGridRecyclerView) bindings[1];
    this.recyclerView.setTag(null);
    setRootTag(root);
    itemPlayListener = new ItemClickListener(this, 1);
    itemDetailListener = new ItemClickListener(this, 2);
    // Sets only the first-binding bit, which every mask in executeBindings includes, so the first
    // pass runs all blocks.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (1 == variableId) {
      this.mActivity = (SearchResultActivity) variable;
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(1);
      // For example, with flags at 0x2, executeBindings rebinds the list (0x2 & 0xf is nonzero)
      // but skips the title (0x2 & 0xc is 0) and the first-binding call.
      super.requestRebind();
    }
    else if (10 == variableId) {
      setViewModel((SearchResultViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public final void setViewModel(SearchResultViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCacheLiveData((LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCacheLiveData(LiveData ViewModelCacheLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so changes that arrive during this pass set new
    // bits for another pass rather than being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    List viewModelCacheLiveDataValue = null;
    String viewModelTitle = null;
    SearchResultViewModel viewModel = mViewModel;
    LiveData viewModelCacheLiveData = null;
    MenuController viewModelMenuController = null;
    SearchResultActivity activity = mActivity;

    if ((dirtyFlags & 0xfL) != 0) {

        if (viewModel != null) {
          // read viewModel.menuController
          viewModelMenuController = viewModel.menuController;
          // read viewModel.cacheLiveData
          viewModelCacheLiveData = (LiveData) viewModel.cacheLiveData.getValue();
        }
        // Watches this LiveData as local field 0 in place of any earlier one; with no view model
        // it is null and the list stays null.
        updateLiveDataRegistration(0, viewModelCacheLiveData);

        if (viewModelCacheLiveData != null) {
          viewModelCacheLiveDataValue = (List) viewModelCacheLiveData.getValue();
        }
    // The title is reread only when the view model changed or on the first binding.
    if ((dirtyFlags & 0xcL) != 0) {
      if (viewModel != null) {
        // read viewModel.title
        viewModelTitle = viewModel.title;
      }
    }
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // Runs only on the first binding, with the recycler view and the item_bottom_margin
      // dimension.
      u52a_2.އ(
        this.recyclerView,
        R.dimen.item_bottom_margin,
        this.recyclerView);
    }
    if ((dirtyFlags & 0xfL) != 0) {
      RecycleViewBindingAdapterKt.setData(
        this.recyclerView,
        viewModelCacheLiveDataValue,
        null,
        itemPlayListener,
        itemDetailListener,
        null,
        viewModelMenuController,
        null,
        viewModel,
        activity,
        null);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.titleBar.setTitle(viewModelTitle);
    }
  }

  @Override
  public final void onItemAction(int sourceId , int index, Object item) {
    switch(sourceId) {
      case 1: {
        SearchResultActivity activity = mActivity;
        final boolean result = activity != null;
        if (result) {
          // With an activity bound, casts the item to MusicInfo and plays it through the player of
          // the activity's lazily held view model, not through mViewModel; the index is unused.
          final MusicInfo item$weak = (MusicInfo) item;
          ((SearchResultViewModel) ((kotlin.Lazy) activity.viewModel).getValue()).player.playMusic(item$weak);
        }
        break;
      }
      case 2: {
        SearchResultActivity activity = mActivity;
        final boolean result = activity != null;
        if (result) {
          final MusicInfo item$weak = (MusicInfo) item;
          // Opens the detail screen for the tapped item from the bound activity.
          StoreDetailLauncher.start(StoreDetailActivity.Companion, activity, item$weak, null, 14);
        }
        break;
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.cacheLiveData value
      flag 1 (0x2L): activity
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): first binding
    flag mapping end*/
}
