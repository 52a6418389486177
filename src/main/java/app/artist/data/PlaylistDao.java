package app.artist.data;

import androidx.lifecycle.u864_2;
import app.rules.IoDispatcher;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import room.Rebox;

public final class PlaylistDao {
    public static final PlaylistDaoCompanion Companion = new PlaylistDaoCompanion();
    public final IoDispatcher database;
    public final EntityInsertAdapter insertAdapter;
    public final EntityInsertAdapter crossRefInsertAdapter;

    public PlaylistDao(IoDispatcher iODispatcher) {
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
        Object result = Rebox.performSuspending(new u864_2(16, this, arrayList), continuation, this.database, false, true);
        // The block's own result is discarded; only the suspension marker is passed through as is.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
