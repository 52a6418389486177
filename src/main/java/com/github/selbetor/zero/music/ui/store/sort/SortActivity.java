/*
 * Sort screen with two lazily built values: a MenuModel returned as the view model, and a
 * StoreSetting whose musicSortType receives the chosen SortOrder. setSortOrder forces the
 * StoreSetting to be created on first use and writes straight into it.
 */
package com.github.selbetor.zero.music.ui.store.sort;

import androidx.lifecycle.ViewModel;

import com.github.selbetor.zero.music.databinding.ActivityStoreSortBinding;

import valbevel.activity.KoinViewActivityX;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.menu.MenuModel;

import app.playback4.SortOrder;

import app.setting.StoreSetting;

import sort.ActivityStoreSortBindingInflater;
import sort.StoreInitializer;

public final class SortActivity extends KoinViewActivityX<ActivityStoreSortBinding> {
    public final Object viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreInitializer(this, 1));
    /**
     * Unlike the view model, this holder is SYNCHRONIZED, so calls to setSortOrder from any thread
     * cannot build two StoreSetting instances.
     */
    public final Object stateHolder = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new StoreInitializer(this, 0));

    public SortActivity() {
        super(ActivityStoreSortBindingInflater.INSTANCE);
    }

    @Override
    public final ViewModel getViewModel() {
        return (MenuModel) ((Lazy) this.viewModel).getValue();
    }

    public final void setSortOrder(SortOrder sortOrder) {
        ((StoreSetting) ((Lazy) this.stateHolder).getValue()).musicSortType.setValue(sortOrder);
    }
}
