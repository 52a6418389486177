/*
 * Binds the equalizer screen's band list to rows drawn from the view model. Setting the activity
 * or view model, or a change in the observed row LiveData, sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings then takes those bits and, when any are set, combines the
 * equalizer-enabled and preset state flows into a fresh flow. It turns that flow into LiveData
 * with rowsOf, observes it in slot 0, and pushes its current list into the RecyclerView with
 * setData.
 */
package com.github.selbetor.zero.music.databinding;

import android.support.v4.media.u52a_2;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.github.selbetor.zero.music.ui.equalizer.EqualizerActivity;

import java.util.List;

import app.setting.EqualizerSetting;

import valbevel.databinding.recycler.RecycleViewBindingAdapterKt;
import valbevel.equalizer.Equalizer;
import valbevel.wear.recycler.SmoothGridRecyclerView;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import ml.sky233.zero.music.R;

import equalizer.EqualizerStateCollector;
import com.github.selbetor.zero.music.ui.equalizer.EqualizerViewModel;

public class ActivityEqualizerBindingImpl extends ActivityEqualizerBinding {

    /**
     * Dirty bits: 0x1 the observed row LiveData changed, 0x2 activity set, 0x4 view model set, 0x8
     * full rebind. Starting at -1 marks every bit, so hasPendingBindings is true until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final SmoothGridRecyclerView bandList;

    public ActivityEqualizerBindingImpl(final DataBindingComponent component, final View view) {
        // The 1 reserves one observable slot; slot 0 holds the row LiveData registered in
        // executeBindings.
        super(component, view, 1);

        // Two views are mapped: slot 0 is the root FrameLayout and slot 1 is the band list. Their
        // tags are cleared once they are captured.
        final Object[] bindings = ViewDataBinding.mapBindings(component, view, 2,null,null);

        ((FrameLayout) bindings[0]).setTag(null);
        bandList = (SmoothGridRecyclerView) bindings[1];
        bandList.setTag(null);

        setRootTag(view);
        // Forces a full first pass so the list setup under bit 0x8 runs before any data arrives.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which replaces pending bits with 8 alone. That is enough
            // because every branch of executeBindings tests a mask that includes 0x8.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return switch (localFieldId) {
            case 0 -> onChangeEqualizerObserverData((LiveData) object, fieldId);
            default -> false;
        };
    }

    /**
     * Only fieldId 0, a change of the whole LiveData value, marks the rows dirty. Any other id
     * returns false, so no rebind is scheduled.
     */
    private boolean onChangeEqualizerObserverData(final LiveData localizedData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            // Bits are read and cleared under the same lock that the setters use. A change
            // arriving during the pass sets fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        final EqualizerActivity localActivity = this.activity;
        final EqualizerViewModel localViewModel = this.viewModel;

        // Mask 0xf covers all four bits, so any change at all rebuilds the rows.
        final long dirtyFlagsBandLS = (dirtyFlags & 0xfL);

        Equalizer observerEqualizerEqualizer = null;
        List observerData = null;
        LiveData<?> equalizerObserver = null;

        if (dirtyFlagsBandLS != 0L) {
            if (localViewModel != null) {
                observerEqualizerEqualizer = localViewModel.getEqualizer();
                final EqualizerSetting setting = localViewModel.setting;
                final StateFlow equalizerEnabledFlow = setting.equalizerEnabled.getState();
                final StateFlow equalizerPresetFlow = setting.equalizerPreset.getState();
                // A new collector and combined flow are built on every qualifying pass; the
                // earlier LiveData is replaced in slot 0 below.
                final EqualizerStateCollector localViewModelEqualizerTimeCollectorCharset1 = new EqualizerStateCollector(localViewModel, null);
                final Flow combineFlow = FlowKt.combine(equalizerEnabledFlow, equalizerPresetFlow, localViewModelEqualizerTimeCollectorCharset1);
                equalizerObserver = localViewModel.rowsOf(combineFlow);
            }

            // With a null view model this registers null, which drops the observation of any
            // earlier row LiveData.
            updateLiveDataRegistration(0, equalizerObserver);

            if (equalizerObserver != null) {
                // getValue can still be null before the flow first emits. setData then receives a
                // null list.
                observerData = (List) equalizerObserver.getValue();
            }
        }

        // Runs only on a full rebind, so the cache size and the item_bottom_margin call are not
        // repeated on each data change.
        if ((dirtyFlags & 0x8L) != 0) {
            final RecyclerView bandListView = this.bandList;

            bandListView.setItemViewCacheSize(20);

            u52a_2.އ(this.bandList, R.dimen.item_bottom_margin, this.bandList);
        }
        if (dirtyFlagsBandLS != 0L) {
            final Integer bindingItemLayout = null;

            // The item layout is passed as null. The equalizer, view model and activity go in as
            // extra arguments alongside the rows.
            RecycleViewBindingAdapterKt.setData(bandList, observerData, bindingItemLayout, null, null, null, observerEqualizerEqualizer, null, localViewModel, localActivity, null);
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Variable id 1 carries the activity and id 10 the view model. Any other id returns false
        // so the caller knows it was not handled.
        if (1 == variableId) {
            this.activity = (EqualizerActivity) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        } else if (10 == variableId) {
            setViewModel((EqualizerViewModel) variable);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Marks bit 0x4 and notifies id 10 before requesting the rebind that reads the new view model.
     */
    public void setViewModel(final EqualizerViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

}
