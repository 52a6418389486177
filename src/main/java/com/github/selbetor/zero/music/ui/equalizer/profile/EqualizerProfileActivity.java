/*
 * Hosts the equalizer profile screen: the layout comes from EqualizerProfileActivityInflater, and
 * the EqualizerViewModel is built by ViewModelLazyInit when getViewModel is first called.
 */
package com.github.selbetor.zero.music.ui.equalizer.profile;

import kotlin.Lazy;

import com.github.selbetor.zero.music.databinding.ActivityEqualizerProfileBinding;

import com.github.selbetor.zero.music.ui.equalizer.EqualizerViewModel;

import app.flow.ViewModelLazyInit;

import valbevel.activity.KoinViewActivityX;

import ui.equalizer.EqualizerProfileActivityInflater;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

public final class EqualizerProfileActivity extends KoinViewActivityX<ActivityEqualizerProfileBinding> {

    public static final int $stable;

    public final Object viewModel$delegate;

    static {
        $stable = 0;
    }

    public EqualizerProfileActivity() {
        super(EqualizerProfileActivityInflater.INSTANCE);
        // With LazyThreadSafetyMode.NONE there is no locking, so reading this from several threads
        // at once could build the view model twice; later reads return the cached instance.
        viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyInit(21, this));
    }

    @Override
    public final EqualizerViewModel getViewModel() {
        return (EqualizerViewModel) ((Lazy) this.viewModel$delegate).getValue();
    }

}
