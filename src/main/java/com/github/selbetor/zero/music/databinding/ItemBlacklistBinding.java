/*
 * Base binding for a blacklist row. It holds the detail and title text views and the Blacklist
 * item that the subclass shows, and passes zero to the superclass because it watches no local
 * fields.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.Blacklist;

public abstract class ItemBlacklistBinding extends ViewDataBinding {
  public final TextView detailView;

  public final TextView titleView;

  public Blacklist mItem;

  public ItemBlacklistBinding(DataBindingComponent _bindingComponent, View _root,
      TextView detailView, TextView titleView) {
    super(_bindingComponent, _root, 0);
    this.detailView = detailView;
    this.titleView = titleView;
  }
}
