package app.artist.data;

import app.rules.IoDispatcher;

public final class CustomFolderDao {
    public static final CustomFolderDaoCompanion Companion = new CustomFolderDaoCompanion();
    public final IoDispatcher database;
    public final EntityInsertAdapter insertAdapter;
    public final EntityWriteAdapter deleteAdapter;

    public CustomFolderDao(IoDispatcher iODispatcher) {
        this.database = iODispatcher;
        this.insertAdapter = new EntityInsertAdapter(6);
        // Variant 1 deletes from custom_folder by binding the entity's id.
        this.deleteAdapter = new EntityWriteAdapter(1);
    }
}
