/*
 * Implements a page-step action for the OOBE activity's view pager. Index 0 moves one page back,
 * and every other index moves one page forward, relative to the current item.
 */
package oobe;

import androidx.viewpager.widget.ViewPager;

import com.github.selbetor.zero.music.databinding.ActivityOobeBinding;
import com.github.selbetor.zero.music.oobe.OOBEActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class OOBEPageSwitcher implements Function0 {
    public final int index;
    public final OOBEActivity activity;

    public OOBEPageSwitcher(OOBEActivity oobeActivity, int n) {
        this.index = n;
        this.activity = oobeActivity;
    }

    @Override
    public final Object invoke() {
        ViewPager viewPager;
        // Only index 0 is handled here; any other index falls through to the forward step below.
        switch (this.index) {
            case 0: {
                OOBEActivity oobeActivity = this.activity;
                viewPager = ((ActivityOobeBinding)oobeActivity.getBinding()).viewPager;
                // For example, from page 2 this selects page 1; the pager is read from the
                // activity's binding on each call.
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                return Unit.INSTANCE;
            }
        }
        OOBEActivity oobeActivity = this.activity;
        viewPager = ((ActivityOobeBinding)oobeActivity.getBinding()).viewPager;
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        return Unit.INSTANCE;
    }
}
