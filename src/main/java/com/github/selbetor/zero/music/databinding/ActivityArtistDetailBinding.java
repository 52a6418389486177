/*
 * Declares the binding base for the artist detail screen. It keeps the title bar and view pager
 * handed in by the caller plus the view model variable, and registers no observed fields (count
 * 0).
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.github.selbetor.zero.widget.ZeroTitleBar;

import app.artist.ArtistViewModelImpl;

public abstract class ActivityArtistDetailBinding extends ViewDataBinding {

    public static final int ROOT_INDEX = 0;

    // view binding
    public final ZeroTitleBar titleBar;
    public final ViewPager viewPager;

    // variables binding
    public ArtistViewModelImpl mViewModel;

    public ActivityArtistDetailBinding(DataBindingComponent dataBindingComponent, View root,
            ZeroTitleBar titleBar, ViewPager viewPager) {
        super(dataBindingComponent, root, 0);

        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

}
