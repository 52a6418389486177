/*
 * Shows the album tab of the artist detail screen. The artist view model is created on the first
 * getViewModel call, through a factory built from this fragment, and is cached for later calls.
 */
package com.github.selbetor.zero.music.ui.artist.detail.fragment;

import androidx.lifecycle.ViewModel;

import com.github.selbetor.zero.music.databinding.FragmentArtistDetailAlbumBinding;

import valbevel.fragment.KoinViewFragmentX;

import app.artist.ArtistViewModelImpl;
import app.purchase.ViewModelFactory;
import app.stats.ViewModelLazyFactory;

import artistfragment.AlbumBindingInflater;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
public final class AlbumFragment extends KoinViewFragmentX<FragmentArtistDetailAlbumBinding> {
    public final Object viewModelLazy;

    public AlbumFragment() {
        super(AlbumBindingInflater.INSTANCE);
        // The factory captures this fragment with the tag 6 and is only handed on, not run here.
        final ViewModelFactory viewModelFactory = new ViewModelFactory(6, this);
        // The lazy combines the fragment, that factory and 11. NONE mode means no locking, so the
        // first access must stay on one thread.
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(this, viewModelFactory, 11));
    }

    @Override
    public final ViewModel getViewModel() {
        return (ArtistViewModelImpl) ((Lazy) this.viewModelLazy).getValue();
    }
}
