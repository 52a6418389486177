/*
 * Binds a play-count ranking list into a SmoothGridRecyclerView and sends item clicks back to a
 * TotalFragment. Setting the fragment or the view model marks a dirty bit and asks for a rebind.
 * executeBindings then subscribes to the view model's combinedLiveA LiveData, hands its current
 * list to RecycleViewBindingAdapterKt.setData, and applies the bottom-margin helper once. Item
 * taps come back through the two ItemClickListener callbacks to onItemAction. There they start a
 * TotalLoadCoroutine in the fragment's view lifecycle scope, with mode 0 or 1 depending on which
 * callback fired.
 */
package com.github.selbetor.zero.music.databinding;

import android.support.v4.media.u52a_2;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwnerKt;

import app.ui.binding.ItemActionCallback;
import app.ui.binding.ItemClickListener;

import com.github.selbetor.zero.music.ui.pc.fragment.TotalFragment;

import kotlinx.coroutines.BuildersKt;

import java.util.List;

import valbevel.databinding.recycler.RecycleViewBindingAdapterKt;
import valbevel.wear.recycler.SmoothGridRecyclerView;

import ml.sky233.zero.music.R;

import app.db.playback.PlaybackMusicStats;

import app.playback2.PlayCountViewModel;

import app.stats.TotalLoadCoroutine;

/**
 * Acts as the ItemActionCallback for its own list items, so both click listeners route back into
 * onItemAction on this binding.
 */
public class FragmentPlayCountTotalBindingImpl extends FragmentPlayCountTotalBinding implements ItemActionCallback {

    // bit set of the bindings that still have to be refreshed
    public long mDirtyFlags = -1L;
    /**
     * Source id 1, handed to setData as the first item callback; onItemAction maps it to
     * TotalLoadCoroutine mode 0.
     */
    public final ItemClickListener mCallback1;
    /**
     * Source id 2, the second item callback; onItemAction maps it to TotalLoadCoroutine mode 1.
     */
    public final ItemClickListener mCallback2;

    public FragmentPlayCountTotalBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for one slot, and slot 0 is the recycler view passed up as the
        // superclass field.
        super(bindingComponent, root, (SmoothGridRecyclerView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.recyclerView.setTag(null);
        setRootTag(root);
        mCallback1 = new ItemClickListener(this, 1);
        mCallback2 = new ItemClickListener(this, 2);
        // Starts with every binding pending, so the first executeBindings sets the margin and the
        // list even before any variable is assigned.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit 0x8 is set, but the list block still runs because its
                // 0xf mask includes this bit.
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
        // Variable id 4 is the fragment. It sets bit 0x2, which feeds only the list binding, where
        // the fragment is passed to setData.
        if (4 == variableId) {
            this.fragment = (TotalFragment) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        }
        else if (10 == variableId) {
            // Variable id 10 goes through setViewModel, which sets bit 0x4.
            setViewModel((PlayCountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setViewModel(PlayCountViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed LiveData, registered in executeBindings, so any other
        // slot is ignored.
        if (localFieldId != 0) {
            return false;
        }
        // viewModel.list changed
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
        TotalFragment fragment = this.fragment;
        PlayCountViewModel viewModel = this.viewModel;
        // Mask 0xf joins list change 0x1, fragment 0x2, view model 0x4 and full refresh 0x8. Any
        // one of them rebinds the list; for example, setting only the fragment gives 0x2, which is
        // nonzero.
        long listFlags = dirtyFlags & 0xfL;
        List viewModelListValue = null;

        if (listFlags != 0) {
            LiveData viewModelList;
            if (viewModel != null) {
                // read viewModel.combinedLiveA (the total ranking)
                viewModelList = viewModel.combinedLiveA;
            } else {
                viewModelList = null;
            }
            // Re-registers slot 0 on each list rebind so later list changes arrive in
            // onFieldChange. With a null view model a null LiveData is registered and the list
            // value stays null.
            updateLiveDataRegistration(0, viewModelList);
            if (viewModelList != null) {
                viewModelListValue = (List) viewModelList.getValue();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            SmoothGridRecyclerView view = this.recyclerView;
            // Runs only on a full refresh, because the dimension is fixed and does not depend on
            // any variable.
            u52a_2.އ(view, R.dimen.item_bottom_margin, view);
        }
        if (listFlags != 0) {
            RecycleViewBindingAdapterKt.setData(this.recyclerView, viewModelListValue, null, this.mCallback1, this.mCallback2, null, viewModel, null, viewModel, null, fragment);
        }
    }

    @Override
    public final void onItemAction(int sourceId, int position, Object musicInfo) {
        // Other source ids do nothing. Each branch also does nothing when the fragment is null,
        // the item is not a PlaybackMusicStats, or existsInStore is false.
        if (sourceId != 1) {
            if (sourceId == 2) {
                TotalFragment fragment = this.fragment;
                if (fragment != null) {
                    PlaybackMusicStats info;
                    if (musicInfo instanceof PlaybackMusicStats) {
                        info = (PlaybackMusicStats) musicInfo;
                    } else {
                        info = null;
                    }
                    if (info != null && info.existsInStore) {
                        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                        // Launched in the view lifecycle scope, so the coroutine is cancelled when
                        // the fragment's view is destroyed.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TotalLoadCoroutine(1, fragment, info));
                        return;
                    }
                }
            }
        } else {
            TotalFragment fragment = this.fragment;
            if (fragment != null) {
                PlaybackMusicStats info;
                if (musicInfo instanceof PlaybackMusicStats) {
                    info = (PlaybackMusicStats) musicInfo;
                } else {
                    info = null;
                }
                if (info != null && info.existsInStore) {
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TotalLoadCoroutine(0, fragment, info));
                }
            }
        }
    }
}
