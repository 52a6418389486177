/*
 * Fills the preset list with the equalizer's available presets and handles taps on them. Setting
 * the view model marks bit 0x2; executeBindings then reads getAvailablePresets and hands the list
 * to setData with the preset item layout and mCallback. When a row is tapped, onItemAction stores
 * that preset's index in the equalizerMode setting and moves the view model's selectedIndex. It
 * then redraws the old and new rows.
 */
package com.github.selbetor.zero.music.databinding;

import android.support.v4.media.u52a_2;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.selbetor.zero.music.ui.equalizer.preset.PresetActivity;

import java.util.List;

import app.ui.binding.ItemActionCallback;
import app.ui.binding.ItemClickListener;

import valbevel.databinding.recycler.RecycleViewBindingAdapterKt;
import valbevel.equalizer.Equalizer;
import valbevel.equalizer.Preset;
import valbevel.setting.SettingField;
import valbevel.wear.recycler.SmoothGridRecyclerView;

import ml.sky233.zero.music.R;

import com.github.selbetor.zero.music.ui.equalizer.EqualizerViewModel;

import kotlin.Lazy;

public class ActivityEqualizerPresetBindingImpl extends ActivityEqualizerPresetBinding implements ItemActionCallback {

    /**
     * Bits: 0x1 activity set, 0x2 view model set, 0x4 full rebind. The start value -1 leaves every
     * bit pending until the first pass.
     */
    public long mDirtyFlags = -1L;
    /**
     * Wraps this binding, which implements ItemActionCallback, with id 1. It is passed to setData
     * alongside the preset rows.
     */
    public final ItemClickListener mCallback;

    public ActivityEqualizerPresetBindingImpl(final DataBindingComponent component, final View view) {
        // The preset list for the superclass is taken from slot 1 of the mapped views; slot 0 is
        // the root FrameLayout.
        super(component, view, (SmoothGridRecyclerView) ViewDataBinding.mapBindings(component, view, 2,null,null)[1]);

        final Object[] bindings = ViewDataBinding.mapBindings(component, view, 2,null,null);

        ((FrameLayout) bindings[0]).setTag(null);
        presetList.setTag(null);

        setRootTag(view);

        mCallback = new ItemClickListener(this, 1);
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
            // Plain assignment leaves only 0x4, which both branches of executeBindings include in
            // their masks.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return switch (localFieldId) {
            // With no observed fields, every change notification is ignored.
            default -> false;
        };
    }

    @Override
    public void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        final EqualizerViewModel localViewModel = this.viewModel;

        // Mask 0x6 fires on a view model change or a full rebind. The activity bit 0x1 is not
        // tested, because the activity is only read later in onItemAction.
        final long dirtyFlagsViewModelAvailablePresets = (dirtyFlags & 0x6L);

        List observerEqualizerAvailablePresets = null;

        if (dirtyFlagsViewModelAvailablePresets != 0L) {
            if (localViewModel != null) {
                final Equalizer observerEqualizerEqualizer = localViewModel.getEqualizer();
                // The presets come straight from the equalizer as a plain list with no observer. A
                // later change to that list is not picked up until the view model is set again or
                // everything is invalidated.
                final List observerEqualizerAvailablePresetsViewModelEqualizerAvailablePresets = observerEqualizerEqualizer.getAvailablePresets();
                observerEqualizerAvailablePresets = observerEqualizerAvailablePresetsViewModelEqualizerAvailablePresets;
            }
        }

        if ((dirtyFlags & 0x4L) != 0) {
            final RecyclerView presetListView = this.presetList;

            presetListView.setItemViewCacheSize(20);

            // Runs once per full rebind: a 20-view item cache and the item_bottom_margin call for
            // the preset list.
            u52a_2.އ(this.presetList, R.dimen.item_bottom_margin, this.presetList);
        }
        if (dirtyFlagsViewModelAvailablePresets != 0L) {
            final Integer bindingItemLayout = R.layout.item_equalizer_preset;

            // Unlike the band list, an explicit item layout and the click callback are supplied,
            // with the view model as an extra argument.
            RecycleViewBindingAdapterKt.setData(presetList, observerEqualizerAvailablePresets, bindingItemLayout, mCallback, null, null,
                    localViewModel, null, null, null, null);
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        if (1 == variableId) {
            // Only records the activity for onItemAction. Its bit 0x1 does not trigger any work in
            // executeBindings.
            this.activity = (PresetActivity) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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

    public void setViewModel(final EqualizerViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }


    @Override
    public void onItemAction(final int actionType, final int position, final Object item) {
        final PresetActivity localActivity = this.activity;
        if (localActivity != null) {

            final Object localActivityViewModel = localActivity.viewModel$delegate;
            final EqualizerViewModel paramViewModel = (EqualizerViewModel) ((Lazy) localActivityViewModel).getValue();
            final SettingField observerEqualizerObserverSettingequalizerMode1 = paramViewModel.setting.equalizerMode;
            final EqualizerViewModel localActivityViewModel1ViewModelSelectedIndex = (EqualizerViewModel) ((Lazy) localActivityViewModel).getValue();
            // The previous selection is read before it is overwritten, so both the old and the new
            // row can be redrawn below.
            final int selectedIndex = localActivityViewModel1ViewModelSelectedIndex.selectedIndex;
            final Equalizer observerEqualizerEqualizer1 = paramViewModel.getEqualizer();
            final List availablePresets = observerEqualizerEqualizer1.getAvailablePresets();
            final Preset selectedModeActivityEqualizerPreset = (Preset) availablePresets.get(position);
            final int equalizerPresetIndex = selectedModeActivityEqualizerPreset.getIndex();
            // Stores the tapped preset's own index, not the row position, through the delegated
            // property setter keyed by PresetActivity.properties[0].
            observerEqualizerObserverSettingequalizerMode1.setValue(null, PresetActivity.properties[0], equalizerPresetIndex);
            final EqualizerViewModel paramViewModelSelectedIndex = (EqualizerViewModel) ((Lazy) localActivityViewModel).getValue();
            paramViewModelSelectedIndex.selectedIndex = position;
            final Object localBinding = localActivity.getBinding();
            final RecyclerView presetListView = ((ActivityEqualizerPresetBinding) localBinding).presetList;
            final RecyclerView.Adapter adapter = presetListView.getAdapter();
            if (adapter != null) {
                // Example: selection 2, tap row 5, and rows 5 then 2 are redrawn. Tapping the
                // current row notifies it twice.
                adapter.notifyItemChanged(position);
                adapter.notifyItemChanged(selectedIndex);
            }
        }
    }
}
