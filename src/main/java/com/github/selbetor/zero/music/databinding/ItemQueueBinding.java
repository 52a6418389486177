/*
 * Base binding for a queue row. The constructor supplies the title and subtitle views, and
 * ItemQueueBindingImpl fills the view model and the track under variable ids 5 and 7.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.playlist.MusicViewModel;

import app.model.MusicInfo;

public abstract class ItemQueueBinding extends ViewDataBinding {
  public final TextView subtitleText;

  public final TextView titleText;

  public MusicViewModel mQueueState;

  public MusicInfo mQueueItem;

  public ItemQueueBinding(DataBindingComponent _bindingComponent, View _root, TextView subtitleText,
      TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
