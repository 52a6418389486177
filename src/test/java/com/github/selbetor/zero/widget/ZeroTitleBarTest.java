package com.github.selbetor.zero.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import indicator.AnimatedHost;
import ml.sky233.zero.music.R;

/** The title bar reads its attributes and, attached to a pager, shows one dot per page and follows the page. */
@RunWith(RobolectricTestRunner.class)
public class ZeroTitleBarTest {

    @Test
    public void attachedPagerGetsOneDotPerPageAndMovesTheSelection() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ZeroTitleBar bar = new ZeroTitleBar(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.barTitle, "Albums").addAttribute(R.attr.canBack, "false").build());
        assertEquals("Albums", bar.getTitle().toString());
        assertFalse(bar.getCanBack());

        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }
        });
        ZeroTitleBar.attachViewPager(bar, pager, 3);
        AnimatedHost indicator = bar.getIndicator();
        assertEquals(View.VISIBLE, indicator.getVisibility());
        assertEquals(3, indicator.dots.size());
        assertEquals(indicator.dotStepWidth * 3, indicator.indicatorWidth);

        pager.setCurrentItem(2, false);
        assertEquals(2, indicator.currentPosition);
        GradientDrawable selected = (GradientDrawable) indicator.dots.get(2).getBackground();
        GradientDrawable other = (GradientDrawable) indicator.dots.get(0).getBackground();
        assertEquals(indicator.dotSelectedColor, selected.getColor().getDefaultColor());
        assertEquals(indicator.dotColor, other.getColor().getDefaultColor());
        assertTrue(indicator.dotSelectedColor != indicator.dotColor);
    }
}
