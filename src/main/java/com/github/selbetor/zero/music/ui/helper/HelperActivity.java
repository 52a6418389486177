package com.github.selbetor.zero.music.ui.helper;

import androidx.lifecycle.u866_2;

import com.github.selbetor.zero.music.databinding.ActivityHelperBinding;

import app.flow.ViewModelLazyInit;

import helper.HelperBindingInflater;
import helper.HelperViewModel;

import valbevel.activity.KoinViewActivityX;

import ue44.u37f_2;
import ue44.u52e_2;
import ue44.u560_2;

public final class HelperActivity extends KoinViewActivityX<ActivityHelperBinding> {
    public final Object viewModel$delegate;

    public HelperActivity() {
        super(HelperBindingInflater.INSTANCE);
        viewModel$delegate = u37f_2.ԩ(u560_2.NONE, new ViewModelLazyInit(18, this));
    }

    @Override
    public final u866_2 getViewModel() {
        // ViewModelLazyInit(18, this) must yield a HelperViewModel. Otherwise the cast throws
        // ClassCastException the first time the view model is read.
        return (HelperViewModel) ((u52e_2) this.viewModel$delegate).getValue();
    }

}
