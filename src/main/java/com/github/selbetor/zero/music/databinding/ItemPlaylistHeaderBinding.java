/*
 * Abstract header binding that exposes the PlaylistActivity field; the implementation sets it
 * through variable id 1 and reads it in its click handlers.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.playlist.PlaylistActivity;

public abstract class ItemPlaylistHeaderBinding extends ViewDataBinding {
    public ItemPlaylistHeaderBinding(Object ctx, View root, int localFieldCount) {
        super(ctx,root, localFieldCount);
    }
    public PlaylistActivity activity;
}
