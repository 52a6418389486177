/*
 * Writes and reads blacklist entries through a BlacklistDao. loadPlaylist runs an
 * EntityWriteFunction for the given Blacklist on the DAO's database, and
 * getExcludedMusicsForPlaylist loads all entries through ScanQueries.
 */
package app.album;

import app.artist.data.BlacklistDao;
import app.artist.data.EntityWriteFunction;
import app.model.Blacklist;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import kotlin.coroutines.Continuation;
import app.artist.data.ScanQueries;
import kotlin.jvm.internal.Intrinsics;

public final class SongRepository {
    public final BlacklistDao dao;

    public SongRepository(BlacklistDao dao) {
        Intrinsics.checkNotNullParameter(dao, "dao");
        this.dao = dao;
    }

    public final Object loadPlaylist(Blacklist blacklist, Continuation continuation) {
        BlacklistDao blacklistDao = this.dao;
        RoomDatabase ioDispatcher = blacklistDao.database;
        // The flags are isReadOnly false and inTransaction true, so the work runs as a
        // transactional write.
        return DBUtil.performSuspending(ioDispatcher, false, true, new EntityWriteFunction(blacklistDao, blacklist, 0), continuation);
    }

    /** The blacklist (a List of Blacklist). */
    public final Object getExcludedMusicsForPlaylist(Continuation continuation) {
        return ScanQueries.loadAll(dao, continuation);
    }
}
