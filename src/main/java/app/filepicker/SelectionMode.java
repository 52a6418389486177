package app.filepicker;

import filepicker.FolderMode;
import kotlin.collections.CollectionsKt;

/**
 * The picker modes that the callers name: FOLDER and DEFAULT pick a folder (the blacklist, the
 * custom scan folders, a playlist's folder); SINGLE picks one file of any kind. A file of given
 * kinds (a font, a picture, a theme zip) is asked for with a FileExtensionFilter.
 */
public final class SelectionMode {
    public static final FileType FOLDER = FolderMode.INSTANCE;
    public static final FileType DEFAULT = FolderMode.INSTANCE;
    public static final FileType SINGLE = new FileExtensionFilter(CollectionsKt.emptyList());

    private SelectionMode() {
    }
}
