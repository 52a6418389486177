/*
 * Builds, per index, the reactive sources that ArtistViewModelImpl keeps behind its lazies: 0 a
 * Room flow of the artist's songs, 1 that flow mapped into LiveData, 2 the artist's albums as
 * LiveData. Indexes 0 and 2 read the artist from stateLiveData when invoked, so each owning lazy
 * fixes the artist on first access. Index 1 reads musicsLazy instead, so evaluating it also forces
 * index 0 if that has not run.
 */
package app.artist;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.room.coroutines.FlowUtil;

import app.album.AlbumRepository;
import app.artist.data.AlbumSongLoader;
import app.artist.data.ArtistSongLoader;
import app.artist.data.QueryFunction;
import app.db.artist.Artist;
import app.music.query2.MusicDbTask;
import app.playlist2.PlaybackPair;

import com.github.selbetor.zero.music.core.impl.repository.ArtistRepositoryImpl$observeMusics$$inlined$mapNotNull$1;
import com.github.selbetor.zero.music.ui.artist.ArtistViewModel$artistAlbum_delegate$lambda$0$$inlined$map$1;
import com.github.selbetor.zero.music.ui.artist.ArtistViewModel$artistMusic_delegate$lambda$0$$inlined$map$1;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.internal.Intrinsics;

public final class ArtistFlowProvider implements Function0 {
    public final ArtistViewModelImpl viewModel;
    public final int index;

    public ArtistFlowProvider(ArtistViewModelImpl viewModelImpl, int index) {
        this.index = index;
        this.viewModel = viewModelImpl;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                ArtistViewModelImpl musicsViewModel = this.viewModel;
                PlaybackPair musicsPair = musicsViewModel.repository;
                // stateLiveData is a Lazy, so getValue returns its computed value cast to Artist,
                // not a LiveData emission.
                Artist artist = (Artist) musicsViewModel.stateLiveData.getValue();
                musicsPair.getClass();
                // A null artist stops here with an exception before any query is created.
                Intrinsics.checkNotNullParameter(artist, "artist");
                ArtistSongLoader artistSongLoader = musicsPair.first.artistDao;
                // These are the tables Room watches; a write to any of the three re-runs the song
                // query.
                String[] tables = {"artist_music_cross_ref", "music_info", "artist"};
                QueryFunction queryFunction = new QueryFunction(1, artist.id, artistSongLoader);
                // The true argument runs each query in a transaction, unlike the single-table
                // album query below.
                Flow musicsFlow = FlowUtil.createFlow(artistSongLoader.database, true, tables, queryFunction);
                return new ArtistRepositoryImpl$observeMusics$$inlined$mapNotNull$1(musicsFlow);
            case 1:
                ArtistViewModelImpl listViewModel = this.viewModel;
                // Forces the index-0 lazy, so the music LiveData is built on the same cached flow
                // instance rather than a second one.
                Flow flow = (Flow) listViewModel.musicsLazy.getValue();
                return FlowLiveDataConversions.asLiveData(new ArtistViewModel$artistMusic_delegate$lambda$0$$inlined$map$1(flow, listViewModel));
            default:
                ArtistViewModelImpl albumsViewModel = this.viewModel;
                PlaybackPair albumsPair = albumsViewModel.repository;
                Artist albumArtist = (Artist) albumsViewModel.stateLiveData.getValue();
                albumsPair.getClass();
                Intrinsics.checkNotNullParameter(albumArtist, "artist");
                AlbumRepository albumRepository = albumsPair.second;
                // Logs once per lazy evaluation, when the flow is built, not once per emitted
                // result.
                albumRepository.logger.debug("observeByArtist {}", albumArtist);
                AlbumSongLoader albumSongLoader = albumRepository.albumDao;
                String artistName = albumArtist.name;
                albumSongLoader.getClass();
                Intrinsics.checkNotNullParameter(artistName, "artistName");
                // Albums are looked up by the artist's name rather than its id.
                MusicDbTask musicDbTask = new MusicDbTask(artistName, 3);
                // Only the album table is watched, so changes to song or cross-reference rows do
                // not re-run this query.
                Flow albumsFlow = FlowUtil.createFlow(albumSongLoader.database, false, new String[]{"album"}, musicDbTask);
                // The LiveData collects the flow only while observed; the map wrapper also gets
                // the view model.
                return FlowLiveDataConversions.asLiveData(new ArtistViewModel$artistAlbum_delegate$lambda$0$$inlined$map$1(albumsFlow, albumsViewModel));
        }
    }
}
