package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.playlist.detail.PlaylistDetailActivity;

import playlist.PlaylistDetailViewModel2;

/**
 * Base for the playlist detail header; holds its PlaylistDetailViewModel2, a nested content binding and the
 * PlaylistDetailActivity as plain fields.
 */
public abstract class ItemPlaylistDetailHeaderBinding extends ViewDataBinding {
  public PlaylistDetailViewModel2 viewModel;

  public ViewDataBinding contentBinding;

  public PlaylistDetailActivity activity;

  public ItemPlaylistDetailHeaderBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
