/*
 * Abstract binding holding the confirm dialog as its only variable, which the subclass reads for
 * its texts and button actions.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dialog.ConfirmDialog;

public abstract class DialogConfirmBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  @Nullable
  public ConfirmDialog dialog;

  static {
    DEFAULT_ID = 0;
  }

  public DialogConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
