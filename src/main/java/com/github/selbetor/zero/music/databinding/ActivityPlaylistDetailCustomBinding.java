/*
 * Abstract base for the custom playlist detail binding, holding the activity variable and the
 * recycler handed up by the subclass. Its local field count is 0, so nothing is observed through
 * onFieldChange.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.playlist.detail.PlaylistDetailCustomActivity;

import valbevel.wear.recycler.SmoothGridRecyclerView;

public abstract class ActivityPlaylistDetailCustomBinding extends ViewDataBinding {
    public static final int bindingId = 0;

    public PlaylistDetailCustomActivity mActivity;

    public final SmoothGridRecyclerView recyclerView;

    public ActivityPlaylistDetailCustomBinding(DataBindingComponent _bindingComponent, View _root
        ,SmoothGridRecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
}
