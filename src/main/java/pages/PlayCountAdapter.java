package pages;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.github.selbetor.zero.music.ui.pc.PlayCountActivity;
import com.github.selbetor.zero.music.ui.pc.fragment.HistoryFragment;
import com.github.selbetor.zero.music.ui.pc.fragment.TodayFragment;
import com.github.selbetor.zero.music.ui.pc.fragment.TotalFragment;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The statistics screen's pages, in the order of the title bar's dots: today, total, history.
 * (androidx.lifecycle.u58f_2 kind 3 builds it for PlayCountActivity.)
 */
public final class PlayCountAdapter extends FragmentPagerAdapter {
    public final List<Fragment> pages = CollectionsKt.listOf(new Fragment[]{
            new TodayFragment(),
            new TotalFragment(),
            new HistoryFragment()});

    public PlayCountAdapter(PlayCountActivity activity) {
        super(activity.getSupportFragmentManager());
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }
}
