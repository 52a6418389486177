/*
 * Holds an EqualizerProfileDao, checked non-null at construction, and declares no methods that use
 * it.
 */
package app.album;

import app.artist.data.EqualizerProfileDao;
import kotlin.jvm.internal.Intrinsics;

public final class FolderRepository {
    public final EqualizerProfileDao dao;

    public FolderRepository(EqualizerProfileDao dao) {
        Intrinsics.checkNotNullParameter(dao, "dao");
        this.dao = dao;
    }
}
