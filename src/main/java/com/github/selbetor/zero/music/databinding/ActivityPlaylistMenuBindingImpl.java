/*
 * Binds the playlist menu screen: the activity's lazily loaded list goes into the grid recycler
 * and the view model's playlist title goes into the title bar. setVariable and setViewModel only
 * store a value, set a bit and request a rebind. executeBindings does the view work later, taking
 * and clearing the bits under the object's lock and updating only the views those bits affect.
 */
package com.github.selbetor.zero.music.databinding;

import android.support.v4.media.u52a_2;
import android.view.View;
import android.widget.FrameLayout;

import app.action.PlaylistMenuViewModel;
import playlist.Playlist;

import com.github.selbetor.zero.music.ui.playlist.more.PlaylistMenuActivity;
import com.github.selbetor.zero.widget.ZeroTitleBar;

import java.util.List;

import valbevel.databinding.recycler.RecycleViewBindingAdapterKt;
import valbevel.wear.recycler.SmoothGridRecyclerView;

import ml.sky233.zero.music.R;

public class ActivityPlaylistMenuBindingImpl extends ActivityPlaylistMenuBinding {

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with just the
     * full-refresh bit 0x4.
     */
    public long mDirtyFlags = -1L;
    public final ZeroTitleBar mboundView2;
    public final SmoothGridRecyclerView mboundView1;

    public ActivityPlaylistMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ActivityPlaylistMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields: nothing is watched here, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
        );
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (SmoothGridRecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ZeroTitleBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, because 0x4 on its own already passes every mask tested
                // in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Id 1 stores the activity directly and id 10 goes through setViewModel; any other id
        // returns false so the caller knows this layout has no such variable.
        if (1 == variableId) {
            this.activity = (PlaylistMenuActivity) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else if (10 == variableId) {
            setViewModel((PlaylistMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setViewModel(PlaylistMenuViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setter that runs during
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlaylistMenuActivity Activity = this.activity;
        PlaylistMenuViewModel ViewModel = this.viewModel;
        String viewModelPlaylistTitle = null;
        List activityLazyPropertyValue = null;
        // Mask 0x7 admits any change. For example, setVariable(1, activity) alone leaves the flags
        // at 0x1: the list is read and the recycler data is reset, but 0x1 & 0x6 is 0, so the
        // title stays as it is.
        if ((dirtyFlags & 0x7L) != 0) {
            if (Activity != null) {
                // read activity.lazyProperty.value
                activityLazyPropertyValue = (List) Activity.lazyProperty.getValue();
            }

            if ((dirtyFlags & 0x6L) != 0) {
                Playlist viewModelPlaylist = null;
                if (ViewModel != null) {
                    // read viewModel.playlist
                    viewModelPlaylist = ViewModel.playlist;
                }
                if (viewModelPlaylist != null) {
                    // read viewModel.playlist.title
                    viewModelPlaylistTitle = viewModelPlaylist.title;
                }
            }
        }
        // Runs only on a full refresh, so this setup of the recycler is applied once per
        // invalidateAll and not on every variable change.
        if ((dirtyFlags & 0x4L) != 0) {
            u52a_2.އ(mboundView1, R.dimen.item_bottom_margin, mboundView1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            RecycleViewBindingAdapterKt.setData(mboundView1, activityLazyPropertyValue, null, null, null, null, null, null, ViewModel, Activity, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            mboundView2.setTitle(viewModelPlaylistTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
