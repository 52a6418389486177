/*
 * Binds today's play-count list to a PlayCountViewModel and a TodayFragment, using the same flag
 * scheme as the history binding. Bit 1 marks a LiveData change, bit 2 the fragment, bit 4 the view
 * model and bit 8 a full rebind. executeBindings observes the view model's latestValue at slot 0
 * and passes its current list to RecycleViewBindingAdapterKt.setData with two item listeners. Both
 * listeners lead back to onItemAction. For an entry that exists in the store, it starts
 * TodayLoadCoroutine in the fragment's view lifecycle scope, with a mode chosen by which listener
 * fired.
 */
package com.github.selbetor.zero.music.databinding;

import android.support.v4.media.u52a_2;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwnerKt;

import com.github.selbetor.zero.music.ui.pc.fragment.TodayFragment;

import java.util.List;

import valbevel.databinding.recycler.RecycleViewBindingAdapterKt;
import valbevel.wear.recycler.SmoothGridRecyclerView;

import ml.sky233.zero.music.R;

import kotlinx.coroutines.BuildersKt;

import app.db.playback.PlaybackMusicStats;

import app.stats.TodayLoadCoroutine;

import app.playback2.PlayCountViewModel;

import app.ui.binding.ItemActionCallback;
import app.ui.binding.ItemClickListener;

import kotlin.jvm.internal.Intrinsics;

public class FragmentPlayCountTodayBindingImpl extends FragmentPlayCountTodayBinding implements ItemActionCallback {

    public long dirtyFlags;
    public final ItemClickListener secondCallback;
    public final ItemClickListener firstCallback;

    public FragmentPlayCountTodayBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, (SmoothGridRecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        dirtyFlags = -1L;
        this.recyclerView.setTag(null);
        this.setRootTag(root);
        // Action id 2 becomes mode 1 of TodayLoadCoroutine and action id 1 becomes mode 0.
        this.secondCallback = new ItemClickListener(this, 2);
        this.firstCallback = new ItemClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 marks a full rebind; with bits 1, 2 and 4 it forms the 0xf mask used in
            // executeBindings.
            dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            this.fragment = (TodayFragment) variable;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            this.notifyPropertyChanged(4);
            super.requestRebind();
            return true;
        }
        if (10 == variableId) {
            // Id 10 is the view model, set through setViewModel with bit 4; id 4 is the fragment.
            this.setViewModel((PlayCountViewModel) variable);
            return true;
        }
        return false;
    }

    public final void setViewModel(PlayCountViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // latestValue at slot 0 is the only observed field; a true result is what schedules the
        // rebind.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelLatestValue(
                        (LiveData) object,
                        fieldId
                );
        }
        return false;
    }

    private boolean onChangeViewModelLatestValue(LiveData latestValue, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks bit 1; any other id returns false, so no pass follows.
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsCopy = 0;
        List<?> viewModelGetLatestUsedMusicGroupByDate = null;
        TodayFragment frag = fragment;
        PlayCountViewModel vm = viewModel;
        LiveData modifiedLatestValue = null;
        synchronized (this) {
            dirtyFlagsCopy = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Example: when only latestValue emits, the flags are 1, so this block reads the list
        // again but the bit-8 block below is skipped.
        if ((dirtyFlagsCopy & 0xfL) != 0) {
            if (vm != null) {
                modifiedLatestValue = vm.latestValue;
            }
            // Moves the observer to the current view model's LiveData, or drops it when that is
            // null.
            this.updateLiveDataRegistration(0, modifiedLatestValue);
            if (modifiedLatestValue != null) {
                viewModelGetLatestUsedMusicGroupByDate = (List<?>) modifiedLatestValue.getValue();
            }
        }
        // Runs only in the pass after invalidateAll, with the recycler view twice and
        // R.dimen.item_bottom_margin.
        if ((dirtyFlagsCopy & 0x8L) != 0) {
            u52a_2.އ(this.recyclerView, R.dimen.item_bottom_margin, this.recyclerView);
        }
        if ((dirtyFlagsCopy & 0xfL) != 0) {
            // firstCallback and secondCallback fill the two listener slots, and the view model is
            // passed in two positions.
            RecycleViewBindingAdapterKt.setData(
                    this.recyclerView,
                    viewModelGetLatestUsedMusicGroupByDate,
                    null,
                    this.firstCallback,
                    this.secondCallback,
                    null,
                    vm,
                    null,
                    vm,
                    null,
                    frag
            );
        }
    }

    @Override
    public final void onItemAction(int actionId, int targetIndex, Object actionTargetInfo) {
        // Ids other than 1 and 2 are ignored, and so is every click while no fragment is set.
        switch (actionId) {
            case 1:
                TodayFragment frag = this.fragment;
                if (frag != null) {
                    // A null item throws here, before the type check.
                    Intrinsics.checkNotNullParameter(actionTargetInfo, "musicInfo");
                    var musicInfo = actionTargetInfo instanceof PlaybackMusicStats ? (PlaybackMusicStats) actionTargetInfo : null;
                    // Items that are not PlaybackMusicStats, and entries whose existsInStore is
                    // false, do nothing.
                    if (musicInfo != null && musicInfo.existsInStore) {
                        // The view's lifecycle scope cancels the coroutine when the fragment's
                        // view is destroyed; getViewLifecycleOwner throws if the view does not
                        // exist.
                        var viewLifecycleOwner = frag.getViewLifecycleOwner();
                        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TodayLoadCoroutine(0, frag, musicInfo));
                    }
                }
                break;
            // Same path as case 1, but passes mode 1 to TodayLoadCoroutine.
            case 2:
                frag = this.fragment;
                if (frag != null) {
                    Intrinsics.checkNotNullParameter(actionTargetInfo, "musicInfo");
                    var musicInfo = actionTargetInfo instanceof PlaybackMusicStats ? (PlaybackMusicStats) actionTargetInfo : null;
                    if (musicInfo != null && musicInfo.existsInStore) {
                        var viewLifecycleOwner = frag.getViewLifecycleOwner();
                        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TodayLoadCoroutine(1, frag, musicInfo));
                    }
                }
                break;
        }
    }
}
