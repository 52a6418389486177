/*
 * Builds the playback-date detail screen from an activity and a view model, putting a formatted
 * date in the title bar and the view model's detailState list in a grid recycler. setVariable and
 * setViewModel OR bits into mDirtyFlags and request a rebind. executeBindings later snapshots and
 * clears those bits and refreshes only the parts they cover. Each detailState emission reaches
 * onFieldChange and marks bit 0x1. Item clicks return through onItemAction, which launches a
 * PlaybackDateLoader coroutine on the activity's lifecycle scope.
 */
package com.github.selbetor.zero.music.databinding;

import android.support.v4.media.u52a_2;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;

import com.github.selbetor.zero.music.ui.pc.PlaybackDateDetailActivity;
import com.github.selbetor.zero.widget.ZeroTitleBar;

import java.util.List;

import valbevel.databinding.recycler.RecycleViewBindingAdapterKt;
import valbevel.wear.recycler.SmoothGridRecyclerView;

import ml.sky233.zero.music.R;

import app.db.playback.MusicItem;

import app.playback2.PlaybackDateDetailViewModel;
import app.playback2.PlaybackDateLoader;

import app.lyric.FormatUtils;

import kotlinx.coroutines.BuildersKt;

import app.ui.binding.ItemActionCallback;
import app.ui.binding.ItemClickListener;

public class ActivityPlaybackDateDetailBindingImpl extends ActivityPlaybackDateDetailBinding implements ItemActionCallback {

    /* flag mapping
        flag 0 (0x1L): viewModel.detailState
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
    public long mDirtyFlags = -1L;
    /**
     * mCallback2 carries source id 1 and mCallback3 source id 2; these ids select the case taken
     * in onItemAction.
     */
    public final ItemClickListener mCallback2;
    public final ItemClickListener mCallback3;

    public ActivityPlaybackDateDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three bound views: the root frame at index 0, the recycler at 1 and the title bar at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ActivityPlaybackDateDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (SmoothGridRecyclerView) bindings[1]
            , (ZeroTitleBar) bindings[2]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        mCallback2 = new ItemClickListener(this, 1);
        mCallback3 = new ItemClickListener(this, 2);
        // Sets the full-refresh bit so the first executeBindings runs every branch, including the
        // step guarded by 0x8.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x8 alone passes every mask in
                // executeBindings (0xf, 0xa and 0x8).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial -1 before invalidateAll runs, means a binding
            // pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the activity and id 10 the view model; any other id returns false so the caller
        // knows it was not consumed.
        if (1 == variableId) {
            this.activity = (PlaybackDateDetailActivity) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else if (10 == variableId) {
            setViewModel((PlaybackDateDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setViewModel(PlaybackDateDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the detailState LiveData registered in executeBindings, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetailState((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetailState(LiveData ViewModelDetailState, int fieldId) {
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
        // The bits are read and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String activityGetInttoDate = null;
        PlaybackDateDetailActivity activity = this.activity;
        LiveData viewModelDetailState = null;
        List viewModelDetailStateItems = null;
        PlaybackDateDetailViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {
                // Mask 0xa is activity (0x2) or full refresh (0x8). If the intent has no dateKey
                // extra, getLongExtra returns 0L, and that value is what gets formatted.
                if ((dirtyFlags & 0xaL) != 0 && activity != null) {
                    long activityGetIntentgetLongExtraDateKey = activity.getIntent().getLongExtra("dateKey",0L);
                    activityGetInttoDate = FormatUtils.formatDateCompact(activityGetIntentgetLongExtraDateKey);
                }

                if (viewModel != null) {
                    viewModelDetailState = viewModel.detailState;
                }
                // Registering on every pass, even with null, moves observation to the current view
                // model's LiveData and stops a replaced one from dirtying this binding.
                updateLiveDataRegistration(0, viewModelDetailState);

                if (viewModelDetailState != null) {
                    // This is null before the LiveData first holds a value, and setData then
                    // receives a null list.
                    viewModelDetailStateItems = (List) viewModelDetailState.getValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only when the full-refresh bit is set, so after construction or invalidateAll
            // and not on ordinary changes.
            u52a_2.އ(this.recyclerView, R.dimen.item_bottom_margin, this.recyclerView);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            RecycleViewBindingAdapterKt.setData(this.recyclerView, viewModelDetailStateItems, null, mCallback2, mCallback3, null, null, null, viewModel, activity, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.titleBar.setTitle(activityGetInttoDate);
        }
    }

    @Override
    public final void onItemAction(int sourceId , int callbackId, Object item) {
        switch(sourceId) {
            case 1: {
                PlaybackDateDetailActivity activity = this.activity;
                if (activity != null) {
                    // Items that are not a MusicItem, or whose existsInStore is false, are
                    // ignored.
                    MusicItem musicItem = item instanceof MusicItem ? (MusicItem) item : null;
                    if (musicItem != null && musicItem.existsInStore) {
                        // lifecycleScope ties the coroutine to the activity's lifecycle. The last
                        // loader argument, 0 here and 1 in case 2, is the only difference between
                        // the two cases.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PlaybackDateLoader(activity, musicItem, 0));
                    }
                }
                break;
            }
            case 2: {
                PlaybackDateDetailActivity activity = this.activity;
                if (activity != null) {
                    MusicItem musicItem = item instanceof MusicItem ? (MusicItem) item : null;
                    if (musicItem != null && musicItem.existsInStore) {
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PlaybackDateLoader(activity, musicItem, 1));
                    }
                }
                break;
            }
        }
    }
}
