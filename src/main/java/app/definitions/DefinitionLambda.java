/*
 * Builds one Koin-resolved object per kind, and the kind is fixed when the function object is
 * made. invoke treats its first argument as the Koin Scope and ignores the parameters. Repository
 * kinds take one DAO from the AppDatabase found in that scope, kind 17 opens the database itself
 * from the scope's Context, and the remaining kinds ask the scope for already-defined types by
 * class. Resolution through get is the only link between kinds, so a kind can be built only when
 * the scope can supply each type it asks for.
 */
package app.definitions;

import android.content.Context;

import androidx.room.Room;

import app.album.AlbumRepository;
import app.album.ArtistRepository;
import app.album.ArtistRepository2;
import app.album.FolderRepository;
import app.album.MusicInfoRepository;
import app.album.PlaylistQueryService;
import app.album.SongRepository;
import app.playback.PlayQueueRepository;
import app.playlist2.DiscDividerHolder;
import app.playlist2.FileImporter;
import app.playlist2.FileIndexer;
import app.playlist2.FolderImporter;
import app.playlist2.NamedPlaylistCreator;
import app.playlist2.PageSyncer;
import app.playlist2.PendingPageRemover;
import app.playlist2.PlaybackHolder;
import app.playlist2.PlaylistFolderManager;
import app.playlist2.RecordInserter;
import app.playlist2.TrackIndexer;

import com.github.selbetor.zero.music.core.logic.database.AppDatabase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;

import org.koin.core.scope.Scope;

/**
 * The Koin definitions of the library's lazy modules (MusicQueryLambda kinds 8-10), the ones that
 * app.di.ServiceDefinition does not hold: each kind builds the type MusicQueryLambda registers
 * with it, its dependencies taken from the scope. One kind a case; the body of each in its own
 * method.
 */
public final class DefinitionLambda implements Function2<Object, Object, Object> {
    /** The library database's file in the app's databases folder. */
    public static final String DATABASE_NAME = "zero-music.db";

    /**
     * An unknown kind is not rejected here; it fails only when invoke runs.
     */
    public final int kind;

    public DefinitionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope s = (Scope) scope;
        switch (kind) {
            // Each repository gets a different DAO getter of the same database instance that the
            // scope returns.
            case 12: return new SongRepository(db(s).getDao5());
            case 13: return new PlaylistQueryService(db(s).getDao1());
            case 14: return new AlbumRepository(db(s).getDao4());
            case 15: return new FolderRepository(db(s).getDao11());
            case 16: return new PlayQueueRepository(db(s).getDao2(), get(s, CoroutineScope.class));
            // Each call of this kind builds a new AppDatabase from the Context that the scope
            // supplies.
            case 17: return database(get(s, Context.class));
            case 18: return pageSyncer(s);
            case 19: return new DiscDividerHolder(get(s, SongRepository.class));
            case 20: return new FolderImporter(get(s, ArtistRepository2.class));
            case 21: return new PendingPageRemover(get(s, MusicInfoRepository.class), get(s, PlaylistQueryService.class));
            case 22: return new TrackIndexer();
            case 23: return new FileImporter(get(s, SongRepository.class));
            case 24: return new RecordInserter(get(s, PageSyncer.class), get(s, SongRepository.class));
            case 25: return new FileIndexer(get(s, PageSyncer.class), get(s, SongRepository.class));
            // This is fully qualified because app.album.FolderRepository, imported above, is a
            // different class, built by kind 15.
            case 26: return new app.playlist2.FolderRepository(get(s, MusicInfoRepository.class), get(s, PlaylistQueryService.class));
            case 27: return new PlaylistFolderManager(get(s, MusicInfoRepository.class), get(s, PlaylistQueryService.class));
            case 28: return new NamedPlaylistCreator(get(s, PlaylistQueryService.class));
            case 29: return new PlaybackHolder(get(s, PlaylistQueryService.class));
            // For example, kind 30 throws with the message "DefinitionLambda kind 30".
            default: throw new IllegalArgumentException("DefinitionLambda kind " + kind);
        }
    }

    /** The app's library database, opened with the schema steps the tree holds. */
    private static AppDatabase database(Context context) {
        // Room throws when it opens a file whose version these migrations cannot reach, since no
        // destructive fallback is set.
        return Room.databaseBuilder(context, AppDatabase.class, DATABASE_NAME).addMigrations(AppDatabase.MIGRATIONS).build();
    }

    private static PageSyncer pageSyncer(Scope s) {
        return new PageSyncer(get(s, MusicInfoRepository.class), get(s, PlaylistQueryService.class),
                get(s, ArtistRepository.class), get(s, AlbumRepository.class), get(s, PlayQueueRepository.class));
    }

    private static AppDatabase db(Scope s) {
        return get(s, AppDatabase.class);
    }

    private static <T> T get(Scope s, Class<T> type) {
        // Koin wants a KClass, so the Java class is converted. The null qualifier asks for the
        // unqualified definition, and Koin throws if the scope has none.
        return s.get(Reflection.getOrCreateKotlinClass(type), null, null);
    }
}
