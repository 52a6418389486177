/*
 * Base binding for an artist list row. It holds the count and name text views plus the activity
 * and Artist variables that a generated subclass binds, and passes zero to the superclass because
 * it observes no local fields.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.db.artist.Artist;

import com.github.selbetor.zero.music.ui.artist.ArtistActivity;

public abstract class ItemArtistBinding extends ViewDataBinding {
  public final TextView countView;

  public final TextView nameView;

  public ArtistActivity activity;

  public Artist item;

  public ItemArtistBinding(DataBindingComponent _bindingComponent, View _root,
      TextView countView, TextView nameView) {
    super(_bindingComponent, _root, 0);
    this.countView = countView;
    this.nameView = nameView;
  }
}
