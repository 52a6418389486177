/*
 * Lazy suppliers for PlaylistDetailActivity, selected by caseIndex. Index 0 builds an
 * AdapterSelection, index 1 reads the recycler view's current adapter from the binding, and any
 * other index returns the view model's playingIndex.
 */
package playlist;

import com.github.selbetor.zero.music.databinding.ActivityPlaylistDetailBinding;
import com.github.selbetor.zero.music.ui.playlist.detail.PlaylistDetailActivity;

import app.recycler.AdapterSelection;

import kotlin.jvm.functions.Function0;
public final class PlaylistDetailProvider implements Function0 {
    public final int caseIndex;
    public final PlaylistDetailActivity activity;
    public PlaylistDetailProvider(PlaylistDetailActivity activity, int _caseIndex) {
        this.caseIndex = _caseIndex;
        this.activity = activity;
    }
    @Override
    public final Object invoke() {
        final PlaylistDetailActivity activity = this.activity;
        switch (this.caseIndex) {
            case 0: {
                final int defaultValue = PlaylistDetailActivity.$stable;
                // AdapterSelection gets two providers rather than values. The adapter and the
                // playing index are therefore read when it invokes them, not when this selection
                // is created.
                return new AdapterSelection(new PlaylistDetailProvider(activity, 1), new PlaylistDetailProvider(activity, 2));
            }

            case 1: {
                final int defaultValue = PlaylistDetailActivity.$stable;
                return ((ActivityPlaylistDetailBinding) activity.getBinding()).recyclerView.getAdapter();
            }

            default: {
                final int defaultValue = PlaylistDetailActivity.$stable;
                return activity.getViewModel().playingIndex;
            }
        }
    }
}
