/*
 * Abstract binding that holds the open source detail dialog as its nullable variable and passes
 * the component, root view and local field count on to ViewDataBinding.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import opensource.OpenSourceDetailDialog;

public abstract class DialogOpenSourceDetailBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  @Nullable
  public OpenSourceDetailDialog dialog;

  static {
    DEFAULT_ID = 0;
  }

  public DialogOpenSourceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
