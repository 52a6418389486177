/*
 * Hosts the helper screen, inflating its layout via HelperBindingInflater and supplying a
 * HelperViewModel that ViewModelLazyInit creates on first use.
 */
package com.github.selbetor.zero.music.ui.helper;

import androidx.lifecycle.ViewModel;

import com.github.selbetor.zero.music.databinding.ActivityHelperBinding;

import app.flow.ViewModelLazyInit;

import helper.HelperBindingInflater;
import helper.HelperViewModel;

import valbevel.activity.KoinViewActivityX;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class HelperActivity extends KoinViewActivityX<ActivityHelperBinding> {
    public final Object viewModel$delegate;

    public HelperActivity() {
        super(HelperBindingInflater.INSTANCE);
        viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyInit(18, this));
    }

    @Override
    public final ViewModel getViewModel() {
        // The cast to HelperViewModel checks the lazily built object, even though callers see only
        // the ViewModel base type.
        return (HelperViewModel) ((Lazy) this.viewModel$delegate).getValue();
    }

}
