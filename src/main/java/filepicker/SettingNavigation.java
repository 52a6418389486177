package filepicker;

import app.filepicker.FileType;

/**
 * The picker modes that navigate folders to pick one (the file picker's binding tells its title,
 * "choose folder" or "choose file", and whether a file click hands the file back, by this type).
 * {@link FolderMode} is the one such mode.
 */
public interface SettingNavigation extends FileType {
}
