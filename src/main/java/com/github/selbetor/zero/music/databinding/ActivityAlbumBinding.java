/*
 * Declares the album screen binding: the grid recycler view plus the activity and view model
 * variables that the implementation subclass reads when binding.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.album.AlbumActivity;

import valbevel.wear.recycler.SmoothGridRecyclerView;

import app.album3.AlbumViewModel;

public abstract class ActivityAlbumBinding extends ViewDataBinding {
    public final SmoothGridRecyclerView recyclerView;
    public AlbumActivity activity;
    public AlbumViewModel viewModel;
    public static final int defaultId = 0;

    public ActivityAlbumBinding(DataBindingComponent dataBindingComponent, View view, SmoothGridRecyclerView recycleView) {
        // Four local observable slots are reserved, matching the LiveData ids 0 to 3 that
        // ActivityAlbumBindingImpl registers.
        super(dataBindingComponent, view, 4);
        this.recyclerView = recycleView;
    }
}
