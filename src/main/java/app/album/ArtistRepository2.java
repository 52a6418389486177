package app.album;

import app.artist.data.CustomFolderDao;
import kotlin.jvm.internal.Intrinsics;

public final class ArtistRepository2 {
    public final CustomFolderDao dao;

    /**
     * Holds the CustomFolderDao; a null dao is rejected.
     */
    public ArtistRepository2(CustomFolderDao dao) {
        Intrinsics.checkNotNullParameter(dao, "dao");
        this.dao = dao;
    }
}
