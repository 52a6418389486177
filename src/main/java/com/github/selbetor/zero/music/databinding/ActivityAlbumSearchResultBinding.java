/*
 * Declares the album search result binding with the activity and view model variables; the
 * subclass passes 1 as the local slot count, for its search results LiveData.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.album.result.AlbumSearchResultActivity;

import app.albumsearch.AlbumSearchResultViewModel;

public abstract class ActivityAlbumSearchResultBinding extends ViewDataBinding {
    public AlbumSearchResultActivity activity;
    public AlbumSearchResultViewModel viewModel;

    public static final int defaultId = 0;

    public ActivityAlbumSearchResultBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
