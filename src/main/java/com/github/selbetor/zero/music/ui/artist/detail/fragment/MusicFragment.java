package com.github.selbetor.zero.music.ui.artist.detail.fragment;

import androidx.lifecycle.LifecycleOwnerKt;

import com.github.selbetor.zero.music.databinding.FragmentArtistDetailMusicBinding;

import valbevel.fragment.KoinViewFragmentX;

import app.artist.ArtistViewModelImpl;
import app.coroutines.ZeroMultiSuspendLambda;
import app.purchase.ViewModelFactory;
import app.script.call.EntityInsertionAdapter;
import app.stats.ViewModelLazyFactory;

import builders.CoroutineBuilders;

import artistfragment.MusicBindingInflater;
import artistfragment.MusicFragmentProvider;

import logging.Logger2;

import core.Lazy;
import core.LazyKt;
import core.LazyThreadSafetyMode;
import core.SynchronizedLazyImpl;

/**
 * Fragment using the artist detail music layout; its work starts in init.
 */
public final class MusicFragment extends KoinViewFragmentX<FragmentArtistDetailMusicBinding> {
    public final Object viewModelLazy;
    public final SynchronizedLazyImpl adapterLazy;
    public final Logger2 binding;

    public MusicFragment() {
        super(MusicBindingInflater.INSTANCE);
        final ViewModelFactory viewModelFactory = new ViewModelFactory(7, this);
        // Unsynchronized lazy, so the view model must first be read on one thread.
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(this, viewModelFactory, 12));
        // The adapter is built on first use, under the default synchronized lazy.
        this.adapterLazy = LazyKt.lazy(new MusicFragmentProvider(this, 0));
        this.binding = EntityInsertionAdapter.register(this);
    }

    @Override
    public final void init() {
        // Runs in the fragment's lifecycle scope, so the coroutine is cancelled when that
        // lifecycle is destroyed and does not outlive the fragment.
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new ZeroMultiSuspendLambda(this, null, this, 17), 3);
    }

    @Override
    public final ArtistViewModelImpl getViewModel() {
        // The narrowed return type lets callers use ArtistViewModelImpl without a cast.
        return (ArtistViewModelImpl) ((Lazy) this.viewModelLazy).getValue();
    }
}
