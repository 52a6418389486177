package pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.github.selbetor.zero.music.ui.main.MainActivity;
import com.github.selbetor.zero.music.ui.main.fragment.LyricFragment;
import com.github.selbetor.zero.music.ui.main.fragment.PlayFragment;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The main screen's pages, in this order: the play page (0) and the lyric page (1), which the
 * activity reaches by name (the crown's volume panel, the lyric focus) and recolours through
 * fragments. The custom page (CustomFragment) is not among them while it is out of the build.
 */
public final class MainPagerAdapter extends FragmentPagerAdapter {
    public final PlayFragment playFragment = new PlayFragment();
    public final LyricFragment lyricFragment = new LyricFragment();
    public final List<Fragment> fragments = CollectionsKt.listOf(new Fragment[]{this.playFragment, this.lyricFragment});

    public MainPagerAdapter(MainActivity activity) {
        super(activity.getSupportFragmentManager());
    }

    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    @Override
    public final Fragment getItem(int position) {
        return this.fragments.get(position);
    }
}
