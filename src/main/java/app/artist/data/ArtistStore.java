package app.artist.data;

import androidx.room.RoomDatabase;

/**
 * Pairs the database handle with one insert adapter; neither can be replaced after construction.
 */
public final class ArtistStore {
    public static final ArtistStoreCompanion Companion = new ArtistStoreCompanion();
    public final RoomDatabase database;
    public final EntityInsertAdapter statement;

    public ArtistStore(RoomDatabase database) {
        this.database = database;
        // The number selects which table the shared adapter writes to.
        statement = new EntityInsertAdapter(11);
    }
}
