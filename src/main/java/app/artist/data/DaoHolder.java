package app.artist.data;

import androidx.room.RoomDatabase;

/**
 * Holds a RoomDatabase and one EntityInsertAdapter built from 2, plus a static Companion instance;
 * it has no methods of its own.
 */
public final class DaoHolder {

    public static final DaoHolderCompanion Companion = new DaoHolderCompanion();
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;

    public DaoHolder(RoomDatabase database) {
        super();
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(2);
    }
}
