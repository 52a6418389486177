package titlebar;

import androidx.viewpager.widget.ViewPager;

import com.github.selbetor.zero.widget.ZeroTitleBar;

/** Moves the title bar's page indicator to the page that the attached ViewPager shows. */
public final class TitleBarPageChangeListener implements ViewPager.OnPageChangeListener {
    public final ZeroTitleBar titleBar;

    public TitleBarPageChangeListener(ZeroTitleBar titleBar) {
        this.titleBar = titleBar;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        titleBar.getIndicator().setCurrentPosition(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
