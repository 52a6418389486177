/*
 * Serves the play queue through Room: each method hands a block to DBUtil.performSuspending,
 * read-only without a transaction for loads or writable inside a transaction for changes, and one
 * method exposes a Flow instead. Deletes from play_queue_music_cross_ref go through a shared
 * helper that prepares, binds, steps and closes one statement. Write methods return the
 * coroutine-suspended marker while suspended and Unit otherwise, discarding the block's result.
 */
package app.artist.data;

import androidx.lifecycle.u864_2;
import androidx.room.RoomDatabase;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.room.util.DBUtil;
import androidx.room.coroutines.FlowUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import queue.PositionedId;
import queue.QueueSlot;
import valbevel.databinding.recycler.PlayQueueLoader;

public final class PlaylistDao implements PlayQueueDao {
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
     * Runs under one transaction, so an exception thrown by the block undoes whatever it wrote.
     */
    public final Object insertAll(ArrayList arrayList, Continuation continuation) {
        // Runs the insert block on a writable connection inside a transaction.
        Object result = DBUtil.performSuspending(this.database, false, true, new u864_2(16, this, arrayList), continuation);
        // COROUTINE_SUSPENDED must be passed back for the caller to suspend; any finished result
        // is replaced with Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Room's flow re-runs the loader whenever music_info or play_queue_music_cross_ref changes, so
     * subscribers see fresh results without polling.
     */
    @Override
    public final Flow<List<app.model.MusicInfo>> getQueueAggregates(int type) {
        return (Flow) FlowUtil.createFlow(this.database, false, new String[]{"music_info", "play_queue_music_cross_ref"}, new PlayQueueLoader(type, 4));
    }

    @Override
    public final Object loadQueueAggregate(int type, Continuation<? super QueueSlot> continuation) {
        // Read-only and outside a transaction, returning the loader's result as is.
        return DBUtil.performSuspending(this.database, true, false, new PlayQueueLoader(type, 2), (Continuation) continuation);
    }

    @Override
    public final Object insertQueueRow(QueueSlot slot, Continuation<? super Unit> continuation) {
        Object result = DBUtil.performSuspending(this.database, false, true, (Function1<SQLiteConnection, Object>) connection -> {
            // slot is written through the adapter built with variant 9.
            this.insertAdapter.insert(connection, slot);
            return Unit.INSTANCE;
        }, (Continuation) continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object loadQueueSlotList(int type, Continuation<? super List<app.model.MusicInfo>> continuation) {
        // Runs the same loader mode as the Flow above, once, as a one-shot read.
        return DBUtil.performSuspending(this.database, true, false, new PlayQueueLoader(type, 4), (Continuation) continuation);
    }

    @Override
    public final Object removeAllMusicRefsForQueueSlot(int type, Continuation<? super Unit> continuation) {
        Object result = DBUtil.performSuspending(this.database, false, true, new PlayQueueLoader(type, 3), (Continuation) continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object insertAllQueueMusic(List<PositionedId> refs, Continuation<? super Unit> continuation) {
        // Copies refs into a fresh ArrayList because insertAll takes that type.
        return insertAll(new ArrayList(refs), continuation);
    }

    @Override
    public final Object clearAll(Continuation<? super Unit> continuation) {
        // No WHERE clause: removes every row of the table, regardless of type.
        return execute("DELETE FROM play_queue_music_cross_ref", null, continuation);
    }

    @Override
    public final Object deleteMusicById(String musicId, Continuation<? super Unit> continuation) {
        return execute("DELETE FROM play_queue_music_cross_ref WHERE music_id = ?", musicId, continuation);
    }

    @Override
    public final Object deleteDetachedMusicList(Continuation<? super Unit> continuation) {
        // Removes queue rows whose music_id matches no file_path_md5 in music_info; a ref to a
        // deleted track's hash goes, one to a stored track stays.
        return execute("DELETE FROM play_queue_music_cross_ref WHERE music_id NOT IN (SELECT file_path_md5 FROM music_info)", null, continuation);
    }

    // One write statement with at most one text parameter, in a transaction.
    private Object execute(String sql, String argument, Continuation<? super Unit> continuation) {
        Object result = DBUtil.performSuspending(this.database, false, true, (Function1<SQLiteConnection, Object>) connection -> {
            SQLiteStatement statement = connection.prepare(sql);
            try {
                // A null argument means the SQL has no placeholder, so nothing is bound.
                if (argument != null) {
                    statement.bindText(1, argument);
                }
                // One step is enough for a DELETE, which returns no rows.
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        }, (Continuation) continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
