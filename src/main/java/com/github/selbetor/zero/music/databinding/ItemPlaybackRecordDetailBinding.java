/*
 * Base binding for one playback record row, declaring the MusicItem variable that the generated
 * subclass reads.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.db.playback.MusicItem;

public abstract class ItemPlaybackRecordDetailBinding extends ViewDataBinding {
  public MusicItem mItem;

  public ItemPlaybackRecordDetailBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
