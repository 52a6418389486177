package filepicker;

import app.filepicker.FilePickerType;

/**
 * The picker's folder mode: the list shows folders and files, the header's "select" hands the
 * current folder back, and a file click does nothing. One instance; it stays the same one through
 * a saved state, so callers may test it with instanceof or ==.
 */
public final class FolderMode implements SettingNavigation, FilePickerType {
    public static final FolderMode INSTANCE = new FolderMode();

    private FolderMode() {
    }

    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public String toString() {
        return "Folder";
    }
}
