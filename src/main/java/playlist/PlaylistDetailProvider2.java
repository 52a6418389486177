/*
 * Supplies the lazy initializers for PlaylistDetailViewModel2. Each instance carries an index, and
 * invoke builds the value for that index. Index 0 builds the playlist flow from the playback
 * holder's query service. Indexes 1 to 3 derive values from that flow, so their first access
 * forces index 0 first. The default case, index 4, reads the view model's flow property, whose
 * value is itself index 3. It then runs PlaylistIndexUpdater on every list it emits.
 */
package playlist;

import androidx.lifecycle.FlowLiveDataConversions;

import app.album.PlaylistQueryService;
import app.flow.MusicFlowLambda;
import app.playlist2.PlaybackHolder;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import com.github.selbetor.zero.music.ui.playlist.detail.PlaylistDetailViewModel$flow_delegate$lambda$0$$inlined$map$1;
import com.github.selbetor.zero.music.ui.playlist.detail.PlaylistDetailViewModel$searchHint_delegate$lambda$0$$inlined$map$1;

import playlist.Playlist;

import text.TextBinder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
public final class PlaylistDetailProvider2 implements Function0 {
    public final int index;
    public final PlaylistDetailViewModel2 viewModel;

    public PlaylistDetailProvider2(PlaylistDetailViewModel2 playlistDetailViewModel2, int n) {
        this.index = n;
        this.viewModel = playlistDetailViewModel2;
    }

    // Builds the value of the view model's lazy property selected by index.
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                PlaylistDetailViewModel2 playlistDetailViewModel2 = this.viewModel;
                PlaybackHolder playbackHolder = playlistDetailViewModel2.repository;
                Playlist playlist = playlistDetailViewModel2.playlist;
                Intrinsics.checkNotNullParameter(playlist, "playlist");
                PlaylistQueryService playlistRepository = playbackHolder.value;
                // transformLatest cancels the running transform whenever the observed playlist
                // emits again, so only the newest value is processed.
                return FlowKt.transformLatest(playlistRepository.observePlaylist(playlist), (kotlin.jvm.functions.Function3) new MusicFlowLambda(playlistRepository, 6));
            }
            case 1: {
                // Title text is mapped from the playlist flow and exposed as LiveData; the flow is
                // collected only while the LiveData is observed.
                return FlowLiveDataConversions.asLiveData(TextBinder.mapToText((Flow)this.viewModel.playlistFlow.getValue()));
            }
            case 2: {
                return FlowLiveDataConversions.asLiveData(new PlaylistDetailViewModel$searchHint_delegate$lambda$0$$inlined$map$1((Flow)this.viewModel.playlistFlow.getValue()));
            }
            case 3: {
                PlaylistDetailViewModel2 playlistDetailViewModel2 = this.viewModel;
                // Unlike the other cases, this returns a plain Flow rather than LiveData, and it
                // receives the view model as well.
                return new PlaylistDetailViewModel$flow_delegate$lambda$0$$inlined$map$1((Flow)playlistDetailViewModel2.playlistFlow.getValue(), playlistDetailViewModel2);
            }
            default: {
                PlaylistDetailViewModel2 playlistDetailViewModel2 = this.viewModel;
                // The function reference is bound to this view model as its receiver, which
                // PlaylistIndexUpdater reads to update playingIndex.
                PlaylistIndexUpdater updater = new PlaylistIndexUpdater(2, playlistDetailViewModel2, PlaylistDetailViewModel2.class, "set", "set(Ljava/util/List;)V", 4);
                // onEach calls the updater on every list before passing that list on to the
                // LiveData.
                return FlowLiveDataConversions.asLiveData(FlowKt.onEach((Flow)playlistDetailViewModel2.flow.getValue(), updater));
            }
        }
    }
}
