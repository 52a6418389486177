/*
 * Holds the Room database and the insert and delete adapters for custom_folder; the delete adapter
 * removes a row by matching its id column.
 */
package app.artist.data;

import androidx.room.RoomDatabase;

public final class CustomFolderDao {
    public static final CustomFolderDaoCompanion Companion = new CustomFolderDaoCompanion();
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;
    public final EntityWriteAdapter deleteAdapter;

    public CustomFolderDao(RoomDatabase iODispatcher) {
        this.database = iODispatcher;
        this.insertAdapter = new EntityInsertAdapter(6);
        this.deleteAdapter = new EntityWriteAdapter(1);
    }
}
