/*
 * Binds the add-folder header row: the activity and parent binding go to ViewKt.bind on the row
 * layout, and a tap on the inner line layout opens FileActivity through the activity's result
 * launcher. Setters record changes as bits in dirtyFlags (1 binding, 2 activity, 8 full refresh).
 * executeBindings reads and clears those bits under the lock before touching views, so each
 * pending change is applied once.
 */
package com.github.selbetor.zero.music.databinding;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.setting.scan.custom.CustomFolderActivity;
import com.github.selbetor.zero.music.ui.setting.scan.file.FileActivity;
import com.github.selbetor.zero.widget.ZeroLineLayout;

import valbevel.databinding.recycler.ViewKt;

import androidx.activity.result.ActivityResultLauncher;

import app.filepicker.FilePickerConfig;
import app.filepicker.SelectionMode;

import app.ui.binding.ViewActionCallback;
import app.ui.binding.ViewClickListener;

import settings.CustomFolderViewModel;

public class ItemCustomFolderAddHeaderBindingImpl extends ItemCustomFolderAddHeaderBinding implements ViewActionCallback {
   public long dirtyFlags;
   public final LinearLayout linearLayout;
   public final ZeroLineLayout zeroLineLayout;
   public final ViewClickListener clickListener;

   public ItemCustomFolderAddHeaderBindingImpl(DataBindingComponent bindingComponent, View view) {
      super(bindingComponent, view, 1);
      // Starts with every bit set, but invalidateAll below narrows it to bit 8 before any bind
      // runs.
      this.dirtyFlags = -1L;
      // Two tagged views are expected: index 0 is the root row layout and index 1 is the clickable
      // line layout.
      Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null);
      this.linearLayout = (LinearLayout)bindings[0];
      this.linearLayout.setTag(null);
      this.zeroLineLayout = (ZeroLineLayout)bindings[1];
      this.zeroLineLayout.setTag(null);
      this.setRootTag(view);
      this.clickListener = new ViewClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      ViewDataBinding binding = this.binding;
      CustomFolderActivity activity = this.activity;
      // Mask 11 covers bits 1, 2 and 8, so a new binding, a new activity or a full refresh rebinds
      // the row. For example, setActivity sets bit 2, and 2 & 11 = 2.
      if ((dirtyFlags & 11L) != 0L) {
         ViewKt.bind(this.linearLayout, activity, binding);
      }

      // Only invalidateAll sets bit 8, so the click listener is attached on the first bind and
      // after a full refresh, not on variable changes.
      if ((dirtyFlags & 8L) != 0L) {
         this.zeroLineLayout.setOnClickListener(this.clickListener);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }

         return true;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 8L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int fieldId, Object object, int localFieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         ViewDataBinding child = (ViewDataBinding)object;
         if (localFieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 1L;
            }
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      if (2 == variableId) {
         ViewDataBinding binding = (ViewDataBinding)value;
         // Registers the child binding in observer slot 0, so its later changes come back through
         // onFieldChange and set bit 1 again.
         this.updateRegistration(0, binding);
         this.binding = binding;
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }
         this.notifyPropertyChanged(2);
         super.requestRebind();
         return true;
      } else if (1 == variableId) {
         this.setActivity((CustomFolderActivity)value);
         return true;
      } else if (10 == variableId) {
         CustomFolderViewModel viewModel = (CustomFolderViewModel)value;

         return true;
      } else {
         return false;
      }
   }

   /**
    * Does nothing until an activity is set. Otherwise it opens FileActivity with a default-mode
    * picker config under the "file_picker_config" extra, so the result returns to the activity's
    * launcher.
    */
   @Override
   public final void onAction(int sourceId, View view) {
      CustomFolderActivity activity = this.activity;
      if (activity != null) {
         ActivityResultLauncher launcher = activity.resultLauncher;
         Intent intent = new Intent(activity, FileActivity.class);
         intent.putExtra("file_picker_config", new FilePickerConfig(SelectionMode.DEFAULT));
         launcher.launch(intent);
      }
   }

   public final void setActivity(CustomFolderActivity arg) {
      this.activity = arg;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(1);
      super.requestRebind();
   }
}
