/*
 * Fragment bound to the all-time play-count layout, set up like the other play-count fragments:
 * the base class inflates the view, and the view model comes from a lazy holder that creates it on
 * the first getViewModel call and then caches it.
 */
package com.github.selbetor.zero.music.ui.pc.fragment;

import androidx.lifecycle.ViewModel;

import com.github.selbetor.zero.music.databinding.FragmentPlayCountTotalBinding;

import valbevel.fragment.KoinViewFragmentX;

import stats.PlayCountTotalInflater;
import stats.TotalLazyInitializer;
import app.stats.ViewModelLazyFactory;

import app.playback2.PlayCountViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class TotalFragment extends KoinViewFragmentX<FragmentPlayCountTotalBinding> {

    /**
     * Passing this during field setup is fine here because the initializer does nothing until
     * getValue is first called.
     */
    public final Object viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(
            this,
            new TotalLazyInitializer(this, 0), 2));

    public TotalFragment() {
        super(PlayCountTotalInflater.INSTANCE);
    }

    @Override
    public final ViewModel getViewModel() {
        Object obj = viewModelDelegate;
        return (PlayCountViewModel) ((Lazy) obj).getValue();
    }

    public final Object secondaryDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new TotalLazyInitializer(this, 1));

}
