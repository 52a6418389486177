/*
 * Hosts the store menu screen on the shared base activity. The view model comes from a
 * ViewModelLazyInit with the number 3 in an unlocked lazy. A second lazy wraps a StoreMenuLambda
 * in a ProviderLambda. Neither runs until it is first read.
 */
package com.github.selbetor.zero.music.ui.store.menu;

import androidx.lifecycle.ViewModel;

import com.github.selbetor.zero.music.databinding.ActivityStoreMenuBinding;

import valbevel.activity.KoinViewActivityX;

import app.flow.ViewModelLazyInit;
import app.provider.ProviderLambda;

import storemenu.StoreMenuBindingInflater;
import storemenu.StoreMenuLambda;
import storemenu.StoreMenuViewModel;
import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
public final class StoreMenuActivity extends KoinViewActivityX<ActivityStoreMenuBinding> {

    public final static int initMarker = 0;
    public final Lazy lazyProvider;
    public final Object viewModelLazy;

    public StoreMenuActivity() {
        super(StoreMenuBindingInflater.INFLATE_FUNCTION);

        ViewModelLazyInit factory = new ViewModelLazyInit(3, this);

        viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, factory);

        StoreMenuLambda initializer = new StoreMenuLambda(this, 0);

        ProviderLambda provider = new ProviderLambda(initializer, 1);

        lazyProvider = LazyKt.lazy(provider);
    }

    @Override
    public final ViewModel getViewModel() {
        // The Object field is cast back to Lazy, and its value to StoreMenuViewModel, on every
        // call; after the first call the cached instance is returned.
        return (StoreMenuViewModel)((Lazy) viewModelLazy).getValue();
    }
}
