/*
 * Binds the settings layout, a grid recycler view inside a frame, to the activity's adapter
 * LiveData. Setting the activity marks a dirty bit and requests a rebind. executeBindings then
 * observes activity.adapter and hands its current list to the recycler view.
 */
package com.github.selbetor.zero.music.databinding;

import android.support.v4.media.u52a_2;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.github.selbetor.zero.music.ui.setting.SettingActivity;

import java.util.List;

import valbevel.databinding.recycler.RecycleViewBindingAdapterKt;
import valbevel.wear.recycler.SmoothGridRecyclerView;

import ml.sky233.zero.music.R;

import app.setting2.LyricSettingViewModel;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

  /**
   * Pending-change bits, guarded by synchronized(this); the constructor's invalidateAll replaces
   * the all-ones start value with 0x8.
   */
  public long dirtyFlags = 0xffffffffffffffffL;

  public final SmoothGridRecyclerView recyclerView;

  public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 1);
    // Two tagged views: index 0 is the frame and index 1 is the recycler view.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);
    final FrameLayout box = (FrameLayout) bindings[0];
    box.setTag(null);
    this.recyclerView = (SmoothGridRecyclerView) bindings[1];
    this.recyclerView.setTag(null);
    setRootTag(root);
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
      this.mActivity = (SettingActivity) variable;
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(1);
      super.requestRebind();
    }
    else if (10 == variableId) {
      // The view model variable is accepted but no binding reads it.
      LyricSettingViewModel viewModel = (LyricSettingViewModel) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAdapter((MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAdapter(MutableLiveData Adapter, int fieldId) {
    // A value change of the watched adapter sets bit 0x1 and returns true, so a rebind follows.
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
    // Flags are copied and cleared under the lock, so changes made during this pass are kept for
    // the next one.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    List adapterValue = null;
    LiveData adapter = null;
    SettingActivity activity = mActivity;

    // Mask 0xb covers the adapter value, the activity and the first binding; for example, setting
    // the activity (0x2) rereads activity.adapter and re-registers it as local field 0.
    if ((dirtyFlags & 0xbL) != 0) {

        if (activity != null) {
          // read activity.adapter
          adapter = activity.adapter;
        }
        updateLiveDataRegistration(0, adapter);

        if (adapter != null) {
          adapterValue = (List) adapter.getValue();
        }
    }
    // Runs only on the first binding, with the recycler view and the item_bottom_margin dimension.
    if ((dirtyFlags & 0x8L) != 0) {
      u52a_2.އ(
        this.recyclerView,
        R.dimen.item_bottom_margin,
        this.recyclerView);
    }
    // Only the list is passed and every other argument is null; with no activity or no adapter,
    // the list passed is null.
    if ((dirtyFlags & 0xbL) != 0) {
      RecycleViewBindingAdapterKt.setData(
        this.recyclerView,
        adapterValue,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null);
    }
  }
  /* flag mapping
      flag 0 (0x1L): activity.adapter value
      flag 1 (0x2L): activity
      flag 3 (0x8L): first binding
    flag mapping end*/
}
