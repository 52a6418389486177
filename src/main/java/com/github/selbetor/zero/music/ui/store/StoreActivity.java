package com.github.selbetor.zero.music.ui.store;

import androidx.fragment.app.StartActivityContract;
import androidx.lifecycle.LifecycleOwnerKt;

import com.github.selbetor.zero.music.databinding.ActivityStoreBinding;

import valbevel.activity.KoinViewActivityX;

import app.purchase.ViewModelFactory;
import app.bridge.TaggedHandler;
import app.media.scan.ResumableTask;

import result.ActivityResultLauncher;

import builders.CoroutineBuilders;

import core.Lazy;
import core.LazyHolder;
import core.LazyMode;
import core.ResultKt;

import checks.Intrinsics;

import storefront.LazyInitializer;
import storefront.StoreLayout;
import storefront.StoreViewModel;

public final class StoreActivity extends KoinViewActivityX<ActivityStoreBinding> {

    public final Object viewModelLazy;
    public final static int DEFAULT_INT = 0;
    public final ActivityResultLauncher launcher;
    public final Lazy lazyProvider;
    public final Lazy lazyInit;

    public StoreActivity() {
        super(StoreLayout.LAYOUT);

        ViewModelFactory function0 = new ViewModelFactory(17, this);

        // LazyMode.NONE has no locking, so the view model must only be requested from one thread,
        // normally the main thread.
        viewModelLazy = ResultKt.lazy(LazyMode.NONE, function0);

        LazyInitializer function1 = new LazyInitializer(this, 0);

        lazyInit = ResultKt.lazy(function1);

        StartActivityContract contract = new StartActivityContract(15);

        TaggedHandler callback = new TaggedHandler(20, this);

        // Registration has to happen before the activity starts, which a constructor call
        // guarantees.
        ActivityResultLauncher launcher = registerForActivityResult(contract, callback);

        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        this.launcher = launcher;

        LazyInitializer function2 = new LazyInitializer(this, 1);

        lazyProvider = ResultKt.lazy(function2);
    }

    @Override
    public final void init() {
        // Runs in the lifecycle scope and is cancelled with the activity.
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new ResumableTask(this, null, this, 15), 3);
    }

    @Override
    public final StoreViewModel getViewModel() {
        // The first call builds the view model, and later calls return the same instance.
        return ((StoreViewModel)((LazyHolder) viewModelLazy).getValue());
    }
}
