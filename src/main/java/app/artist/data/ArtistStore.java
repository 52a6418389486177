package app.artist.data;

import app.rules.IoDispatcher;

/**
 * Pairs the database handle with one insert adapter; neither can be replaced after construction.
 */
public final class ArtistStore {
    public static final ArtistStoreCompanion Companion = new ArtistStoreCompanion();
    public final IoDispatcher database;
    public final InsertAdapter statement;

    public ArtistStore(IoDispatcher database) {
        this.database = database;
        // The number selects which table the shared adapter writes to.
        statement = new InsertAdapter(11);
    }
}
