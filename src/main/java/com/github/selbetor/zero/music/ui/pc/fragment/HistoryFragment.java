/*
 * Fragment bound to the play-count history layout: the base class inflates it through the inflater
 * passed to the constructor, and getViewModel casts the value of a lazy holder to
 * PlayCountViewModel, which is built on the first call and reused on every later one.
 */
package com.github.selbetor.zero.music.ui.pc.fragment;

import androidx.lifecycle.ViewModel;

import com.github.selbetor.zero.music.databinding.FragmentPlayCountHistoryBinding;

import valbevel.fragment.KoinViewFragmentX;

import app.flow.ViewModelLazyInit;

import app.stats.PlayCountHistoryInflater;
import app.stats.ViewModelLazyFactory;

import app.playback2.PlayCountViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class HistoryFragment extends KoinViewFragmentX<FragmentPlayCountHistoryBinding> {

    /**
     * NONE mode takes no lock, so the first read must stay on one thread or the view model could
     * be created twice.
     */
    public final Object viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(
            this,
            new ViewModelLazyInit(4, this), 0));

    public HistoryFragment() {
        super(PlayCountHistoryInflater.INSTANCE);
    }

    @Override
    public final ViewModel getViewModel() {
        Object obj = viewModelDelegate;
        return (PlayCountViewModel) ((Lazy) obj).getValue();
    }

}
