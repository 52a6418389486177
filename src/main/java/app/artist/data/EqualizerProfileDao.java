/*
 * Holds the Room database and the insert and delete adapters for equalizer profiles; deletes
 * remove the equalizer_profile row whose id matches the entity's id.
 */
package app.artist.data;

import androidx.room.RoomDatabase;

public final class EqualizerProfileDao {
    public static final EqualizerProfileDaoCompanion Companion = new EqualizerProfileDaoCompanion();
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;
    public final EntityWriteAdapter deleteAdapter;

    public EqualizerProfileDao(RoomDatabase iODispatcher) {
        this.database = iODispatcher;
        this.insertAdapter = new EntityInsertAdapter(7);
        this.deleteAdapter = new EntityWriteAdapter(2);
    }
}
