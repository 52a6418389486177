/*
 * Binds the play queue list: the view model's items LiveData fills the recycler view, its counter
 * LiveData sets the scroll position, and the activity supplies a drag helper and a MusicViewModel.
 * Row taps come back through onItemAction, where action 1 makes the tapped entry the
 * MusicViewModel's target and launches a coroutine for it, and action 2 opens a store detail
 * screen for the item. Dirty bits 0x1 counter, 0x2 items, 0x4 activity, 0x8 view model and 0x10
 * full invalidate are set under the lock and cleared by executeBindings, which updates only the
 * parts whose bits are set.
 */
package com.github.selbetor.zero.music.databinding;

import android.support.v4.media.u52a_2;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.u528_2;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemActionCallback;
import app.ui.binding.ItemClickListener;

import com.github.selbetor.zero.music.ui.queue.QueueActivity;
import com.github.selbetor.zero.music.ui.store.detail.StoreDetailActivity;

import kotlin.Lazy;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;

import java.util.List;

import valbevel.databinding.recycler.RecycleViewBindingAdapterKt;
import valbevel.wear.recycler.SmoothGridRecyclerView;

import ml.sky233.zero.music.R;

import app.model.MusicInfo;

import app.playback.PlayQueueRepository;

import app.playlist.MusicViewModel;

import com.github.selbetor.zero.music.ui.queue.QueueViewModel;

import ui.dialogs.StoreDetailLauncher;

import app.ui.RecyclerViewKt;

public class ActivityQueueBindingImpl extends ActivityQueueBinding implements ItemActionCallback {

    public final ItemClickListener itemListener1;
    public final ItemClickListener itemListener2;

    public long mDirtyFlags = -1L;

    public ActivityQueueBindingImpl(DataBindingComponent bindingComponent,
            View root
        ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null
        ));
    }

    private ActivityQueueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] packedBindings) {
        // The recycler view at index 1 goes to the base constructor, which stores it; the root
        // FrameLayout is at index 0.
        super(bindingComponent, root, (SmoothGridRecyclerView) packedBindings[1]);
        FrameLayout frameLayout0 = (FrameLayout) packedBindings[0];
        frameLayout0.setTag(null);
        recyclerView.setTag(null);
        setRootTag(root
        );
        // Id 2 leads to store detail and id 1 to selecting the entry in onItemAction; setData
        // receives itemListener2 before itemListener1.
        itemListener1 = new ItemClickListener(this, 2);
        itemListener2 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QueueActivity activity = this.activity;
        QueueViewModel viewModel = this.viewModel;
        // 0x1e covers items, activity, view model and full invalidate; a counter change alone does
        // not send the list again.
        long itemsDirty = dirtyFlags & 0x1eL;
        List queueItems = null;
        ItemTouchHelper itemTouchHelper;
        MusicViewModel musicViewModel;

        if (itemsDirty != 0) {
            // The touch helper is taken only when the activity changed or on a full invalidate;
            // otherwise it stays null and no attach happens.
            if ((dirtyFlags & 0x14L) != 0 && activity != null) {
                itemTouchHelper = activity.itemTouchHelper;
            } else {
                itemTouchHelper = null;
            }
            // Reading the activity's lazy holder here initializes it on first access.
            musicViewModel = activity != null ? (MusicViewModel) ((Lazy) activity.itemHolder).getValue() : null;
        } else {
            itemTouchHelper = null;
            musicViewModel = null;
        }
        int counter = 0;
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData counterState = viewModel != null ? viewModel.counter : null;
                updateLiveDataRegistration(0, counterState);
                // A missing counter unboxes to 0, so the list scrolls to position 0.
                counter = ViewDataBinding.safeUnbox(counterState != null ? (Integer) counterState.getValue() : null);
            }
            if (itemsDirty != 0) {
                LiveData items = viewModel != null ? viewModel.items : null;
                updateLiveDataRegistration(1, items);
                if (items != null) {
                    queueItems = (List) items.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            RecyclerViewKt.scrollToPositionCompat(this.recyclerView, counter);
        }
        if ((dirtyFlags & 0x14L) != 0 && itemTouchHelper != null) {
            SmoothGridRecyclerView view = this.recyclerView;
            itemTouchHelper.attachToRecyclerView(view);
        }
        // Runs only when invalidateAll has set 0x10, as the constructor does.
        if ((dirtyFlags & 0x10L) != 0) {
            SmoothGridRecyclerView view = this.recyclerView;
            u52a_2.އ(view, R.dimen.item_bottom_margin, view);
        }
        if (itemsDirty != 0) {
            RecycleViewBindingAdapterKt.setData(this.recyclerView, queueItems, null, itemListener2, itemListener1, null, musicViewModel, null, viewModel, activity, null);
        }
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
    public final void invalidateAll() {
        synchronized (this) {
                // Replaces pending bits with 0x10, which every mask in executeBindings includes,
                // so the next pass redoes everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the counter and 1 the items list, matching updateLiveDataRegistration;
        // fieldId 0 means a new value, and returning true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDetail0(fieldId);
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeDetail0(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Id 1 is the activity and 10 the view model; an activity change rebinds the touch helper
        // and the list but not the scroll position, since 0x4 is outside 0x19.
        if (1 == variableId) {
            this.activity = (QueueActivity) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        if (10 == variableId) {
            setViewModel((QueueViewModel) variable);
            return true;
        }
        return false;
    }

    public final void setViewModel(QueueViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public final void onItemAction(int type, int position, Object item) {
        switch(type) {
            case 1: {
                QueueActivity activity = this.activity;
                if (activity != null) {
                    Unit unit = Unit.INSTANCE;
                    // the list has a header row, so adapter positions are one ahead of queue indices
                    int index = position - 1;
                    // The current queue index is read before the action so the previously current
                    // row can be redrawn afterwards, shifted by one for the header.
                    int currentIndex = ((Number) ((PlayQueueRepository) ((Lazy) activity.playlistHolder).getValue()).currentIndex.getValue()).intValue();
                    MusicViewModel musicViewModel = (MusicViewModel) ((Lazy) activity.itemHolder).getValue();
                    long currentTimeMillis = System.currentTimeMillis();
                    // ignore taps within 500 ms of the previous one
                    if (currentTimeMillis - musicViewModel.lastActionTime >= 500) {
                        Object result;
                        // Any Throwable from picking the entry or launching, such as an index
                        // outside the queue, becomes a Result failure and is logged instead of
                        // propagating.
                        try {
                            musicViewModel.resetTargets();
                            musicViewModel.currentTarget = (MusicInfo) ((List) musicViewModel.getSongRepository().queueItems.getValue()).get(index);
                            BuildersKt.launch(musicViewModel.getHandler(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new u528_2(musicViewModel, index, null));
                            result = unit;
                        } catch (Throwable e) {
                            try {
                                result = ResultKt.createFailure(e);
                            } catch (Throwable e1) {
                                result = ResultKt.createFailure(e1);
                            }
                        }
                        Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
                        if (error != null) {
                            musicViewModel.logger.warn("Music handler action failed", error);
                        }
                        // The time is recorded whether or not the action failed, so the 500 ms
                        // window also follows a failed tap.
                        musicViewModel.lastActionTime = currentTimeMillis;
                        RecyclerView.Adapter adapter = ((ActivityQueueBinding) activity.getBinding()).recyclerView.getAdapter();
                        if (adapter != null) {
                            // Both rows are notified with Unit as payload: tapping adapter
                            // position 4 while queue index 1 is current redraws rows 2 and 4.
                            adapter.notifyItemChanged(currentIndex + 1, unit);
                            adapter.notifyItemChanged(position, unit);
                        }
                    }
                }
                break;
            }
            case 2: {
                QueueActivity activity = this.activity;
                if (activity != null) {
                    // Hands the tapped item and the activity to the store detail launcher.
                    StoreDetailLauncher.start(StoreDetailActivity.Companion, activity, item, null, 10);
                    return;
                }
                break;
            }
        }
    }
}
