/*
 * Base binding for an artist search result row. It keeps the count and name text views, the
 * ZeroLineLayout around them and the Artist item that a subclass binds, and passes zero local
 * observable fields to the superclass.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.db.artist.Artist;

import com.github.selbetor.zero.widget.ZeroLineLayout;

public abstract class ItemArtistSearchResultBinding extends ViewDataBinding {
  public final TextView countView;

  public final ZeroLineLayout lineLayout;

  public final TextView nameView;

  public Artist mItem;

  public ItemArtistSearchResultBinding(DataBindingComponent _bindingComponent, View _root,
      TextView countView, ZeroLineLayout lineLayout, TextView nameView) {
    super(_bindingComponent, _root, 0);
    this.countView = countView;
    this.lineLayout = lineLayout;
    this.nameView = nameView;
  }
}
