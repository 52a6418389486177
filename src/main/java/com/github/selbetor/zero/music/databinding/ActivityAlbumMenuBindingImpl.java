/*
 * Binds the album menu screen's recycler to the list held by the activity's adapterLazy, with no
 * LiveData observed. dirtyFlags bits are 0x1 activity, 0x2 view model and 0x4 full invalidation.
 * Setters mark bits and request a rebind; executeBindings clears the bits under the lock and
 * applies them.
 */
package com.github.selbetor.zero.music.databinding;

import android.support.v4.media.u52a_2;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.album.menu.AlbumMenuActivity;

import java.util.List;

import valbevel.databinding.recycler.RecycleViewBindingAdapterKt;
import valbevel.wear.recycler.SmoothGridRecyclerView;

import ml.sky233.zero.music.R;

import app.album3.AlbumViewModel;

public class ActivityAlbumMenuBindingImpl extends ActivityAlbumMenuBinding {
    /**
     * Starts at -1 (all bits set), but the constructor's invalidateAll replaces it with 0x4.
     */
    public long dirtyFlags = -1;
    public final SmoothGridRecyclerView recyclerView;

    public ActivityAlbumMenuBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Two bound views are mapped: the root frame at index 0 and the recycler at index 1.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null));
    }

    private ActivityAlbumMenuBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // With zero local observable slots nothing is ever registered, which is why onFieldChange
        // always returns false.
        super(dataBindingComponent, view, 0);
        ((FrameLayout) mapBindings[0]).setTag(null);
        SmoothGridRecyclerView smoothGridRecyclerView = (SmoothGridRecyclerView) mapBindings[1];
        this.recyclerView = smoothGridRecyclerView;
        smoothGridRecyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Id 1 sets the activity and id 10 the view model; any other id returns false.
        if (1 == variableId) {
            this.activity = (AlbumMenuActivity) value;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        } else if (10 != variableId) {
            return false;
        } else {
            setViewModel((AlbumViewModel) value);
            return true;
        }
    }

    public final void setViewModel(AlbumViewModel albumViewModel) {
        this.viewModel = albumViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        List list;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AlbumMenuActivity albumMenuActivity = this.activity;
        AlbumViewModel albumViewModel = this.viewModel;
        // 7 covers all three bits, so any change rebinds the list.
        long changed = dirtyFlags & 7L;
        // With no activity the list is null, yet setData below is still called with that null
        // list.
        if (changed == 0 || albumMenuActivity == null) {
            list = null;
        } else {
            list = (List) albumMenuActivity.adapterLazy.getValue();
        }
        // The u52a_2.އ call runs only on a full invalidation.
        if ((dirtyFlags & 4) != 0) {
            SmoothGridRecyclerView smoothGridRecyclerView = this.recyclerView;
            u52a_2.އ(smoothGridRecyclerView, R.dimen.item_bottom_margin, smoothGridRecyclerView);
        }
        if (changed != 0) {
            RecycleViewBindingAdapterKt.setData(this.recyclerView, list, null, null, null, null, null, null, albumViewModel, albumMenuActivity, null);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 sets the one bit that every check in executeBindings includes.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
