/*
 * Builds Koin single instances: Koin calls invoke with a Scope and a ParametersHolder, and the id
 * fixed at construction picks one type to create. Dependencies come from scope.get by Kotlin class
 * with no qualifier and no parameters, so each must be defined in the same Koin graph or the
 * lookup fails. Some cases feed others: id 8 makes the SortStateHolder that id 9 needs for
 * MusicInfoRepository, id 9's MusicInfoRepository is in turn used by id 2, and id 7's PlayerState
 * is used by ids 3 and 6. Ids 0 through 10 have their own case, and every other value builds
 * ArtistRepository2.
 */
package app.di;

import android.content.Context;

import com.github.selbetor.zero.music.core.logic.database.AppDatabase;

import app.playlist.MusicViewModel;

import app.playback.PlayerState;
import app.playback.PlayQueueRepository;
import app.media.session.PlaybackController;

import app.album.AlbumRepository;
import app.album.ArtistRepository;
import app.album.ArtistRepository2;
import app.album.MusicInfoRepository;
import app.album.PlaylistQueryService;
import app.album.SongRepository;

import app.artist.data.ArtistSongLoader;
import app.artist.data.CustomFolderDao;
import app.artist.data.MusicInfoDao;

import app.playlist2.PageGrouper;
import app.playlist2.PageSyncer;
import app.playlist2.PlayerStopper;
import app.playlist2.PlaybackPair;
import app.playlist2.PlaylistSync;
import app.playlist2.ReflectionHelper;

import app.playback4.SortStateHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * One instance serves one definition; the Function2 is raw, so Koin's arguments arrive as Object
 * and are cast here.
 */
public final class ServiceDefinition implements Function2 {
    /**
     * Stays the same for the life of the instance, so the same type is built on every call.
     */
    public final int id;

    public ServiceDefinition(int id) {
        this.id = id;
    }

    // id selects which singleton this definition creates
    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        int n = this.id;
        // The casts come before the null checks, so an argument of the wrong type throws
        // ClassCastException, not a null error.
        Scope singleLookup = (Scope) scope;
        ParametersHolder holder = (ParametersHolder) parametersHolder;
        switch (n) {
            case 0:

                // checkNotNullParameter throws with the given parameter name in its message when a
                // value is null; every case repeats this pair of checks.
                Intrinsics.checkNotNullParameter(singleLookup, "$this$single");
                Intrinsics.checkNotNullParameter(holder, "it");

                // Passing null for both qualifier and parameters resolves the unqualified
                // AlbumRepository definition.
                AlbumRepository albumRepository2 = (AlbumRepository) singleLookup.get(Reflection.getOrCreateKotlinClass(AlbumRepository.class), null, null);

                return new PageGrouper(albumRepository2);
            case 1:

                Intrinsics.checkNotNullParameter(singleLookup, "$this$single");
                Intrinsics.checkNotNullParameter(holder, "it");

                ArtistRepository artistRepository = (ArtistRepository) singleLookup.get(Reflection.getOrCreateKotlinClass(ArtistRepository.class), null, null);
                AlbumRepository albumRepository = (AlbumRepository) singleLookup.get(Reflection.getOrCreateKotlinClass(AlbumRepository.class), null, null);
                // The constructor takes the artist repository first and the album repository
                // second.
                return new PlaybackPair(artistRepository, albumRepository);

            case 2:

                Intrinsics.checkNotNullParameter(singleLookup, "$this$single");
                Intrinsics.checkNotNullParameter(holder, "it");

                // All four dependencies are resolved before construction, so a failure in any
                // lookup means no PlaylistSync is created.
                MusicInfoRepository musicInfoRepository = (MusicInfoRepository) singleLookup.get(Reflection.getOrCreateKotlinClass(MusicInfoRepository.class), null, null);
                PlaylistQueryService playlistRepository = (PlaylistQueryService) singleLookup.get(Reflection.getOrCreateKotlinClass(PlaylistQueryService.class), null, null);
                SongRepository musicInfoRepository1 = (SongRepository) singleLookup.get(Reflection.getOrCreateKotlinClass(SongRepository.class), null, null);

                PageSyncer pageSyncer = (PageSyncer) singleLookup.get(Reflection.getOrCreateKotlinClass(PageSyncer.class), null, null);
                return new PlaylistSync(musicInfoRepository, playlistRepository, musicInfoRepository1, pageSyncer);

            case 3:

                Intrinsics.checkNotNullParameter(singleLookup, "$this$single");
                Intrinsics.checkNotNullParameter(holder, "it");

                PlayerState playerState = (PlayerState) singleLookup.get(Reflection.getOrCreateKotlinClass(PlayerState.class), null, null);
                PlayQueueRepository playlistRepository1 = (PlayQueueRepository) singleLookup.get(Reflection.getOrCreateKotlinClass(PlayQueueRepository.class), null, null);
                return new PlayerStopper(playerState, playlistRepository1);

            case 4:

                Intrinsics.checkNotNullParameter(singleLookup, "$this$single");
                Intrinsics.checkNotNullParameter(holder, "it");

                MusicInfoRepository musicInfoRepository2 = (MusicInfoRepository) singleLookup.get(Reflection.getOrCreateKotlinClass(MusicInfoRepository.class), null, null);
                return new ReflectionHelper(0);
            case 5:

                Intrinsics.checkNotNullParameter(singleLookup, "$this$single");
                Intrinsics.checkNotNullParameter(holder, "it");

                // Has no dependencies; as a single, the same instance is shared by every lookup.
                return new MusicViewModel();
            case 6:

                Intrinsics.checkNotNullParameter(singleLookup, "$this$single");
                Intrinsics.checkNotNullParameter(holder, "it");

                // Registered as PlaybackController (MusicQueryLambda 9): the type registered decides.
                return new PlaybackController(org.slf4j.LoggerFactory.getLogger("PlaybackController"),
                        (PlayerState) singleLookup.get(Reflection.getOrCreateKotlinClass(PlayerState.class), null, null),
                        (PlayQueueRepository) singleLookup.get(Reflection.getOrCreateKotlinClass(PlayQueueRepository.class), null, null));
            case 7:

                Intrinsics.checkNotNullParameter(singleLookup, "$this$single");
                Intrinsics.checkNotNullParameter(holder, "it");

                // Needs a Context defined in the graph, such as the application context given to
                // Koin.
                Context context4 = (Context) singleLookup.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                return new PlayerState(context4);
            case 8:

                Intrinsics.checkNotNullParameter(singleLookup, "$this$single");
                Intrinsics.checkNotNullParameter(holder, "it");

                // Case 9 gets this same instance through scope.get, so sort state is shared with
                // MusicInfoRepository.
                return new SortStateHolder();
            case 9:

                Intrinsics.checkNotNullParameter(singleLookup, "$this$single");
                Intrinsics.checkNotNullParameter(holder, "it");

                // Fetches AppDatabase from the scope and takes its getDao0 accessor as the
                // MusicInfoDao.
                MusicInfoDao dao =  ((AppDatabase) singleLookup.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null)).getDao0();
                SortStateHolder sortStateHolder1 = (SortStateHolder) singleLookup.get(Reflection.getOrCreateKotlinClass(SortStateHolder.class), null, null);
                return new MusicInfoRepository(dao, sortStateHolder1);
            case 10:

                Intrinsics.checkNotNullParameter(singleLookup, "$this$single");
                Intrinsics.checkNotNullParameter(holder, "it");

                // Uses the database's getDao3 accessor as the ArtistSongLoader behind
                // ArtistRepository.
                ArtistSongLoader artistSongLoader = ((AppDatabase) singleLookup.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null)).getDao3();
                return new ArtistRepository(artistSongLoader);
            // Covers id 11 and any other value outside 0 to 10.
            default:

                Intrinsics.checkNotNullParameter(singleLookup, "$this$single");
                Intrinsics.checkNotNullParameter(holder, "it");

                // Uses the database's getDao6 accessor as the CustomFolderDao for
                // ArtistRepository2.
                CustomFolderDao folderDao = ((AppDatabase) singleLookup.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null)).getDao6();
                return new ArtistRepository2(folderDao);
        }
    }
}
