/*
 * Hosts the artist search result screen. The base activity gets the search result inflater, and
 * the search view model is built lazily on the first getViewModel call and reused afterwards.
 */
package com.github.selbetor.zero.music.ui.artist.result;

import androidx.lifecycle.ViewModel;

import com.github.selbetor.zero.music.databinding.ActivityArtistSearchResultBinding;

import valbevel.activity.KoinViewActivityX;

import app.artistsearch.ArtistSearchResultInflater;
import app.artistsearch.ArtistSearchViewModel;
import app.purchase.ViewModelFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
public final class ArtistSearchResultActivity extends KoinViewActivityX<ActivityArtistSearchResultBinding> {
    public final Object viewModelLazy;

    public ArtistSearchResultActivity() {
        super(ArtistSearchResultInflater.INFLATER);
        // The factory here is built with 3 and this activity. NONE mode takes no lock, so the
        // first read has to come from a single thread.
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(3, this));
    }

    @Override
    public final ViewModel getViewModel() {
        // The cast narrows the result to the search view model type.
        return (ArtistSearchViewModel) ((Lazy) this.viewModelLazy).getValue();
    }
}
