package com.github.selbetor.zero.music.ui.pc;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.u58f_2;
import androidx.viewpager.widget.ViewPager;

import com.github.selbetor.zero.music.databinding.ActivityPlayCountBinding;
import com.github.selbetor.zero.widget.ZeroTitleBar;

import valbevel.activity.KoinViewActivityX;

import pages.PlayCountAdapter;

import app.playback2.InflatePlayCountBinding;
import app.playback2.PlayCountViewModel;
import app.playback2.PlayCountViewModelInitializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * The PlayCountActivity class represents the activity for play count statistics.
 * It extends the KoinViewActivityX class and provides functionality for displaying play count information.
 *
 * @property adapter The adapter for the play count page.
 */
public final class PlayCountActivity extends KoinViewActivityX<ActivityPlayCountBinding> {
    public static final int stability;
    /**
     * The adapter is built on the first getValue() and the same instance is returned afterwards.
     * So the tab count and the pager's adapter in init always come from one object.
     */
    public final Lazy adapter = LazyKt.lazy(new u58f_2(3, this));
    public final Object viewModel;

    static {
        stability = 0;
    }

    public PlayCountActivity() {
        super(InflatePlayCountBinding.INSTANCE);
        PlayCountViewModelInitializer viewModelInitializer = new PlayCountViewModelInitializer(this, 1);
        // This lazy holder has no locking, so the first read of the view model should stay on one
        // thread.
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, viewModelInitializer);
        PlayCountViewModelInitializer secondInitializer = new PlayCountViewModelInitializer(this, 0);
        LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, secondInitializer);
    }

    @Override
    public final ViewModel getViewModel() {
        // The cast fails if the view model initializer yields a type other than
        // PlayCountViewModel.
        return (PlayCountViewModel) ((Lazy) viewModel).getValue();
    }

    /**
     * The init function initializes the activity.
     * It attaches the title bar to the view pager, one tab per adapter page,
     * and sets the adapter to the viewPager.
     */
    @Override
    public final void init() {
        ActivityPlayCountBinding binding = getBinding();
        ZeroTitleBar bar = binding.titleBar;
        ViewPager pager = binding.viewPager;
        Lazy lazyAdapter = adapter;
        // Reading the adapter here builds it, so its pages list must be complete by now. The tab
        // count is taken once and does not follow later changes to pages.
        ZeroTitleBar.attachViewPager(bar, pager, ((PlayCountAdapter) lazyAdapter.getValue()).pages.size());
        pager.setAdapter((PlayCountAdapter) lazyAdapter.getValue());
    }
}
