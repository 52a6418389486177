package app.artist.data;

import app.database.DatabaseConnection;
import app.model.Blacklist;

public final class EntityWriteFunction implements u6c3.u781_2 {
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
        DatabaseConnection connection = (DatabaseConnection) input;

        // Kind 0 inserts and returns whatever insert returns. Every other kind deletes and returns
        // the same fixed value, so any result of delete is not passed on.
        switch (kind) {
            case 0:
                uf51.u780_2.ԫ(connection, "_connection");
                return dao.insertAdapter.insert(connection, entity);
            default:
                uf51.u780_2.ԫ(connection, "_connection");
                dao.deleteAdapter.delete(connection, entity);
                return ue44.u78c_2.Ϳ;
        }
    }
}
