/*
 * Binds the album search result screen. The view model's searchResults LiveData and repository
 * feed the recycler, its keyword becomes the title bar text, and a click listener opens the detail
 * screen for the chosen album. dirtyFlags bits are 0x1 search results, 0x2 activity, 0x4 view
 * model and 0x8 full invalidation. executeBindings reads and clears them under the lock and
 * re-applies only the affected views.
 */
package com.github.selbetor.zero.music.databinding;

import android.content.Intent;
import android.support.v4.media.u52a_2;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.github.selbetor.zero.music.ui.album.detail.AlbumDetailActivity;
import com.github.selbetor.zero.music.ui.album.result.AlbumSearchResultActivity;
import com.github.selbetor.zero.widget.ZeroTitleBar;

import java.util.List;

import valbevel.databinding.recycler.RecycleViewBindingAdapterKt;
import valbevel.wear.recycler.SmoothGridRecyclerView;

import ml.sky233.zero.music.R;

import app.db.album.Album;

import app.albumsearch.AlbumSearchResultViewModel;

import app.ui.binding.ItemActionCallback;
import app.ui.binding.ItemClickListener;

import app.store.PlaylistDao;

import kotlin.jvm.internal.Intrinsics;
public class ActivityAlbumSearchResultBindingImpl extends ActivityAlbumSearchResultBinding implements ItemActionCallback {
    /**
     * Starts at -1 (all bits set), then the constructor's invalidateAll sets it to 0x8.
     */
    public long dirtyFlags = -1;
    public final ItemClickListener itemClick;
    public final SmoothGridRecyclerView recyclerView;
    public final ZeroTitleBar titleBar;

    public ActivityAlbumSearchResultBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Three bound views are mapped: the root frame at index 0, the recycler at 1 and the title
        // bar at 2.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private ActivityAlbumSearchResultBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(dataBindingComponent, view, 1);
        ((FrameLayout) mapBindings[0]).setTag(null);
        SmoothGridRecyclerView smoothGridRecyclerView = (SmoothGridRecyclerView) mapBindings[1];
        this.recyclerView = smoothGridRecyclerView;
        smoothGridRecyclerView.setTag(null);
        ZeroTitleBar zeroTitleBar = (ZeroTitleBar) mapBindings[2];
        this.titleBar = zeroTitleBar;
        zeroTitleBar.setTag(null);
        setRootTag(view);
        // onItemAction does not look at this id, because this is the only listener.
        this.itemClick = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Id 1 sets the activity (bit 0x2) and id 10 the view model; other ids are rejected.
        if (1 == variableId) {
            this.activity = (AlbumSearchResultActivity) value;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        } else if (10 != variableId) {
            return false;
        } else {
            setViewModel((AlbumSearchResultViewModel) value);
            return true;
        }
    }

    public final void setViewModel(AlbumSearchResultViewModel albumSearchResultViewModel) {
        this.viewModel = albumSearchResultViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, searchResults, is the only registration; other slots and non-zero field ids are
        // ignored.
        if (localFieldId != 0) {
            return false;
        }
        LiveData<?> searchResults = (LiveData<?>) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String title = null;
        List list;
        PlaylistDao playListItem;
        LiveData cacheRepository;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AlbumSearchResultActivity albumSearchResultActivity = this.activity;
        AlbumSearchResultViewModel albumSearchResultViewModel = this.viewModel;
        // 15 covers all four bits.
        long changed = dirtyFlags & 15;
        if (changed != 0) {
            if (albumSearchResultViewModel != null) {
                playListItem = albumSearchResultViewModel.repository;
                cacheRepository = albumSearchResultViewModel.searchResults;
            } else {
                playListItem = null;
                cacheRepository = null;
            }
            // Slot 0 is re-registered on every change. With no view model the source is null and
            // observing stops.
            updateLiveDataRegistration(0, cacheRepository);
            if (cacheRepository != null) {
                list = (List) cacheRepository.getValue();
            } else {
                list = null;
            }
            // The keyword is read only when the view model or a full invalidation is pending (mask
            // 12 = 0x8 | 0x4); an activity or list change leaves the title untouched.
            if ((dirtyFlags & 12) == 0 || albumSearchResultViewModel == null) {
                title = null;
            } else {
                title = albumSearchResultViewModel.keyword;
            }
        } else {
            // title stays null here, but the title bar is updated only under mask 12, and mask 12
            // always takes the branch above.
            list = null;
            playListItem = null;
        }
        if ((dirtyFlags & 8) != 0) {
            SmoothGridRecyclerView smoothGridRecyclerView = this.recyclerView;
            u52a_2.އ(smoothGridRecyclerView, R.dimen.item_bottom_margin, smoothGridRecyclerView);
        }
        if (changed != 0) {
            // Passes the item click listener and the repository along with the list, the view
            // model and the activity.
            RecycleViewBindingAdapterKt.setData(this.recyclerView, list, null, this.itemClick, null, null, playListItem, null, albumSearchResultViewModel, albumSearchResultActivity, null);
        }
        if ((dirtyFlags & 12) != 0) {
            this.titleBar.setTitle(title);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside both masks used by executeBindings, so a full invalidation rebinds
            // the list, the u52a_2.އ call and the title.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    // Opens the detail screen of the clicked album
    @Override
    public final void onItemAction(int position, int view, Object item) {
        AlbumSearchResultActivity albumSearchResultActivity = this.activity;
        if (albumSearchResultActivity != null) {
            // The item must be a non-null Album: null fails this check and any other type fails
            // the cast below.
            Intrinsics.checkNotNullParameter(item, "item");
            Intent intent = new Intent(albumSearchResultActivity, AlbumDetailActivity.class);
            intent.putExtra("Album", (Album) item);
            albumSearchResultActivity.startActivity(intent);
        }
    }
}
