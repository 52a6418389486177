/*
 * Builds a ZeroTitleBar from an attribute set and checks its title and back flag. It then attaches
 * a three-page ViewPager and checks the AnimatedHost indicator's dot count, width and colours.
 * drawnDotColor lays the indicator out at its measured size, draws it on a canvas that intercepts
 * circles, and keeps the colour of the last circle covering the dot's centre. Switching the pager
 * to page 2 without animation must move the selected colour from dot 0 to dot 2.
 */
package com.github.selbetor.zero.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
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

/** The title bar reads its attributes and, attached to a pager, draws one dot per page and the shown page's in white. */
@RunWith(RobolectricTestRunner.class)
public class ZeroTitleBarTest {

    @Test
    public void attachedPagerGetsOneDotPerPageAndMovesTheSelection() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Attribute values are given as strings; the string false is read as the canBack boolean.
        ZeroTitleBar bar = new ZeroTitleBar(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.barTitle, "Albums").addAttribute(R.attr.canBack, "false").build());
        assertEquals("Albums", bar.getTitle().toString());
        assertFalse(bar.getCanBack());

        ViewPager pager = new ViewPager(activity);
        // A minimal adapter: three plain views, each view serving as its own key for
        // isViewFromObject.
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
        // The count of 3 matches the adapter, so three dots are expected.
        ZeroTitleBar.attachViewPager(bar, pager, 3);
        AnimatedHost indicator = bar.getIndicator();
        assertEquals(View.VISIBLE, indicator.getVisibility());
        assertEquals(3, indicator.dots.size());
        // The indicator is one dot step wide per page.
        assertEquals(indicator.dotStepWidth * 3, indicator.indicatorWidth);

        assertEquals(indicator.dotSelectedColor, drawnDotColor(indicator, 0));
        assertEquals(indicator.dotColor, drawnDotColor(indicator, 2));

        // Passing false skips the scroll animation, so the selection moves at once.
        pager.setCurrentItem(2, false);
        assertEquals(indicator.dotSelectedColor, drawnDotColor(indicator, 2));
        assertEquals(indicator.dotColor, drawnDotColor(indicator, 0));
        // Without differing colours the checks above would pass whichever dot is selected.
        assertTrue(indicator.dotSelectedColor != indicator.dotColor);
    }

    /**
     * The colour that shows at the centre of a page's dot: that of the last circle drawn over it, the row laid out as
     * the indicator measures it (Robolectric's canvas keeps no pixels, so the circles are recorded).
     */
    private static int drawnDotColor(AnimatedHost indicator, int page) {
        // measure(0, 0) passes UNSPECIFIED specs, so the indicator takes its own preferred size.
        indicator.measure(0, 0);
        indicator.layout(0, 0, indicator.getMeasuredWidth(), indicator.getMeasuredHeight());
        float radius = indicator.dotSize / 2f;
        // Each dot takes dotSize plus spacing on both sides, so page p's centre is spacing +
        // radius + p × (dotSize + 2 × spacing). With dotSize 8 and spacing 4, page 2 sits at 4 + 4
        // + 2 × 16 = 40.
        float x = indicator.dotSpacing + radius + page * (indicator.dotSize + 2 * indicator.dotSpacing);
        float y = indicator.dotMarginTop + radius;
        // A one-element array lets the anonymous canvas hand the colour back.
        int[] shown = {0};
        indicator.draw(new Canvas(Bitmap.createBitmap(100, 20, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawCircle(float cx, float cy, float r, Paint paint) {
                // Only circles whose radius reaches the dot centre count, and a later circle
                // overwrites an earlier one, matching paint order.
                if (Math.hypot(cx - x, cy - y) < r) {
                    shown[0] = paint.getColor();
                }
            }
        });
        // 0 when no circle covered the point.
        return shown[0];
    }
}
