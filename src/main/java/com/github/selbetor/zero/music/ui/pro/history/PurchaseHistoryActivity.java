package com.github.selbetor.zero.music.ui.pro.history;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.u7ff_2;

import com.github.selbetor.zero.music.databinding.ActivityPurchaseHistoryBinding;

import valbevel.activity.KoinViewActivityX;

import ml.sky233.zero.music.R;

import app.coroutines.ZeroMultiSuspendLambda;

import app.purchase.EmitResultLambda;
import app.purchase.PurchaseHistoryInflater;
import purchase.PurchaseHistoryLambda;
import com.github.selbetor.zero.music.ui.pro.history.PurchaseHistoryViewModel;
import app.purchase.ViewModelFactory;

import u631.u792_2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class PurchaseHistoryActivity extends KoinViewActivityX<ActivityPurchaseHistoryBinding> {
    public final Object viewModelLazy;

    public PurchaseHistoryActivity() {
        super(PurchaseHistoryInflater.INSTANCE);
        ViewModelFactory factory = new ViewModelFactory(0, this);
        // Built on first use with no locking (NONE), so the view model must only be read from one
        // thread.
        viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, factory);
    }

    @Override
    public final ViewModel getViewModel() {
        return (PurchaseHistoryViewModel) ((Lazy) viewModelLazy).getValue();
    }

    @Override
    public final void init() {
        PurchaseHistoryViewModel viewModel = (PurchaseHistoryViewModel) ((Lazy) viewModelLazy).getValue();
        PurchaseHistoryLambda load = new PurchaseHistoryLambda(viewModel, null, 0);
        // The load carries a log message and R.string.license_load_failed for its failure case. It
        // lives in the view model's scope, so recreating the activity does not cancel it.
        u792_2.ރ(u7ff_2.getViewModelScope(viewModel), null,
                new EmitResultLambda(load, null, viewModel, "Load license detail failed", R.string.license_load_failed, null), 3);
        // Unlike the load above, this job is tied to the activity's lifecycle and is cancelled
        // when the activity is destroyed.
        u792_2.ރ(u7ff_2.getLifecycleScope(this), null, new ZeroMultiSuspendLambda(this, null, this, 9), 3);
    }
}
