/*
 * Thanks screen. It wires the CoroutineHolder inflater into KoinViewActivityX and exposes a
 * ThanksViewModel that is created on first use.
 */
package com.github.selbetor.zero.music.ui.setting.thanks;

import androidx.lifecycle.ViewModel;

import com.github.selbetor.zero.music.databinding.ActivityThanksBinding;

import valbevel.activity.KoinViewActivityX;

import app.flow.ViewModelLazyInit;

import thanks.CoroutineHolder;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

public final class ThanksActivity extends KoinViewActivityX<ActivityThanksBinding> {

    public final Object viewModelDelegate;

    public ThanksActivity() {
        super(CoroutineHolder.INSTANCE);
        // Tag 11 selects the ThanksViewModel; NONE mode gives no thread safety, so reads should
        // stay on one thread.
        this.viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyInit(11, this));
    }

    @Override
    public final ViewModel getViewModel() {
        return (ThanksViewModel) ((Lazy) this.viewModelDelegate).getValue();
    }
}
