/*
 * Shows artist details as a paged screen. The view model and the pager adapter are both created
 * lazily in the constructor, so neither exists until it is first read. init takes the title bar
 * and pager from the binding, links the two, and then installs the adapter.
 */
package com.github.selbetor.zero.music.ui.artist.detail;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.u58f_2;
import androidx.viewpager.widget.ViewPager;

import app.artist.ArtistViewModelImpl;
import app.artist2.ArtistDetailBindingInflater;
import app.artist2.ArtistDetailProvider;

import com.github.selbetor.zero.music.databinding.ActivityArtistDetailBinding;
import com.github.selbetor.zero.widget.ZeroTitleBar;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import valbevel.activity.KoinViewActivityX;

import app.ui.artist.ArtistPagerAdapter;

import org.slf4j.LoggerFactory;
public final class ArtistDetailActivity extends KoinViewActivityX<ActivityArtistDetailBinding> {
    public static final int $stable = 0;
    public final Object viewModelLazy;
    public final Lazy pagerAdapter;

    public ArtistDetailActivity() {
        super(ArtistDetailBindingInflater.INSTANCE);
        // The provider is given this activity and the selector 1. NONE mode means the view model
        // must first be read from one thread.
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ArtistDetailProvider(this, 1));
        // With no mode given, this lazy uses synchronized initialization, so the adapter is built
        // once even if two threads race to read it.
        this.pagerAdapter = LazyKt.lazy(new u58f_2(10, this));
        LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ArtistDetailProvider(this, 0));
        LoggerFactory.getLogger(getClass());
    }

    @Override
    public final ViewModel getViewModel() {
        return (ArtistViewModelImpl) ((Lazy) this.viewModelLazy).getValue();
    }

    @Override
    public final void init() {
        ActivityArtistDetailBinding activityArtistDetailBinding = getBinding();
        ZeroTitleBar zeroTitleBar = activityArtistDetailBinding.titleBar;
        // These checks throw NullPointerException naming the view if the binding field is null,
        // instead of failing later inside attachViewPager.
        Intrinsics.checkNotNullExpressionValue(zeroTitleBar, "title");
        ViewPager viewPager = activityArtistDetailBinding.viewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager, "viewPager");
        ZeroTitleBar.attachViewPager(zeroTitleBar, viewPager, 2);
        // Reading the lazy here builds the adapter on the first init call only.
        viewPager.setAdapter((ArtistPagerAdapter) this.pagerAdapter.getValue());
    }
}
