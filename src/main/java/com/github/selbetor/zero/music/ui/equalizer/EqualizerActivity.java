/*
 * Hosts the equalizer screen, inflating its layout through EqualizerBindingInflater and exposing
 * an EqualizerViewModel that a ViewModelFactory creates the first time getViewModel is called.
 */
package com.github.selbetor.zero.music.ui.equalizer;

import kotlin.Lazy;

import com.github.selbetor.zero.music.databinding.ActivityEqualizerBinding;

import equalizer.EqualizerBindingInflater;
import com.github.selbetor.zero.music.ui.equalizer.EqualizerViewModel;

import app.purchase.ViewModelFactory;

import valbevel.activity.KoinViewActivityX;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

public final class EqualizerActivity extends KoinViewActivityX<ActivityEqualizerBinding> {
    public final Object viewModel$delegate;

    public EqualizerActivity() {
        super(EqualizerBindingInflater.INSTANCE);
        // The unsynchronized lazy builds the view model once, on the first getValue, and returns
        // that same instance afterwards.
        viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(10, this));
    }

    @Override
    public final EqualizerViewModel getViewModel() {
        return (EqualizerViewModel) ((Lazy) this.viewModel$delegate).getValue();
    }
}
