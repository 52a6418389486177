package app.artist.data;

import androidx.room.RoomDatabase;

/**
 * Same shape as ArtistStore, differing only in the number given to its adapter.
 */
public final class AlbumStore {
    public static final AlbumStoreCompanion Companion = new AlbumStoreCompanion();
    public final RoomDatabase database;
    public final EntityInsertAdapter statement;

    public AlbumStore(RoomDatabase database) {
        this.database = database;
        // The number selects which table the shared adapter writes to.
        statement = new EntityInsertAdapter(12);
    }
}
