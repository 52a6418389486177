package app.filepicker;

import filepicker.FolderMode;

/**
 * A picker mode as the scan screen's long presses name it: FOLDER picks a folder (the same
 * {@link FolderMode} as {@link SelectionMode#FOLDER}).
 */
public interface FilePickerType extends FileType {
    FilePickerType FOLDER = FolderMode.INSTANCE;
}
