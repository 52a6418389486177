/*
 * Declares the album detail binding: the grid recycler and title bar views plus the activity and
 * view model variables that the implementation subclass reads when binding.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.album.detail.AlbumDetailActivity;
import com.github.selbetor.zero.widget.ZeroTitleBar;

import valbevel.wear.recycler.SmoothGridRecyclerView;

import app.album3.AlbumViewModel;

public abstract class ActivityAlbumDetailBinding extends ViewDataBinding {
    public final SmoothGridRecyclerView recyclerView;
    public final ZeroTitleBar titleBar;
    public AlbumDetailActivity activity;
    public AlbumViewModel viewModel;
    public static final int defaultId = 0;

    public ActivityAlbumDetailBinding(DataBindingComponent dataBindingComponent, View view, SmoothGridRecyclerView recycleView, ZeroTitleBar titleBar) {
        // One local observable slot is reserved; the implementation registers only the view
        // model's headerData, under id 0.
        super(dataBindingComponent, view, 1);
        this.recyclerView = recycleView;
        this.titleBar = titleBar;
    }
}
