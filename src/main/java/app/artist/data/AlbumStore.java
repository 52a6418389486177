package app.artist.data;

import app.rules.IoDispatcher;

/**
 * Same shape as ArtistStore, differing only in the number given to its adapter.
 */
public final class AlbumStore {
    public static final AlbumStoreCompanion Companion = new AlbumStoreCompanion();
    public final IoDispatcher database;
    public final InsertAdapter statement;

    public AlbumStore(IoDispatcher database) {
        this.database = database;
        // The number selects which table the shared adapter writes to.
        statement = new InsertAdapter(12);
    }
}
