/*
 * Hands values to callers that hold it as a Function0, reading them from the activity each time
 * invoke runs rather than when the provider is constructed.
 */
package app.albumdetail;

import app.recycler.AdapterSelection;

import com.github.selbetor.zero.music.databinding.ActivityAlbumDetailBinding;
import com.github.selbetor.zero.music.ui.album.detail.AlbumDetailActivity;

import kotlin.jvm.functions.Function0;
/**
 * Index picks what invoke returns: 0 a new AdapterSelection, 1 the recycler adapter, and any other
 * value the row last shown as playing.
 */
public final class AlbumDetailProvider implements Function0 {
    public final AlbumDetailActivity activity;
    public final int index;

    public AlbumDetailProvider(AlbumDetailActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        AlbumDetailActivity albumDetailActivity = this.activity;
        switch (i) {
            case 0:
                // Both inner providers wrap the same activity, so the adapter and the playing row
                // are fetched only when those providers are later invoked, not now.
                return new AdapterSelection(new AlbumDetailProvider(albumDetailActivity, 1), new AlbumDetailProvider(albumDetailActivity, 2));
            case 1:
                // Gives whatever adapter the recycler view holds at call time, which is null if
                // none has been set yet.
                return ((ActivityAlbumDetailBinding) albumDetailActivity.getBinding()).recyclerView.getAdapter();
            default:
                // Reads the field straight from the view model at call time, so no copy is held
                // here.
                return albumDetailActivity.getViewModel().lastPosition;
        }
    }
}
