/*
 * Declares the two variables of the playlist search result layout, an activity and its view model,
 * which the generated subclass fills through setVariable and reads during binding and item
 * callbacks.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.playlist.detail.result.PlaylistSearchResultViewModel;

import com.github.selbetor.zero.music.ui.playlist.detail.result.PlaylistSearchResultActivity;

public abstract class ActivityPlaylistSearchResultBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;


    // variables
    public PlaylistSearchResultActivity activity;
    public PlaylistSearchResultViewModel viewModel;

    /**
     * The local field count is passed straight to ViewDataBinding; its subclass passes 1.
     */
    public ActivityPlaylistSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
                }
        }
