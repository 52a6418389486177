/*
 * Shows the purchase history screen, backed by a PurchaseHistoryViewModel that is created lazily
 * on first access. init starts two coroutines. The first runs in the view model's scope and wraps
 * a load call together with a failure log text and the license_load_failed string. The second runs
 * in the activity's lifecycle scope.
 */
package com.github.selbetor.zero.music.ui.pro.history;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import com.github.selbetor.zero.music.databinding.ActivityPurchaseHistoryBinding;

import valbevel.activity.KoinViewActivityX;

import ml.sky233.zero.music.R;

import app.coroutines.ZeroMultiSuspendLambda;

import app.purchase.EmitResultLambda;
import app.purchase.PurchaseHistoryInflater;
import app.purchase.SuspendCallLambda;
import app.purchase.PurchaseHistoryViewModel;
import app.purchase.ViewModelFactory;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class PurchaseHistoryActivity extends KoinViewActivityX<ActivityPurchaseHistoryBinding> {
    public final Object viewModelLazy;

    public PurchaseHistoryActivity() {
        super(PurchaseHistoryInflater.INSTANCE);
        ViewModelFactory factory = new ViewModelFactory(0, this);
        // NONE means no locking, so the view model must only be read from the main thread that
        // runs these callbacks.
        viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, factory);
    }

    @Override
    public final ViewModel getViewModel() {
        return (PurchaseHistoryViewModel) ((Lazy) viewModelLazy).getValue();
    }

    @Override
    public final void init() {
        PurchaseHistoryViewModel viewModel = (PurchaseHistoryViewModel) ((Lazy) viewModelLazy).getValue();
        // The load call is not launched on its own; it is handed to EmitResultLambda along with
        // the failure text and string resource.
        SuspendCallLambda load = new SuspendCallLambda(viewModel, null, 0);
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new EmitResultLambda(load, null, viewModel, "Load license detail failed", R.string.license_load_failed, null));
        // This job is tied to the activity's lifecycle scope, so it ends when the activity is
        // destroyed. The load job lives as long as the view model.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ZeroMultiSuspendLambda(this, null, this, 9));
    }
}
