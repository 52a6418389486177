/*
 * Hosts the store screen on the shared base activity, which takes the layout. It wires a result
 * launcher whose Integer results are written into the view model's resultValue. The view model and
 * two other values are built lazily on first read, and init starts a coroutine in the lifecycle
 * scope.
 */
package com.github.selbetor.zero.music.ui.store;

import androidx.lifecycle.u865_2;
import androidx.lifecycle.LifecycleOwnerKt;

import com.github.selbetor.zero.music.databinding.ActivityStoreBinding;

import valbevel.activity.KoinViewActivityX;

import app.purchase.ViewModelFactory;
import androidx.activity.result.ActivityResultCallback;
import app.media.scan.ResumableTask;

import androidx.activity.result.ActivityResultLauncher;
import kotlinx.coroutines.BuildersKt;
import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import storefront.LazyInitializer;
import storefront.StoreLayout;

public final class StoreActivity extends KoinViewActivityX<ActivityStoreBinding> {

    public final Object viewModelLazy;
    public final static int DEFAULT_INT = 0;
    public final ActivityResultLauncher launcher;
    public final Lazy lazyProvider;
    public final Lazy lazyInit;

    public StoreActivity() {
        super(StoreLayout.LAYOUT);

        ViewModelFactory function0 = new ViewModelFactory(17, this);

        // LazyThreadSafetyMode.NONE has no locking, so the view model must only be requested from one thread,
        // normally the main thread.
        viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, function0);

        LazyInitializer function1 = new LazyInitializer(this, 0);

        // The default lazy mode locks, so this initializer runs once even if two threads read it
        // at the same time.
        lazyInit = LazyKt.lazy(function1);

        u865_2 contract = new u865_2(15);

        // MultiCallback kind 20 (app/bridge/BooleanCollectSuspendLambda.kt stays out of the build): the
        // letter picked in the store menu comes back as the list position to show; none leaves it.
        ActivityResultCallback callback = result -> { if (result != null) getViewModel().resultValue.setValue((Integer) result); };

        // Registration has to happen before the activity starts, which is why it sits in the
        // constructor. The callback ignores null and casts anything else to Integer, so the
        // contract must deliver an Integer. Calling getViewModel there builds the view model if no
        // earlier call has.
        ActivityResultLauncher launcher = registerForActivityResult(contract, callback);

        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        this.launcher = launcher;

        LazyInitializer function2 = new LazyInitializer(this, 1);

        lazyProvider = LazyKt.lazy(function2);
    }

    @Override
    public final void init() {
        // This coroutine is cancelled together with the lifecycle scope when the activity is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResumableTask(this, null, this, 15));
    }

    @Override
    public final StoreViewModel getViewModel() {
        // viewModelLazy is typed Object, so it is cast back to Lazy before its cached value is
        // read.
        return ((StoreViewModel)((Lazy) viewModelLazy).getValue());
    }
}
