/*
 * Supplies two fixed pages to a view pager, MusicFragment at position 0 and AlbumFragment at
 * position 1.
 */
package app.ui.artist;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.github.selbetor.zero.music.ui.artist.detail.fragment.AlbumFragment;
import com.github.selbetor.zero.music.ui.artist.detail.fragment.MusicFragment;

import java.util.List;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.collections.CollectionsKt;
public final class ArtistPagerAdapter extends FragmentPagerAdapter {

    /**
     * Both fragments are built once, when the adapter is constructed, and returned for every
     * request.
     */
    public final List<Fragment> fragments =
            CollectionsKt.listOf(new Fragment[]{
                    new MusicFragment(),
                    new AlbumFragment()});

    public ArtistPagerAdapter(AppCompatActivity activity) {
        super(activity.getSupportFragmentManager());
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }

    @Override
    public final Fragment getItem(int position) {
        // Positions outside 0 and 1 throw an IndexOutOfBoundsException from the list.
        return fragments.get(position);
    }
}
