package indicatordots;

import android.view.View;

import indicator.AnimatedHost;

/** A click on one dot of a page indicator: that dot's page becomes the current one. */
public final class DotClickListener implements View.OnClickListener {
    public final AnimatedHost indicator;
    public final int index;

    public DotClickListener(AnimatedHost indicator, int index) {
        this.indicator = indicator;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        indicator.onDotClicked(index);
    }
}
