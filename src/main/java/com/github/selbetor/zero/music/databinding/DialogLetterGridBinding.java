/*
 * Abstract binding with the letter grid dialog as its only variable; the subclass reads the
 * dialog's letters, layout manager and spacing from this field.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dialog.LetterGridDialog;

public abstract class DialogLetterGridBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  @Nullable
  public LetterGridDialog dialog;

  static {
    DEFAULT_ID = 0;
  }

  public DialogLetterGridBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
