/*
 * Plain base binding for the blacklist header layout with no views or variables; the subclass
 * passes its local observable field count through.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBlacklistHeaderBinding extends ViewDataBinding {
  public ItemBlacklistHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
