/*
 * Base binding for a thanks label row. It holds the string that the implementation stores under
 * variable id 7.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemThanksLabelBinding extends ViewDataBinding {
  public String mText;

  public ItemThanksLabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
