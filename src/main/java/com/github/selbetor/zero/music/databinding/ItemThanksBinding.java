/*
 * Base binding for a thanks row. It holds the ThanksItem that ItemThanksBindingImpl stores under
 * variable id 7 and shows as a name and a contribution.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.setting.thanks.ThanksViewModel;

public abstract class ItemThanksBinding extends ViewDataBinding {
  public ThanksViewModel.ThanksItem mItem;

  public ItemThanksBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
