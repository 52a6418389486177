/*
 * Hosts a screen whose layout comes from DeveloperBindingInflater and whose DeveloperViewModel is
 * built lazily on first access, then forced into existence from init and read again just before
 * the activity is torn down.
 */
package com.github.selbetor.zero.music.ui.dev;

import androidx.lifecycle.u58f_2;
import androidx.lifecycle.ViewModel;

import com.github.selbetor.zero.music.databinding.ActivityDeveloperBinding;

import developer.DeveloperBindingInflater;
import developer.DeveloperViewModel;

import app.purchase.ViewModelFactory;

import valbevel.activity.KoinViewActivityX;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class DevActivity extends KoinViewActivityX<ActivityDeveloperBinding> {
    public static final int $stable;
    public final Object viewModel$delegate;

    static {
        $stable = 0;
    }

    public DevActivity() {
        super(DeveloperBindingInflater.INSTANCE);
        // LazyThreadSafetyMode.NONE does no locking, so this delegate should be read from a single
        // thread; the factory runs on the first getValue and its result is cached.
        viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(5, this));
        LazyKt.lazy(new u58f_2(24, this));
    }

    @Override
    public final ViewModel getViewModel() {
        // The cast to DeveloperViewModel checks what the factory built, even though callers only
        // see the ViewModel base type.
        return (DeveloperViewModel) ((Lazy) this.viewModel$delegate).getValue();
    }

    @Override
    public final void init() {
        // Touch the view model so the lazy delegate creates it.
        getViewModel();
    }

    @Override
    public final void onDestroy() {
        // Reading here builds the view model if init never ran before teardown.
        getViewModel();
        super.onDestroy();
    }
}
