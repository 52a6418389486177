/*
 * Binds an artist's album list into a SmoothGridRecyclerView that is the layout's root and only
 * mapped view. setVariable and setViewModel set dirty bits. onFieldChange sets bit 0x1 when the
 * registered album LiveData changes. executeBindings then reloads the list and passes it, the
 * playlistDao and mCallback2 to the RecyclerView setData adapter. A tapped item comes back through
 * onItemAction, which opens AlbumDetailActivity with that album.
 */
package com.github.selbetor.zero.music.databinding;

import android.content.Context;
import android.content.Intent;
import android.support.v4.media.u52a_2;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import app.artist.ArtistViewModelImpl;

import app.ui.binding.ItemActionCallback;
import app.ui.binding.ItemClickListener;

import com.github.selbetor.zero.music.ui.album.detail.AlbumDetailActivity;
import com.github.selbetor.zero.music.ui.artist.detail.fragment.AlbumFragment;

import app.store.PlaylistDao;

import java.util.List;

import valbevel.databinding.recycler.RecycleViewBindingAdapterKt;
import valbevel.wear.recycler.SmoothGridRecyclerView;

import ml.sky233.zero.music.R;

import app.db.album.Album;

public class FragmentArtistDetailAlbumBindingImpl extends FragmentArtistDetailAlbumBinding implements ItemActionCallback {

    /**
     * Built with this binding as its ItemActionCallback and id 1. It is passed to setData so item
     * taps reach onItemAction.
     */
    public final ItemClickListener mCallback2;
    public final SmoothGridRecyclerView mboundView0;

    public FragmentArtistDetailAlbumBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot and no id table, because the root recycler view is the only view that needs
        // mapping.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentArtistDetailAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (SmoothGridRecyclerView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback2 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 alone suffices because both masks in executeBindings include it.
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
        // The fragment bit 0x2 is in neither executeBindings mask. The fragment is only read when
        // an item is tapped.
        if (4 == variableId) {
            this.fragment = (AlbumFragment) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        }
        else if (10 == variableId) {
            setViewModel((ArtistViewModelImpl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in the 0xd mask, so a new view model reloads the list and playlistDao on the next
     * pass.
     */
    public final void setViewModel(ArtistViewModelImpl ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the inner album LiveData, is ever registered. Any other slot, or any
        // fieldId other than 0, returns false with the flags untouched.
        if (localFieldId != 0) {
            return false;
        }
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
        ArtistViewModelImpl viewModel = this.viewModel;
        PlaylistDao playlistDao = null;
        List viewModelAlbumsLiveDataValue = null;
        // 0xd is invalidate-all 0x8, viewModel 0x4 and list value 0x1. albumsLiveData holds a
        // LiveData whose own value is the list, and only that inner LiveData is registered in slot
        // 0. A null viewModel leaves both the list and playlistDao null.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData viewModelAlbumsLiveData = null;
            if (viewModel != null) {
                playlistDao = viewModel.playlistDao;
                viewModelAlbumsLiveData = (LiveData) viewModel.albumsLiveData.getValue();
            }
            updateLiveDataRegistration(0, viewModelAlbumsLiveData);
            if (viewModelAlbumsLiveData != null) {
                viewModelAlbumsLiveDataValue = (List) viewModelAlbumsLiveData.getValue();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full invalidation; its arguments are the fixed root view and a
            // dimension resource.
            u52a_2.އ(this.mboundView0, R.dimen.item_bottom_margin, this.mboundView0);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Uses the same 0xd mask as the read above, so the adapter receives a fresh list
            // whenever the view model or its album list changes.
            RecycleViewBindingAdapterKt.setData(this.mboundView0, viewModelAlbumsLiveDataValue, null, mCallback2, null, null, playlistDao, null, null, null, null);
        }
    }

    @Override
    public final void onItemAction(int sourceId, int position, Object item) {
        Fragment fragment = this.fragment;
        if (fragment != null) {
            // Items that are not an Album are ignored. requireContext throws if the fragment is
            // detached, unlike the null checks around it.
            Album album = (item instanceof Album) ? (Album) item : null;
            if (album != null) {
                Context context = fragment.requireContext();
                Intent intent = new Intent(context, AlbumDetailActivity.class);
                intent.putExtra("Album", album);
                context.startActivity(intent);
            }
        }
    }

    /**
     * All ones until the constructor's invalidateAll narrows it to 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.albumsLiveData value
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
