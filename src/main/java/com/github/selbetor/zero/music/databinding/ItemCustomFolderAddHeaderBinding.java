/*
 * Abstract base for the add-folder header item, exposing the parent binding and the owning folder
 * activity as bindable variables that the subclass fills in.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.setting.scan.custom.CustomFolderActivity;

public abstract class ItemCustomFolderAddHeaderBinding extends ViewDataBinding {
   public ViewDataBinding binding;
   public CustomFolderActivity activity;

   public ItemCustomFolderAddHeaderBinding(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }
}
