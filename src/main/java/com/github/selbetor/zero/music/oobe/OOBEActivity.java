/*
 * Hosts a sequence of fragment pages in a NoScrollViewPager. The constructor builds a lazy view
 * model, a page holder from callbacks bound to this activity, and an adapter over that holder.
 * init wires up the title bar click, the adapter, a page transformer and this activity as
 * listener, then swaps the pager's scroller by reflection. Of the page events, only selection is
 * acted on: it calls the selected fragment's onPageSelected.
 */
package com.github.selbetor.zero.music.oobe;

import android.content.Context;

import androidx.emoji2.text.u78e_2;
import androidx.lifecycle.ViewModel;
import androidx.viewpager.widget.ViewPager;

import app.flow.ViewModelLazyInit;
import app.playlist2.ReflectionHelper;
import app.ui.FixedDurationScroller;
import app.ui.pro.ClickDispatcher;

import kotlin.jvm.internal.Intrinsics;

import com.github.selbetor.zero.music.databinding.ActivityOobeBinding;
import com.github.selbetor.zero.music.widget.NoScrollViewPager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.lang.reflect.Field;

import valbevel.activity.KoinViewActivityX;

import oobe.OOBEPageSwitcher;
import oobe.OOBEViewModel;
import oobe.OOBEViewUpdater;
import oobe.OOBEBindingInflater;

import app.onboarding.OOBEPagerAdapter;

public final class OOBEActivity extends KoinViewActivityX<ActivityOobeBinding> implements ViewPager.OnPageChangeListener {
    public static final int defaultPage = 0;
    public final Object viewModelLazy;
    public final u78e_2 pageHolder;
    public final OOBEPagerAdapter pagerAdapter;

    public OOBEActivity() {
        super(OOBEBindingInflater.inflater);
        // NONE mode does no locking, so the view model should first be read from one thread; later
        // reads reuse the same instance.
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyInit(20, this));
        this.pageHolder = new u78e_2(new OOBEPageSwitcher(this, 0), new OOBEPageSwitcher(this, 1), new OOBEViewUpdater(this, 0), new OOBEViewUpdater(this, 1), 1);
        this.pagerAdapter = new OOBEPagerAdapter(this.pageHolder, this);
    }

    @Override
    public final ViewModel getViewModel() {
        return (OOBEViewModel) ((Lazy) this.viewModelLazy).getValue();
    }

    @Override
    public final void init() {
        ((ActivityOobeBinding) getBinding()).titleBar.setTitleOnClick(new ClickDispatcher(1, this));
        NoScrollViewPager noScrollViewPager = ((ActivityOobeBinding) getBinding()).viewPager;
        noScrollViewPager.setAdapter(this.pagerAdapter);
        noScrollViewPager.setPageTransformer(false, new ReflectionHelper(14));
        noScrollViewPager.addOnPageChangeListener(this);
        // Replace the pager's internal scroller through reflection
        try {
            // getDeclaredField sees only fields declared on that exact class, so the lookup has to
            // be on ViewPager and not on the pager's subclass.
            Field declaredField = ViewPager.class.getDeclaredField("mScroller");
            declaredField.setAccessible(true);
            Context context = noScrollViewPager.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            declaredField.set(noScrollViewPager, new FixedDurationScroller(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    /**
     * The position indexes the adapter's fragments list, and each entry must be an
     * OOBEBaseFragment or the cast throws a ClassCastException.
     */
    @Override
    public final void onPageSelected(int position) {
        ((OOBEBaseFragment) this.pagerAdapter.fragments.get(position)).onPageSelected();
    }
}
