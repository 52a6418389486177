/*
 * Base binding for the blacklist screen's add header. It keeps a nested child binding and the
 * owning activity, and the subclass supplies how many observable local fields it watches.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.setting.scan.blacklist.BlacklistActivity;

public abstract class ItemBlacklistAddHeaderBinding extends ViewDataBinding {
  public ViewDataBinding mChildBinding;

  public BlacklistActivity mActivity;

  public ItemBlacklistAddHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
