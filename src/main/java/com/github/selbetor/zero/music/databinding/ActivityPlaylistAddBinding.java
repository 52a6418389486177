/*
 * Abstract base for the playlist-add screen binding, holding the activity and PlaylistViewModel
 * variables that a concrete subclass sets and binds; the local field count passes straight to
 * ViewDataBinding.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.playlist.add.PlaylistAddActivity;

import com.github.selbetor.zero.music.ui.playlist.PlaylistViewModel;

public abstract class ActivityPlaylistAddBinding extends ViewDataBinding {
    public static final int bindingId = 0;

    public PlaylistAddActivity activity;

    public PlaylistViewModel viewModel;

    public ActivityPlaylistAddBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
