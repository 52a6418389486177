/*
 * Declares the summary variable for one per-date playback row; the generated subclass reads it and
 * fills the row's views.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.db.playback.PlaybackDateSummary;

public abstract class ItemPlaybackDateSummaryBinding extends ViewDataBinding {
  public PlaybackDateSummary mSummary;

  public ItemPlaybackDateSummaryBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
