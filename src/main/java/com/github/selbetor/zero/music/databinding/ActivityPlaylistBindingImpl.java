/*
 * Builds the playlist list screen: the activity's layout-manager LiveData and the view model's
 * playlists LiveData both feed one grid recycler. Setting either variable ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings snapshots and clears those bits, re-registers
 * playlists as local field 0 and refreshes only the parts whose bits are set. Item clicks return
 * through onItemAction, which opens the playlist detail screen or the playlist menu screen. In
 * both cases the tapped Playlist is passed as the "Playlist" extra.
 */
package com.github.selbetor.zero.music.databinding;

import android.content.Context;
import android.content.Intent;
import android.support.v4.media.u52a_2;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.github.selbetor.zero.music.ui.playlist.PlaylistActivity;
import com.github.selbetor.zero.music.ui.playlist.detail.PlaylistDetailActivity;
import com.github.selbetor.zero.music.ui.playlist.more.PlaylistMenuActivity;
import com.github.selbetor.zero.music.widget.manager.ZeroLinearLayoutManager;

import java.util.List;

import valbevel.databinding.recycler.RecycleViewBindingAdapterKt;
import valbevel.wear.recycler.SmoothGridRecyclerView;

import ml.sky233.zero.music.R;

import playlist.Playlist;

import app.ui.RecyclerViewKt;

import app.ui.binding.ItemActionCallback;
import app.ui.binding.ItemClickListener;

import com.github.selbetor.zero.music.ui.playlist.PlaylistViewModel;

public class ActivityPlaylistBindingImpl extends ActivityPlaylistBinding implements ItemActionCallback {

    /* flag mapping
        flag 0 (0x1L): viewModel.playlists
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
    public long mDirtyFlags = -1L;
    public final SmoothGridRecyclerView mboundView1;
    /**
     * mCallback4 carries source id 2 (menu screen) and mCallback5 source id 1 (detail screen);
     * setData receives mCallback5 first, then mCallback4.
     */
    public final ItemClickListener mCallback4;
    public final ItemClickListener mCallback5;

    public ActivityPlaylistBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two bound views: the root frame at index 0 and the recycler at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ActivityPlaylistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single playlists slot handled
        // in onFieldChange.
        super(bindingComponent, root, 1
            );
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (SmoothGridRecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        mCallback4 = new ItemClickListener(this, 2);
        mCallback5 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes the 0xf, 0xa and 0x8 masks, so a full pass redoes the layout
                // manager, the one-time step and the data.
                mDirtyFlags = 0x8L;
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
        // Id 1 is the activity and id 10 the view model; other ids return false.
        if (1 == variableId) {
            this.mActivity = (PlaylistActivity) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else if (10 == variableId) {
            setViewModel((PlaylistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setViewModel(PlaylistViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlaylists((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPlaylists(LiveData ViewModelPlaylists, int fieldId) {
        // Field id 0 sets bit 0x1, which only the 0xf mask covers, so a playlists emission rebinds
        // the data but not the layout manager.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ZeroLinearLayoutManager activityLayoutManager = null;
        PlaylistActivity activity = mActivity;
        LiveData viewModelPlaylists = null;
        List viewModelPlaylistsItems = null;
        PlaylistViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
                // Read only on an activity or full-refresh pass. The cast means the activity's
                // layoutManager LiveData must hold a ZeroLinearLayoutManager or null.
                if ((dirtyFlags & 0xaL) != 0 && activity != null) {
                    activityLayoutManager = (ZeroLinearLayoutManager) activity.layoutManager.getValue();
                }

                if (viewModel != null) {
                    viewModelPlaylists = viewModel.playlists;
                }
                // Called even when viewModel is null, so a replaced view model's playlists stop
                // being observed.
                updateLiveDataRegistration(0, viewModelPlaylists);

                if (viewModelPlaylists != null) {
                    viewModelPlaylistsItems = (List) viewModelPlaylists.getValue();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Comes before setData, so on a pass that sets both, the layout manager is in place
            // before the items.
            RecyclerViewKt.setLayoutManagerIfChanged(this.mboundView1, activityLayoutManager);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on the full-refresh bit, after construction or invalidateAll.
            u52a_2.އ(this.mboundView1, R.dimen.item_bottom_margin, this.mboundView1);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            RecycleViewBindingAdapterKt.setData(this.mboundView1, viewModelPlaylistsItems, null, mCallback5, mCallback4, null, null, null, viewModel, activity, null);
        }
    }

    @Override
    public final void onItemAction(int sourceId , int callbackId, Object item) {
        switch(sourceId) {
            case 1: {
                // The activity serves as the Context for the Intent; while it is unset the click
                // does nothing.
                Context context = mActivity;
                if (context != null) {
                    Intent intent = new Intent(context, PlaylistDetailActivity.class);
                    // Every item reaching this callback must be a Playlist, because it is cast
                    // without a check.
                    intent.putExtra("Playlist", (Playlist) item);
                    context.startActivity(intent);
                }
                break;
            }
            case 2: {
                Context context = mActivity;
                if (context != null) {
                    // Same payload as case 1, but opens the menu screen instead of the detail
                    // screen.
                    Intent intent = new Intent(context, PlaylistMenuActivity.class);
                    intent.putExtra("Playlist", (Playlist) item);
                    context.startActivity(intent);
                }
                break;
            }
        }
    }
}
