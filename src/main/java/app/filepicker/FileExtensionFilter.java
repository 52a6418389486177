/*
 * Holds a list of file extensions as a FileType selection mode, and compares, hashes and prints by
 * that list alone.
 */
package app.filepicker;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FileExtensionFilter implements FileType {
    
    public final List extensions;
    
    public FileExtensionFilter(List extensions) {
        this.extensions = extensions;
    }
    
    @Override
    public final boolean equals(Object other) {
        // The same instance is equal at once, any other type is not, and otherwise two filters are
        // equal only when their lists are equal.
        if (this != other) {
            if (other instanceof FileExtensionFilter) {
                if (!Intrinsics.areEqual(extensions, ((FileExtensionFilter) other).extensions)) {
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
        return extensions.hashCode();
    }

    @Override
    public final String toString() {
        return "File(extensions=" + extensions + ")";
    }
}
