/*
 * Abstract binding with one untyped, nullable data slot, which the subclass's setVariable fills.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DatabindingStubBinding extends ViewDataBinding {
  @Nullable
  public Object data;

  public DatabindingStubBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
