package com.github.selbetor.zero.music.ui.equalizer.profile;

import androidx.lifecycle.u866_2;

import com.github.selbetor.zero.music.databinding.ActivityEqualizerProfileBinding;

import com.github.selbetor.zero.music.ui.equalizer.EqualizerViewModel;

import app.flow.ViewModelLazyInit;

import valbevel.activity.KoinViewActivityX;

import ui.equalizer.EqualizerProfileActivityInflater;

import ue44.u37f_2;
import ue44.u52e_2;
import ue44.u560_2;

public final class EqualizerProfileActivity extends KoinViewActivityX<ActivityEqualizerProfileBinding> {

    public static final int $stable;

    public final Object viewModel$delegate;

    static {
        $stable = 0;
    }

    public EqualizerProfileActivity() {
        super(EqualizerProfileActivityInflater.INSTANCE);
        // Unlike the other equalizer screens, this one gets its view model from ViewModelLazyInit
        // with argument 21 rather than ViewModelFactory.
        viewModel$delegate = u37f_2.ԩ(u560_2.NONE, new ViewModelLazyInit(21, this));
    }

    @Override
    public final u866_2 getViewModel() {
        // That initializer must produce an EqualizerViewModel, or the cast throws on first access.
        return (EqualizerViewModel) ((u52e_2) this.viewModel$delegate).getValue();
    }

}
