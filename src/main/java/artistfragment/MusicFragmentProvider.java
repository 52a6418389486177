package artistfragment;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.AdapterSelection;
import com.github.selbetor.zero.music.databinding.FragmentArtistDetailMusicBinding;
import com.github.selbetor.zero.music.ui.artist.detail.fragment.MusicFragment;

import kotlin.jvm.functions.Function0;

/**
 * The song page's lazy values, by index: 0 the row selection that follows the playing song (it asks
 * 1 for the list's adapter and 2 for the row selected before, none at first).
 */
public final class MusicFragmentProvider implements Function0 {
    public final MusicFragment fragment;
    public final int index;

    public MusicFragmentProvider(MusicFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return new AdapterSelection(new MusicFragmentProvider(fragment, 1), new MusicFragmentProvider(fragment, 2));
            case 1: {
                FragmentArtistDetailMusicBinding binding = (FragmentArtistDetailMusicBinding) fragment.getBindingOrNull();
                return binding == null ? null : binding.recyclerView.getAdapter();
            }
            default:
                return RecyclerView.NO_POSITION;
        }
    }
}
