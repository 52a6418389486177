/*
 * Base binding for a thanks text row. It keeps the string that the implementation receives as
 * variable id 7.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemThanksTextBinding extends ViewDataBinding {
  public String mText;

  public ItemThanksTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
