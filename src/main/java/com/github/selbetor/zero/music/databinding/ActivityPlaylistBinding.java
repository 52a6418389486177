/*
 * Abstract base for the playlist list binding, holding the mActivity and mViewModel variables that
 * ActivityPlaylistBindingImpl writes in setVariable and reads in executeBindings.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.playlist.PlaylistActivity;

import com.github.selbetor.zero.music.ui.playlist.PlaylistViewModel;

public abstract class ActivityPlaylistBinding extends ViewDataBinding {
    public static final int bindingId = 0;

    public PlaylistActivity mActivity;

    public PlaylistViewModel mViewModel;

    public ActivityPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
