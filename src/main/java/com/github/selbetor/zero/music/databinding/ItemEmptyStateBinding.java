/*
 * Abstract base for the empty-state list item; it declares no variables and only forwards
 * construction to ViewDataBinding.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemEmptyStateBinding extends ViewDataBinding {
   public ItemEmptyStateBinding(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }
}
