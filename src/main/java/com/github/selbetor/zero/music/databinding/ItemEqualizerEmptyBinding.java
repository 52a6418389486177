/*
 * Abstract base for the empty equalizer list item, with no variables, passing construction
 * straight to ViewDataBinding.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemEqualizerEmptyBinding extends ViewDataBinding {
   public ItemEqualizerEmptyBinding(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }
}
