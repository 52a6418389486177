/*
 * Base binding for the failed-cache row; it declares no variables and only passes its arguments to
 * ViewDataBinding.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemQqGroupsFailedCacheBinding extends ViewDataBinding {
  public ItemQqGroupsFailedCacheBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
