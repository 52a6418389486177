/*
 * Screen that hosts a SearchResultViewModel, with the base class given the search-result binding
 * inflater. The view model is created lazily on the first getViewModel call and reused after that.
 */
package com.github.selbetor.zero.music.ui.store.result;

import androidx.lifecycle.ViewModel;

import com.github.selbetor.zero.music.databinding.ActivitySearchResultBinding;

import app.flow.ViewModelLazyInit;

import valbevel.activity.KoinViewActivityX;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import searchresult.ActivitySearchResultBindingInflater;

public final class SearchResultActivity extends KoinViewActivityX<ActivitySearchResultBinding> {
    /**
     * Without locking, the lazy holder assumes single-thread access, such as from the main thread.
     */
    public final Object viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyInit(12, this));


    @Override
    public final void init() {
    }

    public SearchResultActivity() {
        super(ActivitySearchResultBindingInflater.INSTANCE);
    }

    @Override
    public final ViewModel getViewModel() {
        return (SearchResultViewModel) ((Lazy) this.viewModel).getValue();
    }
}
