/*
 * Abstract base for the playlist menu screen binding, holding the activity and
 * PlaylistMenuViewModel variables a subclass binds; the local field count passes straight to
 * ViewDataBinding.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.playlist.more.PlaylistMenuActivity;

import app.action.PlaylistMenuViewModel;

public abstract class ActivityPlaylistMenuBinding extends ViewDataBinding {
    public static final int bindingId = 0;

    public PlaylistMenuActivity activity;

    public PlaylistMenuViewModel viewModel;

    public ActivityPlaylistMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
