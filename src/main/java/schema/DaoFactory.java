/*
 * Builds the data access objects of AppDatabase_Impl on demand. Each lazy field of the database
 * holds a factory with its own number, and the first read calls invoke, which constructs that
 * object over the same database instance.
 */
package schema;

import app.artist.data.AlbumSongLoader;
import app.artist.data.AlbumStore;
import app.artist.data.ArtistSongLoader;
import app.artist.data.ArtistStore;
import app.artist.data.BlacklistDao;
import app.artist.data.CustomFolderDao;
import app.artist.data.DaoHolder;
import app.artist.data.EqualizerProfileDao;
import app.artist.data.MusicInfoDao;
import app.artist.data.MusicInfoMapLoader;
import app.artist.data.PlaylistDao;
import app.artist.data.SongStore;
import com.github.selbetor.zero.music.core.logic.database.AppDatabase_Impl;
import kotlin.jvm.functions.Function0;

/**
 * Builds one DAO of AppDatabase_Impl on first use (the initializer of its lazy field). The number
 * picks the DAO: 0 MusicInfoDao, 1 ArtistStore, 2 AlbumStore, 3 MusicInfoMapLoader,
 * 4 EqualizerProfileDao, 5 SongStore, 6 PlaylistDao, 7 ArtistSongLoader, 8 AlbumSongLoader,
 * 9 BlacklistDao, 10 CustomFolderDao, 11 DaoHolder; each is built on the database.
 */
public final class DaoFactory implements Function0<Object> {
    /**
     * Every object this factory builds is handed this database.
     */
    public final AppDatabase_Impl database;
    public final int kind;

    /**
     * Nothing is built here; construction waits until invoke is called.
     */
    public DaoFactory(AppDatabase_Impl database, int kind) {
        this.database = database;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Each call builds a new object, so keeping one per database is left to the lazy field
        // that holds the factory. Any number outside 0 to 10, negative ones included, gives a
        // DaoHolder, just as 11 does.
        switch (kind) {
            case 0:
                return new MusicInfoDao(database);
            case 1:
                return new ArtistStore(database);
            case 2:
                return new AlbumStore(database);
            case 3:
                return new MusicInfoMapLoader(database);
            case 4:
                return new EqualizerProfileDao(database);
            case 5:
                return new SongStore(database);
            case 6:
                return new PlaylistDao(database);
            case 7:
                return new ArtistSongLoader(database);
            case 8:
                return new AlbumSongLoader(database);
            case 9:
                return new BlacklistDao(database);
            case 10:
                return new CustomFolderDao(database);
            default:
                return new DaoHolder(database);
        }
    }
}
