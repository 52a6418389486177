/*
 * Hosts the equalizer preset screen with its layout from PresetBindingInflater. It is backed by
 * the same EqualizerViewModel type as the equalizer screen, which a ViewModelFactory creates
 * lazily on the first getViewModel call.
 */
package com.github.selbetor.zero.music.ui.equalizer.preset;

import kotlin.Lazy;

import com.github.selbetor.zero.music.databinding.ActivityEqualizerPresetBinding;

import com.github.selbetor.zero.music.ui.equalizer.EqualizerViewModel;

import preset.PresetBindingInflater;

import app.purchase.ViewModelFactory;

import valbevel.activity.KoinViewActivityX;

import kotlin.reflect.KProperty;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class PresetActivity extends KoinViewActivityX<ActivityEqualizerPresetBinding> {
    public final Object viewModel$delegate;

    /**
     * A reflective reference to a property named preset, kept in a static array of KProperty
     * values.
     */
    public static final KProperty[] properties = {new PropertyReference1Impl(PresetActivity.class, "preset", "<v#0>", 0)};


    public PresetActivity() {
        super(PresetBindingInflater.INSTANCE);
        // The unsynchronized lazy caches the first view model it builds.
        viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(9, this));
    }

    @Override
    public final EqualizerViewModel getViewModel() {
        return (EqualizerViewModel) ((Lazy) this.viewModel$delegate).getValue();
    }

}
