/*
 * Fragment bound to the layout for today's play counts: inflation is handed to the base class, and
 * getViewModel returns a PlayCountViewModel created by an unlocked lazy holder on the first call.
 */
package com.github.selbetor.zero.music.ui.pc.fragment;

import androidx.lifecycle.ViewModel;

import com.github.selbetor.zero.music.databinding.FragmentPlayCountTodayBinding;

import valbevel.fragment.KoinViewFragmentX;

import app.stats.PlayCountTodayInflater;
import stats.TodayLazyInitializer;
import app.stats.ViewModelLazyFactory;

import app.playback2.PlayCountViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class TodayFragment extends KoinViewFragmentX<FragmentPlayCountTodayBinding> {

    public final Object viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(
            this,
            new TodayLazyInitializer(this, 0), 1));

    public TodayFragment() {
        super(PlayCountTodayInflater.INSTANCE);
    }

    @Override
    public final ViewModel getViewModel() {
        Object obj = viewModelDelegate;
        return (PlayCountViewModel) ((Lazy) obj).getValue();
    }

    /**
     * SYNCHRONIZED mode locks while creating, so this value is built at most once even if several
     * threads read it first at the same time.
     */
    public final Object secondaryDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new TodayLazyInitializer(this, 1));

}
