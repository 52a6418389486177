/*
 * Shows the pro-features screen inflated by ActivityProFeaturesInflater and backs it with a
 * ProFeaturesViewModel that is built lazily by a ViewModelFactory. Each time the activity resumes,
 * it launches a coroutine in the view model's scope.
 */
package com.github.selbetor.zero.music.ui.pro.feature;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.github.selbetor.zero.music.databinding.ActivityProFeaturesBinding;

import valbevel.activity.KoinViewActivityX;

import app.coroutines.ZeroMultiSuspendLambda;

import app.purchase.ViewModelFactory;

import app.ui.pro2.ActivityProFeaturesInflater;
import app.ui.pro2.ProFeaturesViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class ProFeaturesActivity extends KoinViewActivityX<ActivityProFeaturesBinding> {
    public final Object viewModelLazy;

    public ProFeaturesActivity() {
        super(ActivityProFeaturesInflater.INSTANCE);
        ViewModelFactory factory = new ViewModelFactory(1, this);
        // LazyThreadSafetyMode.NONE skips locking, so the value must only be read from one thread,
        // as the lifecycle callbacks here do. The factory runs on the first getValue call, not in
        // the constructor.
        viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, factory);
    }

    @Override
    public final ViewModel getViewModel() {
        return (ProFeaturesViewModel) ((Lazy) viewModelLazy).getValue();
    }

    @Override
    public final void init() {}

    @Override
    public final void onResume() {
        super.onResume();
        ProFeaturesViewModel viewModel = (ProFeaturesViewModel) ((Lazy) viewModelLazy).getValue();
        // This runs on every resume, not once in init, so coming back to the screen starts the job
        // again. The job belongs to the view model scope, so pausing the activity does not cancel
        // it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ZeroMultiSuspendLambda(viewModel, null, 11));
    }
}
