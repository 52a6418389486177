/*
 * Hosts the artist screen on top of the Koin-backed base activity, which is given the artist
 * binding inflater. The view model is not built in the constructor but on the first getViewModel
 * call, and the same instance is returned after that.
 */
package com.github.selbetor.zero.music.ui.artist;

import androidx.lifecycle.ViewModel;

import app.artist.ArtistBindingInflater;
import app.artist.ArtistViewModelImpl;

import com.github.selbetor.zero.music.databinding.ActivityArtistBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import valbevel.activity.KoinViewActivityX;

import app.flow.ViewModelLazyInit;

public final class ArtistActivity extends KoinViewActivityX<ActivityArtistBinding> {
    public static final int $stable = 0;
    public final Object viewModelLazy;

    public ArtistActivity() {
        super(ArtistBindingInflater.INSTANCE);
        // NONE mode takes no lock, so the first read must come from a single thread, normally the
        // main thread.
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyInit(14, this));
    }

    @Override
    public final ViewModel getViewModel() {
        // The cast exposes the concrete artist view model while still meeting the base signature.
        return (ArtistViewModelImpl) ((Lazy) this.viewModelLazy).getValue();
    }
}
