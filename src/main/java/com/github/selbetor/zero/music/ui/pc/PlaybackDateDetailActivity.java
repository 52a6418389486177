/*
 * Hosts a screen whose view model is built lazily on first access and, once init runs, receives
 * the date key from the launching intent.
 */
package com.github.selbetor.zero.music.ui.pc;

import androidx.lifecycle.ViewModel;

import com.github.selbetor.zero.music.databinding.ActivityPlaybackDateDetailBinding;

import valbevel.activity.KoinViewActivityX;

import app.playback2.PlaybackDateDetailBindingInflater;
import app.playback2.PlaybackDateDetailFactory;
import app.playback2.PlaybackDateDetailViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * The PlaybackDateDetailActivity class represents the activity for displaying playback records for a specific date.
 * It extends the KoinViewActivityX class and passes the date from its intent to the view model.
 */
public final class PlaybackDateDetailActivity extends KoinViewActivityX<ActivityPlaybackDateDetailBinding> {
    public final Object viewModel;
    /**
     * SYNCHRONIZED mode lets concurrent first reads run the factory only once.
     */
    public final Object lazyDependency;

    public PlaybackDateDetailActivity() {
        super(PlaybackDateDetailBindingInflater.INSTANCE);
        PlaybackDateDetailFactory viewModelFactory = new PlaybackDateDetailFactory(this, 1);
        // NONE mode skips locking, so the first getValue must happen on one thread, as
        // getViewModel and init do here.
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, viewModelFactory);
        PlaybackDateDetailFactory dependencyFactory = new PlaybackDateDetailFactory(this, 0);
        lazyDependency = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, dependencyFactory);
    }

    @Override
    public final ViewModel getViewModel() {
        return (PlaybackDateDetailViewModel) ((Lazy) viewModel).getValue();
    }

    @Override
    public final void init() {
        // Reads the same Lazy as getViewModel, so both return one instance.
        PlaybackDateDetailViewModel viewModel = (PlaybackDateDetailViewModel) ((Lazy) this.viewModel).getValue();
        // A missing extra yields 0L, so a launch without dateKey sets the selected date to 0
        // instead of failing.
        long dateKey = getIntent().getLongExtra("dateKey", 0L);
        viewModel.selectedDate.setValue(dateKey);
    }
}
