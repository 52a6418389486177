package app.artist.data;

import androidx.sqlite.SQLiteConnection;
import app.model.Blacklist;

/**
 * Wraps a single Blacklist write as a function of a SQLiteConnection. It checks that the
 * connection is non-null, then uses the adapters held by the given BlacklistDao and returns Unit
 * in both branches.
 */
public final class EntityWriteFunction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Blacklist entity;
    public final BlacklistDao dao;

    public EntityWriteFunction(BlacklistDao dao, Blacklist blacklist, int kind) {
        super();
        this.kind = kind;
        this.dao = dao;
        this.entity = blacklist;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        SQLiteConnection connection = (SQLiteConnection) input;

        // Kind 0 calls insertAdapter.insert with the stored entity. Every other value calls
        // deleteAdapter.handle, so an unexpected kind falls into that branch.
        switch (kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connection, "_connection");
                dao.insertAdapter.insert(connection, entity);
                return kotlin.Unit.INSTANCE;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connection, "_connection");
                dao.deleteAdapter.handle(connection, entity);
                return kotlin.Unit.INSTANCE;
        }
    }
}
