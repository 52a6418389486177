/*
 * Wraps the single FileType that says what the picker may select. FilePickerViewModel reads it
 * back from saved state under the key "file_picker_config", and its equality, hash and text all
 * follow that selection mode.
 */
package app.filepicker;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class FilePickerConfig implements Serializable {
    
    public static final FilePickerConfigCompanion Companion = new FilePickerConfigCompanion();
    public final FileType selectionMode;

    public FilePickerConfig(FileType selectionMode) {
        this.selectionMode = selectionMode;
    }
    
    @Override
    public final boolean equals(Object other) {
        // Same rule as FileExtensionFilter: the same instance is equal, other types are not, and
        // otherwise the selection modes are compared.
        if (this != other) {
            if (other instanceof FilePickerConfig) {
                if (!Intrinsics.areEqual(selectionMode, ((FilePickerConfig) other).selectionMode)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return selectionMode.hashCode();
    }

    @Override
    public final String toString() {
        return "FilePickerConfig(selectionMode=" + selectionMode + ")";
    }
}
