package app.filepicker;

import filepicker.FolderMode;

/**
 * The picker modes that the callers name: FOLDER and DEFAULT pick a folder (the blacklist, the
 * custom scan folders), SINGLE one folder too (its one caller changes a folder playlist's folder). A file
 * of given kinds (a font, a picture, a theme zip) is asked for with a FileExtensionFilter.
 */
public final class SelectionMode {
    public static final FileType FOLDER = FolderMode.INSTANCE;
    public static final FileType DEFAULT = FolderMode.INSTANCE;
    public static final FileType SINGLE = FolderMode.INSTANCE;

    private SelectionMode() {
    }
}
