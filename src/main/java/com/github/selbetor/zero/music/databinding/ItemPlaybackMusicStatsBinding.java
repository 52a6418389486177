/*
 * Base binding for a per-track play-statistics row, holding the PlaybackMusicStats variable and
 * the two text views the subclass fills.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.db.playback.PlaybackMusicStats;

public abstract class ItemPlaybackMusicStatsBinding extends ViewDataBinding {
  public PlaybackMusicStats mStats;

  public final TextView dateText;

  public final TextView nameText;

  /**
   * The views come from the subclass, and zero observable slots are reserved.
   */
  public ItemPlaybackMusicStatsBinding(final DataBindingComponent _bindingComponent, final View _root,
      final TextView dateText, final TextView nameText) {
    super(_bindingComponent, _root, 0);
    this.dateText = dateText;
    this.nameText = nameText;
  }
}
