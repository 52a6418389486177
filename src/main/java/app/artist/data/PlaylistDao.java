package app.artist.data;

import androidx.lifecycle.u864_2;
import androidx.room.RoomDatabase;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.room.util.DBUtil;

public final class PlaylistDao {
    public static final PlaylistDaoCompanion Companion = new PlaylistDaoCompanion();
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;
    public final EntityInsertAdapter crossRefInsertAdapter;

    public PlaylistDao(RoomDatabase iODispatcher) {
        this.database = iODispatcher;
        this.insertAdapter = new EntityInsertAdapter(9);
        this.crossRefInsertAdapter = new EntityInsertAdapter(10);
    }

    /**
     * Suspending insert of the whole list. The caller gets Unit on completion or the suspension
     * marker while the work is pending.
     */
    public final Object insertAll(ArrayList arrayList, Continuation continuation) {
        // Runs the insert block on a writable connection inside a transaction.
        Object result = DBUtil.performSuspending(this.database, false, true, new u864_2(16, this, arrayList), continuation);
        // The block's own result is discarded; only the suspension marker is passed through as is.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
