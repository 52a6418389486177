/*
 * Declares the two variables of the playlist rename layout, an activity and a view model, which
 * the generated subclass fills through setVariable and reads when binding.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.playlist.viewmodel.PlaylistViewModel;

import com.github.selbetor.zero.music.ui.playlist.rename.PlaylistRenameActivity;

public abstract class ActivityPlaylistRenameBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;


    // variables
    public PlaylistRenameActivity activity;
    public PlaylistViewModel viewModel;

    /**
     * The local field count is the number of observables the subclass watches; its subclass passes
     * 1.
     */
    public ActivityPlaylistRenameBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
                }
        }
