/*
 * Abstract binding that holds the artist picker dialog as its only variable; the subclass reads
 * the dialog's artist list and callback from this field.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ui.dialogs.ArtistPickerDialog;

public abstract class DialogArtistPickerBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  @Nullable
  public ArtistPickerDialog dialog;

  static {
    DEFAULT_ID = 0;
  }

  public DialogArtistPickerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
