/*
 * Builds the custom playlist detail screen from the activity alone: its touch helper, its adapter,
 * and its view model's playlist title and songs. Setting the activity marks bit 0x1 and requests a
 * rebind. On an activity or full-refresh pass, executeBindings sets the title and attaches the
 * touch helper. It then hands the songs to the recycler with the item_music layout. No LiveData is
 * registered, so the screen shows song-list changes only when the activity is set again or the
 * binding is invalidated.
 */
package com.github.selbetor.zero.music.databinding;

import android.support.v4.media.u52a_2;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.github.selbetor.zero.music.ui.playlist.detail.PlaylistDetailCustomActivity;
import com.github.selbetor.zero.widget.ZeroTitleBar;

import java.util.ArrayList;

import valbevel.databinding.recycler.RecycleViewBindingAdapterKt;
import valbevel.wear.recycler.SmoothGridRecyclerView;

import ml.sky233.zero.music.R;

import app.menu.MenuController;

import playlist.Playlist;

import playlist.PlaylistDetailViewModel;

public class ActivityPlaylistDetailCustomBindingImpl extends ActivityPlaylistDetailCustomBinding {

    /* flag mapping
        flag 0 (0x1L): activity
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
    public long mDirtyFlags = -1L;
    public final ZeroTitleBar title;

    public ActivityPlaylistDetailCustomBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three bound views: the root frame, the recycler at index 1 and the title bar at index 2;
        // only the recycler goes to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ActivityPlaylistDetailCustomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (SmoothGridRecyclerView) bindings[1]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        this.title = (ZeroTitleBar) bindings[2];
        this.title.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Full refresh is bit 0x4 here, and 0x4 lies inside the 0x5 mask, so a full pass
                // also redoes the title, touch helper and list.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 sets the activity and marks bit 0x1; ids other than 1 and 10 return false.
        if (1 == variableId) {
            this.mActivity = (PlaylistDetailCustomActivity) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else if (10 == variableId) {
            // the view model variable is accepted but not bound
            PlaylistDetailViewModel viewModel = (PlaylistDetailViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is nothing observed, so every call reports no
        // change.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlaylistDetailCustomActivity activity = mActivity;
        // 0x5 joins the activity bit 0x1 and the full-refresh bit 0x4. For example, after
        // setVariable(1, ...) dirtyFlags is 0x1, and 0x1 & 0x5 = 0x1, so the activity branch runs.
        long activityDirtyFlags = dirtyFlags & 0x5L;
        String playlistTitle = null;
        ItemTouchHelper activityTouchHelper;
        ArrayList activityGetViewModelSongs;
        MenuController activityMenuController;

        if (activityDirtyFlags != 0) {
                Playlist activityGetViewModelPlaylist;
                if (activity != null) {
                    // getViewModel() is dereferenced without a null check, so the activity's view
                    // model must be ready before this binding executes.
                    activityTouchHelper = activity.touchHelper;
                    activityMenuController = activity.adapter;
                    activityGetViewModelPlaylist = activity.getViewModel().playlist;
                    activityGetViewModelSongs = activity.getViewModel().songs;
                } else {
                    activityGetViewModelSongs = null;
                    activityTouchHelper = null;
                    activityMenuController = null;
                    activityGetViewModelPlaylist = null;
                }

                if (activityGetViewModelPlaylist != null) {
                    playlistTitle = activityGetViewModelPlaylist.title;
                }
        } else {
            activityTouchHelper = null;
            activityGetViewModelSongs = null;
            activityMenuController = null;
        }
        if (activityDirtyFlags != 0) {
            this.title.setTitle(playlistTitle);
            if (activityTouchHelper != null) {
                // The touch helper is attached on every activity or full-refresh pass, not only
                // the first.
                activityTouchHelper.attachToRecyclerView(this.recyclerView);
            }
            // Passes an explicit item_music layout and no click listeners, with the activity's
            // adapter in the menu-controller slot.
            RecycleViewBindingAdapterKt.setData(this.recyclerView, activityGetViewModelSongs, R.layout.item_music, null, null, null, activityMenuController, null, null, null,
                    null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on the full-refresh bit, after the list has been set on that pass.
            u52a_2.އ(this.recyclerView, R.dimen.item_bottom_margin, this.recyclerView);
        }
    }
}
