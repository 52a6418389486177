/*
 * Declares the single variable of the playlist sort layout, the sort activity, held in the field
 * mactivity for a generated subclass to bind.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.playlist.more.PlaylistSortActivity;

public abstract class ActivityPlaylistSortBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;


    // variables
    public PlaylistSortActivity mactivity;

    /**
     * The local field count is passed unchanged to ViewDataBinding.
     */
    public ActivityPlaylistSortBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
                }
        }
