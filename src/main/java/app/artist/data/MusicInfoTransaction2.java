/*
 * Holds one music entry and its dao as a Kotlin function of a SQLite connection, performing a
 * single write when invoked.
 */
package app.artist.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.model.MusicInfo;
import androidx.sqlite.SQLiteConnection;

/** Deletes (variant 0) or inserts a music entry on the given connection. */
public final class MusicInfoTransaction2 implements Function1 {
    public final int variant;
    public final MusicInfoDao dao;
    public final MusicInfo entity;

    public MusicInfoTransaction2(MusicInfoDao musicInfoDao, MusicInfo musicInfo, int variant) {
        this.variant = variant;
        this.dao = musicInfoDao;
        this.entity = musicInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        // Like EqualizerProfileTransaction, 0 means delete here, the reverse of
        // CustomFolderTransaction.
        switch (this.variant) {
            case 0:
                SQLiteConnection _connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                // Removes the music_info row whose file_path_md5 equals the entry's, through
                // EntityWriteAdapter variant 3.
                this.dao.deleteAdapter.handle(_connection, this.entity);
                break;
            default:
                SQLiteConnection _connection2 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection2, "_connection");
                // Uses insert rather than insertAndReturnId, so no row id reaches the caller; both
                // branches return Unit.
                this.dao.insertAdapter.insert(_connection2, this.entity);
                break;
        }
        return Unit.INSTANCE;
    }
}
