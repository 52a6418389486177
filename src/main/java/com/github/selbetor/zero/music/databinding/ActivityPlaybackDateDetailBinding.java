package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.pc.PlaybackDateDetailActivity;
import com.github.selbetor.zero.widget.ZeroTitleBar;

import valbevel.wear.recycler.SmoothGridRecyclerView;

import app.playback2.PlaybackDateDetailViewModel;

/**
 * Abstract base for the playback date detail layout. It keeps the grid recycler view and title bar
 * as final fields, and declares activity and view model variables for an implementation to read.
 * Its constructor registers one observed local field with ViewDataBinding, a slot a subclass can
 * fill through onFieldChange.
 */
public abstract class ActivityPlaybackDateDetailBinding extends ViewDataBinding {
    public final static int defaultId = 0;

    // views
    public final SmoothGridRecyclerView recyclerView;
    public final ZeroTitleBar titleBar;
    // variables
    public PlaybackDateDetailActivity activity;
    public PlaybackDateDetailViewModel viewModel;

    public ActivityPlaybackDateDetailBinding(DataBindingComponent _bindingComponent, View _root, SmoothGridRecyclerView recyclerView, ZeroTitleBar titleBar) {
        // One local field, so a subclass may observe a single source at index 0.
        super(_bindingComponent, _root, 1);
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }
}
