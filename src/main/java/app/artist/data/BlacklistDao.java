/*
 * Holds the Room database and two adapters for the Blacklist table; the delete adapter binds an
 * entry's id to DELETE FROM Blacklist WHERE id = ?.
 */
package app.artist.data;

import androidx.room.RoomDatabase;

public final class BlacklistDao {
    public static final BlacklistDaoCompanion Companion = new BlacklistDaoCompanion();
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;
    public final EntityWriteAdapter deleteAdapter;

    public BlacklistDao(RoomDatabase iODispatcher) {
        this.database = iODispatcher;
        this.insertAdapter = new EntityInsertAdapter(5);
        this.deleteAdapter = new EntityWriteAdapter(0);
    }
}
