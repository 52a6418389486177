/*
 * Base binding for a playlist row, holding the Playlist variable and the count and title views the
 * subclass fills.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import playlist.Playlist;

public abstract class ItemPlaylistBinding extends ViewDataBinding {
  public Playlist mPlaylist;

  public final TextView countText;

  public final TextView titleText;

  /**
   * The views are passed in rather than looked up, and zero observable slots are reserved.
   */
  public ItemPlaylistBinding(final DataBindingComponent _bindingComponent, final View _root,
      final TextView countText, final TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.countText = countText;
    this.titleText = titleText;
  }
}
