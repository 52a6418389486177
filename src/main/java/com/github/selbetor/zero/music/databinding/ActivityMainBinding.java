/*
 * Declares the main screen's binding: it holds the two spacers, the blur and flowing background
 * views, the top frame, the view pager, the volume frame and the activity. The constructor stores
 * each passed view and reserves one observable slot. A subclass uses that slot for the activity's
 * progress LiveData.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.github.selbetor.zero.music.ui.main.MainActivity;
import com.github.selbetor.zero.music.widget.background.BlurImageView;
import com.github.selbetor.zero.music.widget.background.FlowingView;

public abstract class ActivityMainBinding extends ViewDataBinding {

    /**
     * Typed as View here, yet the subclass casts topSpacer to ZeroVerticalProgressBar when
     * binding. The view passed in must be that type.
     */
    public final View topSpacer;
    public final View bottomSpacer;

    public final BlurImageView blurView;
    public final FlowingView flowingView;

    public final FrameLayout topFrame;
    public final ViewPager viewPager;
    public final FrameLayout volumeFrame;
    public MainActivity activity;


    public static final int NO_ID = 0;

    public ActivityMainBinding(final DataBindingComponent bindingComponent, final View root, final View topSpacer, final View bottomSpacer, final BlurImageView blurView, final FlowingView flowingView, final FrameLayout topFrame, final ViewPager viewPager, final FrameLayout volumeFrame) {
        // One observable slot, slot 0, holds the LiveData read through the activity.
        super(bindingComponent, root, 1);
        this.topSpacer = topSpacer;
        this.bottomSpacer = bottomSpacer;
        this.blurView = blurView;
        this.flowingView = flowingView;
        this.topFrame = topFrame;
        this.viewPager = viewPager;
        this.volumeFrame = volumeFrame;
    }

}
