/*
 * Gives access to stored custom folders through one CustomFolderDao: a one-shot suspending load, a
 * Flow that emits again on each change, and a suspending insert of one folder. Every method works
 * against the same DAO and therefore the same database.
 */
package app.album;

import androidx.room.util.DBUtil;
import app.artist.data.CustomFolderDao;
import app.artist.data.ScanQueries;
import app.model.CustomFolder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class ArtistRepository2 {
    /**
     * Checked non-null in the constructor and shared by all three methods.
     */
    public final CustomFolderDao dao;

    public ArtistRepository2(CustomFolderDao dao) {
        Intrinsics.checkNotNullParameter(dao, "dao");
        this.dao = dao;
    }

    /** The custom folders (a List of CustomFolder). */
    public final Object retrieveFolders(Continuation continuation) {
        return ScanQueries.loadAll(dao, continuation);
    }

    /** The custom folders, again on each change. */
    public final Flow customFolders() {
        return ScanQueries.observeAll(dao);
    }

    public final Object registerFolder(CustomFolder item, Continuation continuation) {
        // The flags are Room's isReadOnly false and inTransaction true, so the insert runs as a
        // transactional write; the lambda returns Unit, so the result is Unit or the suspension
        // marker.
        return DBUtil.performSuspending(dao.database, false, true, connection -> {
            dao.insertAdapter.insert((androidx.sqlite.SQLiteConnection) connection, item);
            return Unit.INSTANCE;
        }, continuation);
    }
}
