/*
 * Builds the playlist detail screen. The view model supplies a songs LiveData, a MenuController
 * and the playlist whose title fills the title bar. The activity goes to the list adapter and to
 * the click handlers. Setters OR bits into mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears the bits, re-registers songs as local field 0, then refreshes the title,
 * list or one-time step by mask. One item callback opens store detail for the tapped item. The
 * other asks the data store to play the playlist from that song, logging any failure instead of
 * throwing.
 */
package com.github.selbetor.zero.music.databinding;

import android.support.v4.media.u52a_2;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.github.selbetor.zero.music.ui.playlist.detail.PlaylistDetailActivity;
import com.github.selbetor.zero.music.ui.store.detail.StoreDetailActivity;
import com.github.selbetor.zero.widget.ZeroTitleBar;

import java.util.List;

import valbevel.databinding.recycler.RecycleViewBindingAdapterKt;
import valbevel.wear.recycler.SmoothGridRecyclerView;

import ml.sky233.zero.music.R;

import app.menu.MenuController;

import app.model.MusicInfo;

import app.ui.binding.ItemActionCallback;
import app.ui.binding.ItemClickListener;

import playlist.PlaylistDetailViewModel2;

import ui.dialogs.StoreDetailLauncher;

import org.slf4j.Logger;

import kotlin.Result;
import kotlin.ResultKt;

import playlist.Playlist;

public class ActivityPlaylistDetailBindingImpl extends ActivityPlaylistDetailBinding implements ItemActionCallback {

    /* flag mapping
        flag 0 (0x1L): viewModel.songs
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
    public long mDirtyFlags = -1L;
    public final ZeroTitleBar title;
    /**
     * mCallback6 carries source id 1 (store detail) and mCallback7 source id 2 (play); setData
     * takes mCallback7 first and mCallback6 second.
     */
    public final ItemClickListener mCallback6;
    public final ItemClickListener mCallback7;

    public ActivityPlaylistDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three bound views: the root frame, the recycler at index 1 and the title bar at index 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ActivityPlaylistDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (SmoothGridRecyclerView) bindings[1]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        this.title = (ZeroTitleBar) bindings[2];
        this.title.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        mCallback6 = new ItemClickListener(this, 1);
        mCallback7 = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes the 0xf, 0xc and 0x8 masks, so a full pass refreshes the title,
                // the list and the one-time step.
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
        // The activity bit 0x2 lies inside 0xf but not 0xc, so a new activity rebinds the list but
        // leaves the title.
        if (1 == variableId) {
            this.mActivity = (PlaylistDetailActivity) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else if (10 == variableId) {
            setViewModel((PlaylistDetailViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setViewModel(PlaylistDetailViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside both 0xf and 0xc, so a new view model refreshes the list and the
            // title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSongs((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSongs(LiveData ViewModelSongs, int fieldId) {
        // A songs emission sets 0x1, which passes 0xf but not 0xc, so only the list is rebound.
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
        LiveData viewModelSongs = null;
        String viewModelPlaylistArgTitle = null;
        PlaylistDetailActivity activity = mActivity;
        List viewModelSongsValue = null;
        MenuController viewModelPlaylistStorage = null;
        PlaylistDetailViewModel2 viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
                if (viewModel != null) {
                    // songs is a lazily created LiveData
                    viewModelSongs = (LiveData) viewModel.itemsFlow.getValue();
                    viewModelPlaylistStorage = viewModel.playlistStorage;
                }
                // Registering the possibly null LiveData moves observation to the current view
                // model and drops a replaced one.
                updateLiveDataRegistration(0, viewModelSongs);

                if (viewModelSongs != null) {
                    // This is null until the LiveData first holds a value, and setData then gets a
                    // null list.
                    viewModelSongsValue = (List) viewModelSongs.getValue();
                }

                // If the view model or its playlist is null, the title is set to null.
                if ((dirtyFlags & 0xcL) != 0) {
                    Playlist viewModelPlaylistArg = null;
                    if (viewModel != null) {
                        viewModelPlaylistArg = viewModel.playlist;
                    }
                    if (viewModelPlaylistArg != null) {
                        viewModelPlaylistArgTitle = viewModelPlaylistArg.title;
                    }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.title.setTitle(viewModelPlaylistArgTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            u52a_2.އ(this.recyclerView, R.dimen.item_bottom_margin, this.recyclerView);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The view model's MenuController fills a slot that the other list bindings leave
            // null.
            RecycleViewBindingAdapterKt.setData(this.recyclerView, viewModelSongsValue, null, mCallback7, mCallback6, null, viewModelPlaylistStorage, null, viewModel, activity, null);
        }
    }

    @Override
    public final void onItemAction(int sourceId , int callbackId, Object item) {
        switch(sourceId) {
            case 1: {
                PlaylistDetailActivity activity = mActivity;
                if (activity != null) {
                    // The tapped item goes through as an Object, with no type check, alongside the
                    // activity view model's current playlist.
                    StoreDetailLauncher.start(StoreDetailActivity.Companion, activity, item, activity.getViewModel().playlist, 4);
                }
                break;
            }
            case 2: {
                PlaylistDetailActivity activity = mActivity;
                if (activity != null) {
                    Logger logger = activity.logger;
                    // item must be non-null here, because its class name is read for the warning
                    // when it is not a MusicInfo.
                    MusicInfo musicInfo = item instanceof MusicInfo ? (MusicInfo) item : null;
                    if (musicInfo == null) {
                        logger.warn("Play playlist music ignored invalidItemType={}", item.getClass().getName());
                        return;
                    }
                    Object result;
                    // A thrown Throwable is wrapped as a kotlin Result failure. A thrown error and
                    // a returned failure then end in the same warning and never escape the click.
                    try {
                        result = activity.getViewModel().dataStore.playPlaylist(activity.getViewModel().playlist, musicInfo);
                    } catch (Throwable e) {
                        result = ResultKt.createFailure(e);
                    }
                    // Any value other than Result.Failure counts as success, and that value is not
                    // used.
                    Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
                    if (error != null) {
                        logger.warn("Play playlist music failed playlist={}", activity.getViewModel().playlist.title, error);
                    }
                }
                break;
            }
        }
    }
}
