/*
 * Transfer screen that keeps the display on while it is in front. When init runs, it starts a
 * coroutine in the lifecycle scope that runs a ZeroMultiSuspendLambda built with this activity,
 * and that coroutine is cancelled along with the scope when the activity is destroyed.
 */
package com.github.selbetor.zero.music.ui.transfer;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import com.github.selbetor.zero.music.databinding.ActivityTransferBinding;

import app.coroutines.ZeroMultiSuspendLambda;

import valbevel.activity.KoinViewActivityX;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.purchase.ViewModelFactory;

import app.music.server.TransferBindingInflater;
import app.music.server.TransferViewModel;

public final class TransferActivity extends KoinViewActivityX<ActivityTransferBinding> {
    public final Object viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(8, this));

    public static final int index = 0;


    @Override
    public final void init() {
        // DEFAULT start schedules the body at once on the scope's dispatcher; the empty context
        // adds nothing to the scope's own context.
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ZeroMultiSuspendLambda(this, null, this, 20));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // 128 is FLAG_KEEP_SCREEN_ON; clearing it on pause lets the screen turn off again while
        // the activity is not in front.
        getWindow().clearFlags(128);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flag is set again on every resume, so the screen stays on for as long as the
        // activity is visible.
        getWindow().addFlags(128);
    }

    public TransferActivity() {
        super(TransferBindingInflater.INSTANCE);
    }

    @Override
    public final TransferViewModel getViewModel() {
        return (TransferViewModel) ((Lazy) this.viewModel).getValue();
    }
}
