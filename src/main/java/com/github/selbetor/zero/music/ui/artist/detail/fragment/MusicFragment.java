/*
 * Shows the music tab of the artist detail screen. The artist view model and a list adapter are
 * built lazily, and a logger is created per class. init starts one coroutine tied to the
 * fragment's lifecycle, which is given this fragment. Calls to getViewModel and the adapter made
 * inside that coroutine create them on first use.
 */
package com.github.selbetor.zero.music.ui.artist.detail.fragment;

import androidx.lifecycle.LifecycleOwnerKt;

import com.github.selbetor.zero.music.databinding.FragmentArtistDetailMusicBinding;

import valbevel.fragment.KoinViewFragmentX;

import app.artist.ArtistViewModelImpl;
import app.coroutines.ZeroMultiSuspendLambda;
import app.purchase.ViewModelFactory;
import org.slf4j.LoggerFactory;
import app.stats.ViewModelLazyFactory;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import artistfragment.MusicBindingInflater;
import artistfragment.MusicFragmentProvider;

import org.slf4j.Logger;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
public final class MusicFragment extends KoinViewFragmentX<FragmentArtistDetailMusicBinding> {
    public final Object viewModelLazy;
    /**
     * Without a mode, this lazy is synchronized, and its provider receives this fragment and 0.
     */
    public final Lazy adapterLazy;
    public final Logger logger;

    public MusicFragment() {
        super(MusicBindingInflater.INSTANCE);
        final ViewModelFactory viewModelFactory = new ViewModelFactory(7, this);
        // The factory tag 7 and the lazy tag 12 differ from the album tab's 6 and 11.
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(this, viewModelFactory, 12));
        this.adapterLazy = LazyKt.lazy(new MusicFragmentProvider(this, 0));
        this.logger = LoggerFactory.getLogger(getClass());
    }

    @Override
    public final void init() {
        // The coroutine belongs to the lifecycle scope, so it is cancelled when the fragment's
        // lifecycle is destroyed. The empty context adds nothing to the scope's own context, and
        // DEFAULT schedules the coroutine at once.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ZeroMultiSuspendLambda(this, null, this, 17));
    }

    @Override
    public final ArtistViewModelImpl getViewModel() {
        return (ArtistViewModelImpl) ((Lazy) this.viewModelLazy).getValue();
    }
}
