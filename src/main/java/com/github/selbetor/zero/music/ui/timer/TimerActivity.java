/*
 * Timer screen whose base class inflates ActivityTimerBinding. The TimerViewModel is created on
 * the first getViewModel call through ViewModelFactory and cached in the lazy holder.
 */
package com.github.selbetor.zero.music.ui.timer;

import androidx.lifecycle.ViewModel;

import com.github.selbetor.zero.music.databinding.ActivityTimerBinding;

import valbevel.activity.KoinViewActivityX;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.purchase.ViewModelFactory;

import timer.ActivityTimerBindingInflater;
import com.github.selbetor.zero.music.ui.timer.TimerViewModel;
public final class TimerActivity extends KoinViewActivityX<ActivityTimerBinding> {
    /**
     * This lazy holder is unsynchronized, so first access is expected on one thread only.
     */
    public final Object viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(18, this));

    public TimerActivity() {
        super(ActivityTimerBindingInflater.INSTANCE);
    }

    @Override
    public final ViewModel getViewModel() {
        return (TimerViewModel) ((Lazy) this.viewModel).getValue();
    }
}
