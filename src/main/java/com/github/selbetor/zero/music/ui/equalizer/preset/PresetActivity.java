package com.github.selbetor.zero.music.ui.equalizer.preset;

import androidx.lifecycle.u866_2;

import com.github.selbetor.zero.music.databinding.ActivityEqualizerPresetBinding;

import com.github.selbetor.zero.music.ui.equalizer.EqualizerViewModel;

import preset.PresetBindingInflater;

import app.purchase.ViewModelFactory;

import valbevel.activity.KoinViewActivityX;

import u3a5.u52c_2;

import ue44.u37f_2;
import ue44.u52e_2;
import ue44.u560_2;

import uf51.u782_2;

public final class PresetActivity extends KoinViewActivityX<ActivityEqualizerPresetBinding> {
    public final Object viewModel$delegate;

    /**
     * Property metadata with one entry, "preset" on PresetActivity, at index 0.
     */
    public static final u52c_2[] properties = {new u782_2(PresetActivity.class, "preset", 0)};


    public PresetActivity() {
        super(PresetBindingInflater.INSTANCE);
        viewModel$delegate = u37f_2.ԩ(u560_2.NONE, new ViewModelFactory(9, this));
    }

    @Override
    public final u866_2 getViewModel() {
        // Uses the same view model type as EqualizerActivity, but obtains it through
        // ViewModelFactory(9, this). The cast fails if that factory yields another type.
        return (EqualizerViewModel) ((u52e_2) this.viewModel$delegate).getValue();
    }

}
