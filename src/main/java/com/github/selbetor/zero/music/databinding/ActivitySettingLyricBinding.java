/*
 * Declares the base binding for the lyric settings layout. It holds the flowing background view,
 * the card view and the included lyrics binding, along with the activity and view model variables
 * that a subclass binds.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.setting.ui.LyricSettingActivity;
import com.github.selbetor.zero.music.widget.background.FlowingView;

import app.setting2.LyricSettingViewModel;

public abstract class ActivitySettingLyricBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final FlowingView flowingView;
    public LyricSettingActivity activity;
    public LyricSettingViewModel viewModel;
    public final LyricsBinding lyricsBinding;
    public final CardView cardView;

    public ActivitySettingLyricBinding(DataBindingComponent bindingComponent, View view, FlowingView flowingView, LyricsBinding lyricsBinding, CardView cardView) {
        // The 12 passed to the superclass is the number of observable local fields to track.
        super(bindingComponent, view, 12);
        this.flowingView = flowingView;
        this.lyricsBinding = lyricsBinding;
        this.cardView = cardView;
    }
}
