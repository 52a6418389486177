/*
 * Abstract base for the playlist detail binding, holding the activity and view model variables
 * plus the recycler handed up by the subclass. The local field count is fixed at 1, the slot the
 * subclass uses for the songs LiveData.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.playlist.detail.PlaylistDetailActivity;

import valbevel.wear.recycler.SmoothGridRecyclerView;

import playlist.PlaylistDetailViewModel2;

public abstract class ActivityPlaylistDetailBinding extends ViewDataBinding {
    public static final int bindingId = 0;

    public PlaylistDetailActivity mActivity;

    public PlaylistDetailViewModel2 mViewModel;

    public final SmoothGridRecyclerView recyclerView;

    public ActivityPlaylistDetailBinding(DataBindingComponent _bindingComponent, View _root
        ,SmoothGridRecyclerView recyclerView) {
        super(_bindingComponent, _root, 1);
        this.recyclerView = recyclerView;
    }
}
