/*
 * Supplies lazily computed values for an album screen, chosen by a fixed index. Index 0 builds a
 * selection adapter wired to two more providers of this class. Index 1 reads the list's current
 * adapter from the screen binding. Any other index reads the view model's last position.
 */
package app.album3;

import com.github.selbetor.zero.music.databinding.ActivityAlbumBinding;
import com.github.selbetor.zero.music.ui.album.AlbumActivity;

import kotlin.jvm.functions.Function0;

public final class AlbumActivityProvider implements Function0 {
    public final int index;
    public final AlbumActivity activity;

    public AlbumActivityProvider(AlbumActivity albumActivity, int i) {
        this.index = i;
        this.activity = albumActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        AlbumActivity albumActivity = this.activity;
        switch (i) {
            case 0:
                return new app.recycler.AdapterSelection(new AlbumActivityProvider(albumActivity, 1), new AlbumActivityProvider(albumActivity, 2));
            case 1:
                return ((ActivityAlbumBinding) albumActivity.getBinding()).recyclerView.getAdapter();
            default:
                return albumActivity.getViewModel().lastPosition;
        }
    }
}
