/*
 * Base binding for an artist picker row. It holds the count and name text views and the Artist
 * item that the subclass turns into text, and passes zero to the superclass because it observes no
 * local fields.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.db.artist.Artist;

public abstract class ItemArtistPickerBinding extends ViewDataBinding {
  public final TextView countView;

  public final TextView nameView;

  public Artist mItem;

  public ItemArtistPickerBinding(DataBindingComponent _bindingComponent, View _root,
      TextView countView, TextView nameView) {
    super(_bindingComponent, _root, 0);
    this.countView = countView;
    this.nameView = nameView;
  }
}
