package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.github.selbetor.zero.music.widget.NoScrollViewPager;
import com.github.selbetor.zero.widget.ZeroTitleBar;

/**
 * Holds the onboarding layout's root FrameLayout, title bar and non-scrolling pager as fixed
 * references. getRoot returns the frame, and nothing is observed or rebound.
 */
public final class ActivityOobeBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final ZeroTitleBar titleBar;

    public final NoScrollViewPager viewPager;

    public ActivityOobeBinding(FrameLayout rootView, ZeroTitleBar titleBar,
            NoScrollViewPager viewPager) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
