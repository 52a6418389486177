package com.github.selbetor.zero.music.ui.dev;

import androidx.lifecycle.u58f_2;
import androidx.lifecycle.u866_2;

import com.github.selbetor.zero.music.databinding.ActivityDeveloperBinding;

import developer.DeveloperBindingInflater;
import developer.DeveloperViewModel;

import app.purchase.ViewModelFactory;

import valbevel.activity.KoinViewActivityX;

import ue44.u37f_2;
import ue44.u52e_2;
import ue44.u560_2;

public final class DevActivity extends KoinViewActivityX<ActivityDeveloperBinding> {
    public static final int $stable;
    public final Object viewModel$delegate;

    static {
        $stable = 0;
    }

    /**
     * Builds the view through DeveloperBindingInflater, and wires the view model delegate with
     * ViewModelFactory argument 5.
     */
    public DevActivity() {
        super(DeveloperBindingInflater.INSTANCE);
        viewModel$delegate = u37f_2.ԩ(u560_2.NONE, new ViewModelFactory(5, this));
        u37f_2.Ԫ(new u58f_2(24, this));
    }

    @Override
    public final u866_2 getViewModel() {
        // The cast requires that factory to yield a DeveloperViewModel, or the first call throws
        // ClassCastException.
        return (DeveloperViewModel) ((u52e_2) this.viewModel$delegate).getValue();
    }

    @Override
    public final void init() {
        // Touch the view model so the lazy delegate creates it.
        getViewModel();
    }

    @Override
    public final void onDestroy() {
        // Reading the view model before super.onDestroy makes sure it exists during teardown, even
        // if init() never ran.
        getViewModel();
        super.onDestroy();
    }
}
