/*
 * Screen that hosts a ChoosePlaylistViewModel. The base class is given the playlist binding
 * inflater, and the view model is built through a lazy holder, so nothing is created until
 * getViewModel is first called.
 */
package com.github.selbetor.zero.music.ui.store.playlist;

import androidx.lifecycle.ViewModel;

import chooseplaylist.ActivityStoreChoosePlaylistBindingInflater;

import com.github.selbetor.zero.music.databinding.ActivityStoreChoosePlaylistBinding;

import valbevel.activity.KoinViewActivityX;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.purchase.ViewModelFactory;

public final class ChoosePlaylistActivity extends KoinViewActivityX<ActivityStoreChoosePlaylistBinding> {
    /**
     * NONE skips locking, so the first getValue must not race with calls from other threads; the
     * value built then is cached and returned on every later call.
     */
    public final Object viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(15, this));


    public static final int index = 0;


    @Override
    public final void init() {
    }

    public ChoosePlaylistActivity() {
        super(ActivityStoreChoosePlaylistBindingInflater.INSTANCE);
    }

    @Override
    public final ViewModel getViewModel() {
        return (ChoosePlaylistViewModel) ((Lazy) this.viewModel).getValue();
    }
}
