/*
 * Binds one equalizer profile to its dao as a Kotlin function of a SQLite connection, which the
 * caller supplies when the write runs.
 */
package app.artist.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.model.EqualizerProfile;
import androidx.sqlite.SQLiteConnection;

/** Deletes (variant 0) or inserts an equalizer profile on the given connection. */
public final class EqualizerProfileTransaction implements Function1 {
    public final int variant;
    public final EqualizerProfileDao dao;
    public final EqualizerProfile entity;

    public EqualizerProfileTransaction(EqualizerProfileDao equalizerProfileDao, EqualizerProfile equalizerProfile, int variant) {
        this.variant = variant;
        this.dao = equalizerProfileDao;
        this.entity = equalizerProfile;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variant numbering is the reverse of CustomFolderTransaction, where 0 inserts; check the
        // value before reusing it across these classes.
        switch (this.variant) {
            case 0:
                SQLiteConnection _connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                // Removes the equalizer_profile row with the entity's id, through
                // EntityWriteAdapter variant 2.
                this.dao.deleteAdapter.handle(_connection, this.entity);
                return Unit.INSTANCE;
            default:
                SQLiteConnection _connection2 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection2, "_connection");
                // Only this branch returns a value from the adapter; the delete branch yields
                // Unit.
                return this.dao.insertAdapter.insertAndReturnId(_connection2, this.entity);
        }
    }
}
