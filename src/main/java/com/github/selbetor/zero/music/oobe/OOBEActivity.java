package com.github.selbetor.zero.music.oobe;

import android.content.Context;

import androidx.emoji2.text.u78e_2;
import androidx.lifecycle.u866_2;
import androidx.viewpager.widget.ViewPager;

import app.flow.ViewModelLazyInit;
import app.playlist2.ReflectionHelper;
import app.ui.FixedDurationScroller;
import app.ui.pro.ClickDispatcher;

import checks.Intrinsics;

import com.github.selbetor.zero.music.databinding.ActivityOobeBinding;
import com.github.selbetor.zero.music.widget.NoScrollViewPager;

import core.LazyHolder;
import core.LazyKt;
import core.LazyThreadSafetyMode;

import java.lang.reflect.Field;

import valbevel.activity.KoinViewActivityX;

import oobe.OOBEPageSwitcher;
import oobe.OOBEViewModel;
import oobe.OOBEViewUpdater;
import oobe.OOBEBindingInflater;

import app.onboarding.OOBEPagerAdapter;

import pager.PageCallback;

/**
 * Onboarding host: pages sit in a ViewPager, and each page selection is forwarded to that page's
 * fragment.
 */
public final class OOBEActivity extends KoinViewActivityX<ActivityOobeBinding> implements PageCallback {
    public static final int defaultPage = 0;
    public final Object viewModelLazy;
    public final u78e_2 pageHolder;
    public final OOBEPagerAdapter pagerAdapter;

    public OOBEActivity() {
        super(OOBEBindingInflater.INSTANCE);
        // NONE mode adds no locking, so the first access must come from a single thread.
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyInit(20, this));
        this.pageHolder = new u78e_2(new OOBEPageSwitcher(this, 0), new OOBEPageSwitcher(this, 1), new OOBEViewUpdater(this, 0), new OOBEViewUpdater(this, 1), 1);
        // pageHolder must be built first, because the adapter takes it as an argument.
        this.pagerAdapter = new OOBEPagerAdapter(this.pageHolder, this);
    }

    @Override
    public final u866_2 getViewModel() {
        return (OOBEViewModel) ((LazyHolder) this.viewModelLazy).getValue();
    }

    @Override
    public final void init() {
        ((ActivityOobeBinding) getBinding()).titleBar.setTitleOnClick(new ClickDispatcher(1, this));
        NoScrollViewPager noScrollViewPager = ((ActivityOobeBinding) getBinding()).viewPager;
        noScrollViewPager.setAdapter(this.pagerAdapter);
        noScrollViewPager.މ(new ReflectionHelper(14));
        noScrollViewPager.Ԩ(this);
        // Replace the pager's internal scroller through reflection
        try {
            Field declaredField = ViewPager.class.getDeclaredField("\u0786");
            declaredField.setAccessible(true);
            Context context = noScrollViewPager.getContext();
            // The context is checked for null before the scroller is built from it.
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            declaredField.set(noScrollViewPager, new FixedDurationScroller(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onPageScrolled(float offset, int position) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    /**
     * position indexes the adapter's fragments list; every entry must be an OOBEBaseFragment, or
     * the cast throws.
     */
    @Override
    public final void onPageSelected(int position) {
        ((OOBEBaseFragment) this.pagerAdapter.fragments.get(position)).onPageSelected();
    }
}
