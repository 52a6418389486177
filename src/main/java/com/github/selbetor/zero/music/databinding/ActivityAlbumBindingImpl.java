/*
 * Binds the album screen's recycler to LiveData from the activity (item decoration, layout
 * manager) and from the view model (scroll position, item list). Each source owns one bit in
 * dirtyFlags: 0x1 page position, 0x2 decoration, 0x4 list, 0x8 layout manager, 0x10 activity, 0x20
 * view model, 0x40 full invalidation. Setters and onFieldChange only set bits and request a
 * rebind. executeBindings later takes and clears the bits under the lock, re-reads just the
 * affected sources, re-registers their observers and pushes the values into the recycler.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.selbetor.zero.music.ui.album.AlbumActivity;

import java.util.List;

import valbevel.databinding.recycler.RecycleViewBindingAdapterKt;
import valbevel.wear.recycler.SmoothGridRecyclerView;

import app.album3.AlbumViewModel;

import app.ui.RecyclerViewKt;

import kotlin.jvm.internal.Intrinsics;
public class ActivityAlbumBindingImpl extends ActivityAlbumBinding {

    /**
     * Pending-change bitmask, written and read only while holding this object's lock.
     */
    public long dirtyFlags;

    public ActivityAlbumBindingImpl(DataBindingComponent bindingComponent, View root, SmoothGridRecyclerView recycleView) {
        super(bindingComponent, root, recycleView);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are snapshotted and then cleared under the lock, so a change that arrives while
        // binding sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AlbumActivity activity = this.activity;
        AlbumViewModel viewModel = this.viewModel;

        final LinearLayoutManager layoutManager;
        final RecyclerView.ItemDecoration decoration;
        List list = null;
        LiveData data = null;

        int nullableOrZero = 0;
        // 0x7e is every bit except the page position bit, so a position-only change skips both
        // activity lookups. Decoration and layout manager then stay null, which is harmless
        // because their setters below are gated on their own masks.
        if((dirtyFlags & 0x7eL) != 0) {
            // 0x52 = 0x40 | 0x10 | 0x2: the decoration is re-read on full invalidation, a new
            // activity or a decoration change.
            if((dirtyFlags & 0x52L) != 0) {
                if(activity != null) {
                    data = activity.decorationState;
                } else {
                    data = null;
                }
                // Registering under slot 1 moves the observer to the current LiveData. A null
                // source leaves the slot without an observer, so a replaced activity's data stops
                // triggering rebinds.
                updateLiveDataRegistration(1, data);
                if(data != null) {
                    decoration = (RecyclerView.ItemDecoration) data.getValue();
                } else {
                    decoration = null;
                }
            } else {
                decoration = null;
            }

            // 0x58 = 0x40 | 0x10 | 0x8: the same triggers apply to the layout manager held in slot
            // 3.
            if((dirtyFlags & 0x58L) != 0) {
                if(activity != null) {
                    data = activity.layoutManagerState;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(3, data);
                if(data != null) {
                    layoutManager = (LinearLayoutManager) data.getValue();
                } else {
                    layoutManager = null;
                }
            } else {
                layoutManager = null;
            }
        } else {
            decoration = null;
            layoutManager = null;
        }

        if((dirtyFlags & 0x75L) != 0) {
            // 0x61 = 0x40 | 0x20 | 0x1: the scroll position depends only on the view model, never
            // on the activity.
            if((dirtyFlags & 0x61L) != 0) {
                if(viewModel != null) {
                    data = viewModel.pageData;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(0, data);

                Integer val = null;
                if(data != null) {
                    val = (Integer) data.getValue();
                }

                // safeUnbox turns a missing or null value into 0, so with no view model or no page
                // value the list scrolls to position 0.
                int nullableTmp = ViewDataBinding.safeUnbox(val);
                nullableOrZero = nullableTmp;
            }

            // 0x74 = 0x40 | 0x20 | 0x10 | 0x4. The activity bit is included because setData below
            // also receives the activity.
            if((dirtyFlags & 0x74L) != 0) {
                if(viewModel != null) {
                    data = viewModel.combinedData;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(2, data);
                if(data != null) {
                    list = (List) data.getValue();
                }
            }
        }

        if((dirtyFlags & 0x52L) != 0)
        {
            RecyclerViewKt.replaceItemDecoration(this.recyclerView, decoration);
        }
        // The cache size is set only on a full invalidation, since no other source affects it.
        if((dirtyFlags & 0x40L) != 0)
        {
            RecyclerView view = this.recyclerView;
            Intrinsics.checkNotNullParameter(view, "<this>");
            view.setItemViewCacheSize(20);
        }
        if((dirtyFlags & 0x58L) != 0)
        {
            RecyclerViewKt.setLayoutManagerIfChanged(this.recyclerView, layoutManager);
        }
        if((dirtyFlags & 0x61L) != 0)
        {
            RecyclerViewKt.scrollToPositionCompat(this.recyclerView, nullableOrZero);
        }
        if((dirtyFlags & 0x74L) != 0)
        {
            // Receives the list plus the activity (in two argument positions) and the view model;
            // every other argument is null.
            RecycleViewBindingAdapterKt.setData(this.recyclerView, list,
                    null, null, null, null, activity, null, viewModel, activity, null);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Variable id 1 is the activity and 10 the view model. Any other id returns false, telling
        // the caller the variable was not accepted.
        if(1 != variableId) {
            if(10 == variableId) {
                setViewModel((AlbumViewModel) value);
                return true;
            }
            return false;
        }
        this.activity = (AlbumActivity) value;
        synchronized(this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs: 0x40 alone satisfies every mask in executeBindings, so
            // all sources are reloaded.
            this.dirtyFlags = 0x40L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        LiveData<?> data;
        switch(localFieldId) {
            // Local field ids match the registration slots: 0 page position, 1 decoration, 2 list,
            // 3 layout manager.
            case 0: {
                data = (LiveData<?>)object;
                return onCountChanged(fieldId);
            }
            case 1: {
                data = (LiveData<?>)object;
                return onDecorationChanged(fieldId);
            }
            case 2: {
                data = (LiveData<?>)object;
                return onListChanged(fieldId);
            }
            default: {
                // Slot 3 is handled inline, setting bit 0x8 for the layout manager.
                if(localFieldId == 3) {
                    data = (LiveData<?>)object;
                    if(fieldId == 0) {
                        synchronized(this) {
                            this.dirtyFlags |= 8L;
                        }
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Only fieldId 0, a change of the whole LiveData value, marks bit 0x2. Other field ids are
     * ignored and return false.
     */
    public final boolean onDecorationChanged(int index) {
        if(index == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks the list bit 0x4, for fieldId 0 only.
     */
    public final boolean onListChanged(int index) {
        if(index == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x1, for fieldId 0 only, which makes executeBindings re-read pageData and scroll
     * again.
     */
    public final boolean onCountChanged(int index) {
        if(index == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the view model, marks bit 0x20 and notifies variable 10 before requesting the rebind.
     */
    public final void setViewModel(AlbumViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x20L;
        }
        super.notifyPropertyChanged(10);
        super.requestRebind();
    }
}
