/*
 * Binds the playlist search result screen: the view model's cached list, its menu controller and
 * two item callbacks go to the grid recycler, and its query becomes the title. The cache is a
 * LiveData observed in slot 0, so new values mark bit 0x1 and trigger a rebind. Item taps come
 * back through onItemAction, which plays the tapped track within the playlist or opens its store
 * detail page. Bits are set by the setters and the observer, then taken and cleared under the lock
 * in executeBindings.
 */
package com.github.selbetor.zero.music.databinding;

import android.support.v4.media.u52a_2;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LiveData;
import app.ui.binding.ItemActionCallback;
import app.ui.binding.ItemClickListener;
import ui.dialogs.StoreDetailLauncher;
import org.slf4j.Logger;
import app.menu.MenuController;
import app.model.MusicInfo;
import kotlin.ResultKt;
import kotlin.Result;
import com.github.selbetor.zero.music.ui.playlist.detail.result.PlaylistSearchResultViewModel;

import com.github.selbetor.zero.music.ui.playlist.detail.result.PlaylistSearchResultActivity;
import com.github.selbetor.zero.music.ui.store.detail.StoreDetailActivity;
import com.github.selbetor.zero.widget.ZeroTitleBar;

import java.util.List;

import valbevel.databinding.recycler.RecycleViewBindingAdapterKt;
import valbevel.wear.recycler.SmoothGridRecyclerView;

import ml.sky233.zero.music.R;

public class ActivityPlaylistSearchResultBindingImpl extends ActivityPlaylistSearchResultBinding implements ItemActionCallback {

    public long mDirtyFlags = -1L;
    public final ZeroTitleBar mboundView2;
    public final SmoothGridRecyclerView mboundView1;
    public final ItemClickListener mCallback3;
    public final ItemClickListener mCallback2;

    public ActivityPlaylistSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ActivityPlaylistSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable: slot 0 is viewModel.cache.
        super(bindingComponent, root, 1
        );
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (SmoothGridRecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ZeroTitleBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ItemClickListener(this, 2);
        mCallback2 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.activity = (PlaylistSearchResultActivity) variable;
            synchronized(this) {
                // Bit 0x2 passes only mask 0xf, so a new activity re-sends the recycler data,
                // which carries the activity, but leaves the title alone.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else if (10 == variableId) {
            setViewModel((PlaylistSearchResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setViewModel(PlaylistSearchResultViewModel ViewModel) {
        this.viewModel = ViewModel;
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
                return onChangeViewModelCache((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCache(LiveData ViewModelCache, int fieldId) {
        // Field id 0 means a new LiveData value; bit 0x1 passes only mask 0xf, so the list is
        // reset without touching the title.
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
        PlaylistSearchResultActivity Activity = this.activity;
        PlaylistSearchResultViewModel ViewModel = this.viewModel;
        String viewModelQuery = null;
        MenuController viewModelMenuController = null;
        List viewModelCacheItems = null;
        // Example: the cache emits, setting 0x1; the menu controller and cache are read again and
        // the list is taken, but 0x1 & 0xc is 0, so the query is not read.
        if ((dirtyFlags & 0xfL) != 0) {
            LiveData viewModelCache = null;
            if (ViewModel != null) {
                // read viewModel.menuController
                viewModelMenuController = ViewModel.menuController;
                // read viewModel.cache
                viewModelCache = ViewModel.cache;
            }

            // Re-registering on each pass moves the LiveData observer to the current view model's
            // cache and drops it when there is none.
            updateLiveDataRegistration(0, viewModelCache);

            if (viewModelCache != null) {
                // read viewModel.cache.value
                viewModelCacheItems = (List) viewModelCache.getValue();
            }

            if ((dirtyFlags & 0xcL) != 0 && ViewModel != null) {
                // read viewModel.query
                viewModelQuery = ViewModel.query;
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            u52a_2.އ(mboundView1, R.dimen.item_bottom_margin, mboundView1);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The cached list is null when the view model or its cache is null.
            RecycleViewBindingAdapterKt.setData(mboundView1, viewModelCacheItems, null, mCallback2, mCallback3, null, viewModelMenuController, null, ViewModel, Activity, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            mboundView2.setTitle(viewModelQuery);
        }
    }

    @Override
    public final void onItemAction(int sourceId , int callbackArg_0, java.lang.Object callbackArg_1) {
        MusicInfo item = null;
        // Any sourceId other than 1 or 2 does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                // Open store detail
                PlaylistSearchResultActivity activity = ActivityPlaylistSearchResultBindingImpl.this.activity;
                if (activity != null) {
                    // On the store path an item that is not a MusicInfo is ignored without a log
                    // entry, unlike the play path.
                    if (callbackArg_1 instanceof MusicInfo) {
                        item = (MusicInfo) callbackArg_1;
                    }
                    if (item != null) {
                        StoreDetailLauncher.start(StoreDetailActivity.Companion, activity, item, activity.getViewModel().playlist, 4);
                        return;
                    }
                }
            }
        } else {
            // Play search result music
            PlaylistSearchResultActivity activity = ActivityPlaylistSearchResultBindingImpl.this.activity;
            if (activity != null) {
                Logger logger = activity.logger;
                if (callbackArg_1 instanceof MusicInfo) {
                    item = (MusicInfo) callbackArg_1;
                }
                if (item == null) {
                    logger.warn("Play playlist search music ignored invalidItemType={}", callbackArg_1.getClass().getName());
                    return;
                }
                Object outcome;
                // A thrown error is turned into a Result failure, so thrown and returned failures
                // both reach the same check below.
                try {
                    outcome = activity.getViewModel().player.playPlaylist(activity.getViewModel().playlist, item);
                } catch (Throwable e) {
                    outcome = ResultKt.createFailure(e);
                }
                // The outcome is a boxed Kotlin Result; only its Failure form carries an
                // exception, so a success leaves failure null.
                Throwable failure = outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null;
                if (failure != null) {
                    // With one placeholder and two arguments, SLF4J fills the placeholder with the
                    // title and logs the trailing Throwable with its stack trace.
                    logger.warn("Play playlist search music failed playlist={}", activity.getViewModel().playlist.title, failure);
                }
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.cache
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
