/*
 * Binds the play-count history list to a PlayCountViewModel and a HistoryFragment. Setting the
 * fragment sets bit 2 and setting the view model sets bit 4. A change in the observed LiveData
 * sets bit 1 and a full invalidation sets bit 8. Each of these schedules a pass in which
 * executeBindings re-registers combinedLiveB at slot 0, reads its current list and passes it, with
 * the item click listener, to RecycleViewBindingAdapterKt.setData. Item clicks return through
 * onItemAction, which opens PlaybackDateDetailActivity for the tapped date.
 */
package com.github.selbetor.zero.music.databinding;

import android.content.Intent;
import android.support.v4.media.u52a_2;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.github.selbetor.zero.music.ui.pc.PlaybackDateDetailActivity;
import com.github.selbetor.zero.music.ui.pc.fragment.HistoryFragment;

import java.util.List;

import valbevel.databinding.recycler.RecycleViewBindingAdapterKt;
import valbevel.wear.recycler.SmoothGridRecyclerView;

import ml.sky233.zero.music.R;

import app.db.playback.PlaybackDateSummary;

import app.playback2.PlayCountViewModel;

import app.ui.binding.ItemActionCallback;
import app.ui.binding.ItemClickListener;

import kotlin.jvm.internal.Intrinsics;

public class FragmentPlayCountHistoryBindingImpl extends FragmentPlayCountHistoryBinding implements ItemActionCallback {

    public long dirtyFlags;
    public final ItemClickListener callback;

    public FragmentPlayCountHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The root itself is the recycler view: one slot is mapped and index 0 is cast.
        super(bindingComponent, root, (SmoothGridRecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        dirtyFlags = -1L;
        this.recyclerView.setTag(null);
        this.setRootTag(root);
        this.callback = new ItemClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 marks a full rebind; together with bits 1, 2 and 4 it makes up the 0xf mask
            // tested in executeBindings.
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
            this.fragment = (HistoryFragment) variable;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            this.notifyPropertyChanged(4);
            super.requestRebind();
            return true;
        }
        if (10 == variableId) {
            // Id 10 is the view model and goes through setViewModel, which sets bit 4; id 4 is the
            // fragment.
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
        // Slot 0, combinedLiveB, is the only observed field; returning true is what makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelCombinedLiveB(
                        (LiveData) object,
                        fieldId
                );
        }
        return false;
    }

    private boolean onChangeViewModelCombinedLiveB(LiveData combinedLiveB, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 1; any other id returns false and schedules nothing.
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
        List<?> viewModelGetCombinedLiveBGetValueApprovedMusicGroupByDate = null;
        HistoryFragment frag = fragment;
        PlayCountViewModel vm = viewModel;
        LiveData modifiedCombinedLiveB = null;
        synchronized (this) {
            dirtyFlagsCopy = dirtyFlags;
            dirtyFlags = 0L;
        }
        // 0xf covers all four bits, so any change reads the list again. With no view model, the
        // LiveData and the list both stay null.
        if ((dirtyFlagsCopy & 0xfL) != 0) {
            if (vm != null) {
                modifiedCombinedLiveB = vm.combinedLiveB;
            }
            // Moves the slot-0 observer to the current view model's LiveData, or drops it when
            // that is null, so a replaced view model stops driving this list.
            this.updateLiveDataRegistration(0, modifiedCombinedLiveB);
            if (modifiedCombinedLiveB != null) {
                viewModelGetCombinedLiveBGetValueApprovedMusicGroupByDate = (List<?>) modifiedCombinedLiveB.getValue();
            }
        }
        if ((dirtyFlagsCopy & 0x8L) != 0) {
            // Runs only on bit 8, the pass after invalidateAll, and not on each data change; it
            // gets the recycler view twice and R.dimen.item_bottom_margin.
            u52a_2.އ(this.recyclerView, R.dimen.item_bottom_margin, this.recyclerView);
        }
        if ((dirtyFlagsCopy & 0xfL) != 0) {
            // The list may be null when there is no view model or the LiveData holds no value yet;
            // callback is the only item listener passed.
            RecycleViewBindingAdapterKt.setData(
                    this.recyclerView,
                    viewModelGetCombinedLiveBGetValueApprovedMusicGroupByDate,
                    null,
                    this.callback,
                    null,
                    null,
                    null,
                    null,
                    vm,
                    null,
                    frag
            );
        }
    }

    @Override
    public final void onItemAction(int actionId, int targetIndex, Object actionTargetInfo) {
        HistoryFragment frag = this.fragment;
        if (frag != null) {
            // A null item throws here, before the type check.
            Intrinsics.checkNotNullParameter(actionTargetInfo, "item");
            // Items that are not PlaybackDateSummary are ignored, and so is every click while no
            // fragment is set.
            var summary = actionTargetInfo instanceof PlaybackDateSummary ? (PlaybackDateSummary) actionTargetInfo : null;
            if (summary != null) {
                var context = frag.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                var intent = new Intent(context, PlaybackDateDetailActivity.class);
                // The tapped row's date goes to the activity under the "dateKey" extra.
                intent.putExtra("dateKey", summary.dateKey);
                context.startActivity(intent);
            }
        }
    }
}
