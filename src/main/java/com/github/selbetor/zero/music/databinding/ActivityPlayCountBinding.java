package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.github.selbetor.zero.widget.ZeroTitleBar;

/**
 * Abstract base for the play count layout. It stores the title bar and view pager as final fields
 * and registers zero observed local fields with ViewDataBinding.
 */
public abstract class ActivityPlayCountBinding extends ViewDataBinding {
    public final static int defaultId = 0;

    // views
    public final ZeroTitleBar titleBar;
    public final ViewPager viewPager;

    public ActivityPlayCountBinding(DataBindingComponent _bindingComponent, View _root, ZeroTitleBar titleBar, ViewPager viewPager) {
        super(_bindingComponent, _root, 0);
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }
}
