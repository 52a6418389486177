package app.album;

import app.artist.data.BlacklistDao;
import app.artist.data.EntityWriteFunction;
import app.model.Blacklist;
import app.room.util.RoomUtils;
import app.rules.IoDispatcher;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SongRepository {
    public final BlacklistDao dao;

    public SongRepository(BlacklistDao dao) {
        Intrinsics.checkNotNullParameter(dao, "dao");
        this.dao = dao;
    }

    /**
     * Writes the blacklist through EntityWriteFunction in a transaction on the dao's database; the
     * continuation resumes once the write finishes.
     */
    public final Object loadPlaylist(Blacklist blacklist, ContinuationImpl continuation) {
        BlacklistDao blacklistDao = this.dao;
        IoDispatcher ioDispatcher = blacklistDao.database;
        return RoomUtils.executeInTransaction(new EntityWriteFunction(blacklistDao, blacklist, 0), continuation, ioDispatcher, false, true);
    }
}
