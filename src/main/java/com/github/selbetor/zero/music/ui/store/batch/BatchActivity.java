/*
 * Hosts the batch screen on the shared base activity with the batch layout. Its view model and one
 * other value are built lazily by BatchLazyProvider, with the int arguments 1 and 0. init does
 * nothing.
 */
package com.github.selbetor.zero.music.ui.store.batch;

import androidx.lifecycle.ViewModel;

import com.github.selbetor.zero.music.databinding.ActivityBatchBinding;

import valbevel.activity.KoinViewActivityX;

import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import batch.BatchCompanion;
import batch.BatchLayout;
import app.store.batch.BatchLazyProvider;

public final class BatchActivity extends KoinViewActivityX<ActivityBatchBinding> {
    public static final BatchCompanion Companion = new BatchCompanion();
    public final Lazy lazyProvider;
    public final Object viewModelLazy;

    public BatchActivity() {
        super(BatchLayout.LAYOUT);

        BatchLazyProvider viewModelLambda = new BatchLazyProvider(this, 1);

        // This lazy has no locking, so first reads from two threads could each build a view model;
        // read it from one thread.
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, viewModelLambda);

        BatchLazyProvider function = new BatchLazyProvider(this, 0);

        this.lazyProvider = LazyKt.lazy(function);
    }

    @Override
    public final ViewModel getViewModel() {
        // The Object field is cast back to Lazy, and its value to BatchViewModel.
        return (BatchViewModel)((Lazy) viewModelLazy).getValue();
    }

    @Override
    public final void init() {}
}
