/*
 * Binds the choose-playlist screen: a grid recycler view shows the view model's playlists
 * LiveData, and a tapped playlist starts a coroutine on the view model's scope. Setters and
 * LiveData callbacks record bits in mDirtyFlags and request a rebind. The bits are 1 for a
 * playlists value, 2 for the activity, 4 for the view model and 8 for a full rebind.
 * executeBindings then reads and clears the bits and updates only the views they cover. The
 * activity and view model must be set through setVariable or setViewModel before anything shows or
 * any tap acts.
 */
package com.github.selbetor.zero.music.databinding;

import android.support.v4.media.u52a_2;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.u7a2_2;

import com.github.selbetor.zero.music.ui.store.playlist.ChoosePlaylistActivity;

import java.util.List;
import java.util.Objects;

import valbevel.databinding.recycler.RecycleViewBindingAdapterKt;
import valbevel.wear.recycler.SmoothGridRecyclerView;

import ml.sky233.zero.music.R;

import playlist.Playlist;
import kotlinx.coroutines.BuildersKt;
import app.ui.binding.ItemActionCallback;
import app.ui.binding.ItemClickListener;

import com.github.selbetor.zero.music.ui.store.playlist.ChoosePlaylistViewModel;
import kotlin.Lazy;
import lambda.ActivityCallback;

public class ActivityStoreChoosePlaylistBindingImpl extends ActivityStoreChoosePlaylistBinding implements ItemActionCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @NonNull
    public final SmoothGridRecyclerView recyclerView;
    /**
     * Bit set of pending updates, read and written under this object's lock because setters and
     * LiveData callbacks set bits while a rebind is pending.
     */
    public long mDirtyFlags;
    @NonNull
    public final ItemClickListener mOldItemListener2;

    public ActivityStoreChoosePlaylistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root2) {
        // mapBindings collects the layout's 2 views: index 0 is the root FrameLayout and index 1
        // the recycler view.
        this(bindingComponent, root2, mapBindings(bindingComponent, root2, 2, sIncludes, sViewsWithIds));
    }

    private ActivityStoreChoosePlaylistBindingImpl(DataBindingComponent bindingComponent, View root2, Object[] objArr) {
        // The 1 reserves a single observed-field slot, slot 0, which holds the playlists LiveData.
        super(bindingComponent, root2, 1);
        this.mDirtyFlags = -1;
        ((FrameLayout) objArr[0]).setTag(null);
        this.recyclerView = (SmoothGridRecyclerView) objArr[1];
        this.recyclerView.setTag(null);
        setRootTag(root2);
        this.mOldItemListener2 = new ItemClickListener(this, 1);
        // invalidateAll replaces the -1 set above with bit 8 alone and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        List<Playlist> list;
        synchronized (this) {
            // The snapshot and the clear happen in one locked step, so a change that arrives
            // during binding sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ChoosePlaylistViewModel viewModel = this.viewModel;
        LiveData playlists = null;
        // Mask 13 is bits 1, 4 and 8. For example, after setViewModel only bit 4 is set; 4 & 13 is
        // nonzero, so the LiveData is registered again and its current list is read. A null model
        // or a null LiveData gives a null list.
        if ((dirtyFlags & 13) != 0) {
            if (viewModel != null) {
                playlists = viewModel.playlists;
            }
            // Registering slot 0 again drops the observer on any LiveData held there before, so an
            // old model's changes stop arriving.
            updateLiveDataRegistration(0, playlists);
            if (playlists != null) {
                list = (List<Playlist>) playlists.getValue();
            } else {
                list = null;
            }
        } else {
            list = null;
        }
        // Runs only on a full rebind (bit 8), never for a model or list change alone.
        if ((8 & dirtyFlags) != 0) {
            u52a_2.އ(this.recyclerView, R.dimen.item_bottom_margin, this.recyclerView);
        }
        if ((dirtyFlags & 13) != 0) {
            // Only the item-click listener is passed; every other adapter option is left null.
            RecycleViewBindingAdapterKt.setData(this.recyclerView, list, null, this.mOldItemListener2, null, null, null, null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        if (1 == variableId) {
            this.activity = (ChoosePlaylistActivity) value;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else if (10 == variableId) {
            setViewModel((ChoosePlaylistViewModel) value);
        } else {
            return false;
        }
        return true;
    }

    public final void setViewModel(@Nullable ChoosePlaylistViewModel ViewModel2) {
        this.viewModel = ViewModel2;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Slot 0 is the only observed field, so a callback for any other slot is refused.
        return onChangeViewModelPlaylists((LiveData) object, fieldId);
    }

    private boolean onChangeViewModelPlaylists(LiveData ViewModelPlaylists, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 marks the list as stale; returning true lets ViewDataBinding schedule the
            // rebind.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void onItemAction(int index, int actionId, Object item) {
        ChoosePlaylistActivity activity2 = this.activity;
        if (activity2 != null) {
            Object viewModelLazy = activity2.viewModel;
            Object loading = ((ChoosePlaylistViewModel) ((Lazy) viewModelLazy).getValue()).loading.getValue();
            Boolean b = Boolean.TRUE;
            // Only act when the model's loading flag is not set
            if (!Objects.equals(loading, b)) {
                Playlist playlist = (Playlist) item;
                // Both reads go through the activity's Lazy, so they get the same view model
                // instance.
                ChoosePlaylistViewModel value = (ChoosePlaylistViewModel) ((Lazy) viewModelLazy).getValue();
                ActivityCallback callback = new ActivityCallback(1, activity2);
                // The loading value is checked again just before the launch.
                if (!Objects.equals(value.loading.getValue(), b)) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(value), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new u7a2_2(value, callback, playlist, null, 10));
                }
            }
        }
    }
}
