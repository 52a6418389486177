/*
 * Carries a list of music entries and their dao as a Kotlin function of a SQLite connection,
 * running one batch write when invoked.
 */
package app.artist.data;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;

/** Inserts (variant 0) or updates a list of music entries on the given connection. */
public final class MusicInfoListTransaction implements Function1 {
    public final int variant;
    public final MusicInfoDao dao;
    /**
     * Raw list; each element must be a MusicInfo for the update branch, which binds it as one.
     */
    public final List entities;

    public MusicInfoListTransaction(MusicInfoDao musicInfoDao, List list, int variant) {
        this.variant = variant;
        this.dao = musicInfoDao;
        this.entities = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                SQLiteConnection _connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                this.dao.insertAdapter.insert(_connection, this.entities);
                break;
            default:
                SQLiteConnection _connection2 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection2, "_connection");
                // Runs the music_info UPDATE once per element, matching rows by file_path_md5;
                // elements with no matching row change nothing.
                this.dao.updateAdapter.handleMultiple(_connection2, this.entities);
                break;
        }
        // Both branches return Unit, so no row counts reach the caller.
        return Unit.INSTANCE;
    }
}
