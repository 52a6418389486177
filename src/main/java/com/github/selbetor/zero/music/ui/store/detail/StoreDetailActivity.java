/*
 * Hosts the store detail screen on the shared base activity. Four lazies come from StoreDetailArgs
 * with the numbers 3, 0, 1 and 2, and a fifth comes from a SwitchLambda wrapped in a
 * ProviderLambda. The constructor computes none of them; each initializer runs on the first read
 * of its lazy, and init does nothing.
 */
package com.github.selbetor.zero.music.ui.store.detail;

import com.github.selbetor.zero.music.databinding.ActivityStoreDetailBinding;

import valbevel.activity.KoinViewActivityX;

import app.flow.SwitchLambda;
import app.provider.ProviderLambda;

import ui.dialogs.StoreDetailArgs;
import ui.dialogs.StoreDetailInflater;
import ui.dialogs.StoreDetailLauncher;
import ui.dialogs.StoreDetailViewModel;

import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
public final class StoreDetailActivity extends KoinViewActivityX<ActivityStoreDetailBinding> {

    public static final StoreDetailLauncher Companion = new StoreDetailLauncher();

    public final Lazy activityLazy, argsLazy;

    public boolean initialized;

    public final Lazy kindLazy;

    public final Object viewModelLazy;

    public final Lazy providerLazy;

    public StoreDetailActivity() {
        super(StoreDetailInflater.inflate);

        final StoreDetailArgs vm = new StoreDetailArgs(this, 3);

        // Only the view model lazy has no locking. The other four use the default synchronized
        // mode, so each of their initializers runs once even under concurrent reads.
        viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, vm);

        final StoreDetailArgs kind = new StoreDetailArgs(this, 0);
        kindLazy = LazyKt.lazy(kind);

        final StoreDetailArgs activity = new StoreDetailArgs(this, 1);
        activityLazy = LazyKt.lazy(activity);

        final StoreDetailArgs args = new StoreDetailArgs(this, 2);
        argsLazy = LazyKt.lazy(args);

        final SwitchLambda initializer = new SwitchLambda(21, this);
        final ProviderLambda provider = new ProviderLambda(initializer, 1);
        // The SwitchLambda is built with 21 and this activity, then wrapped with the number 1
        // before it becomes the lazy's initializer.
        providerLazy = LazyKt.lazy(provider);
    }

    @Override
    public final StoreDetailViewModel getViewModel() {
        // The Object field is cast back to Lazy, and its cached value is cast to
        // StoreDetailViewModel.
        return (StoreDetailViewModel)((Lazy) viewModelLazy).getValue();
    }

    @Override
    public final void init() {}
}
