/*
 * Base binding for one group row. It holds the activity and the group item that
 * ItemQqGroupBindingImpl stores under variable ids 1 and 7 and reads when rebinding.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.setting.about.qqgroups.QqGroupsActivity;
import com.github.selbetor.zero.network.model.QqGroupItem;

public abstract class ItemQqGroupBinding extends ViewDataBinding {
  public QqGroupsActivity mActivity;

  public QqGroupItem mItem;

  public ItemQqGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
