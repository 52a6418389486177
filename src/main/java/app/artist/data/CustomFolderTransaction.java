/*
 * Packages one custom folder with its dao as a Kotlin function of a SQLite connection, so a caller
 * can run the write on whatever connection it hands in.
 */
package app.artist.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.model.CustomFolder;
import androidx.sqlite.SQLiteConnection;

/** Inserts (variant 0) or deletes a custom folder on the given connection. */
public final class CustomFolderTransaction implements Function1 {
    public final int variant;
    public final CustomFolderDao dao;
    public final CustomFolder entity;

    public CustomFolderTransaction(CustomFolderDao customFolderDao, CustomFolder customFolder, int variant) {
        this.variant = variant;
        this.dao = customFolderDao;
        this.entity = customFolder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                SQLiteConnection _connection = (SQLiteConnection) obj;
                // Throws if the connection is null, before either adapter is touched.
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                // Returns whatever insertAndReturnId yields, so insert callers get a result while
                // delete callers only get Unit.
                return this.dao.insertAdapter.insertAndReturnId(_connection, this.entity);
            default:
                SQLiteConnection _connection2 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection2, "_connection");
                // Deletes by the folder's id column, via EntityWriteAdapter variant 1.
                this.dao.deleteAdapter.handle(_connection2, this.entity);
                return Unit.INSTANCE;
        }
    }
}
