package com.github.selbetor.zero.music.ui.equalizer;

import androidx.lifecycle.u866_2;

import com.github.selbetor.zero.music.databinding.ActivityEqualizerBinding;

import equalizer.EqualizerBindingInflater;
import com.github.selbetor.zero.music.ui.equalizer.EqualizerViewModel;

import app.purchase.ViewModelFactory;

import valbevel.activity.KoinViewActivityX;

import ue44.u37f_2;
import ue44.u52e_2;
import ue44.u560_2;

public final class EqualizerActivity extends KoinViewActivityX<ActivityEqualizerBinding> {
    public final Object viewModel$delegate;

    public EqualizerActivity() {
        super(EqualizerBindingInflater.INSTANCE);
        viewModel$delegate = u37f_2.ԩ(u560_2.NONE, new ViewModelFactory(10, this));
    }

    @Override
    public final u866_2 getViewModel() {
        // ViewModelFactory(10, this) must yield an EqualizerViewModel, or the first read throws
        // ClassCastException.
        return (EqualizerViewModel) ((u52e_2) this.viewModel$delegate).getValue();
    }
}
