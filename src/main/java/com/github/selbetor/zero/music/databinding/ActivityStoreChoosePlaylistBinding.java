/*
 * Declares the bindable values for the store's playlist-choosing layout, a playlist view model and
 * its activity, as public fields for the binding to fill. The constructor forwards the local field
 * count that sizes the observer slots.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.store.playlist.ChoosePlaylistActivity;

import com.github.selbetor.zero.music.ui.store.playlist.ChoosePlaylistViewModel;
public abstract class ActivityStoreChoosePlaylistBinding extends ViewDataBinding {

    // bindables
    public ChoosePlaylistViewModel viewModel;
    public ChoosePlaylistActivity activity;
    public static final int INDEX_DEFAULT = 0;

    public ActivityStoreChoosePlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
