/*
 * Declares the preset screen's binding: it holds the preset RecyclerView plus the activity and
 * view model that its subclass reads when binding and when a preset is tapped.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.equalizer.preset.PresetActivity;

import valbevel.wear.recycler.SmoothGridRecyclerView;

import com.github.selbetor.zero.music.ui.equalizer.EqualizerViewModel;

public abstract class ActivityEqualizerPresetBinding extends ViewDataBinding {

    public final SmoothGridRecyclerView presetList;

    public PresetActivity activity;
    public EqualizerViewModel viewModel;


    public static final int NO_ID = 0;

    public ActivityEqualizerPresetBinding(final DataBindingComponent bindingComponent, final View root, final SmoothGridRecyclerView presetList) {
        // The 0 means this layout observes no LiveData or observable fields.
        super(bindingComponent, root, 0);
        this.presetList = presetList;
    }

}
