/*
 * Marker interface for selection modes; because it extends Serializable, a FilePickerConfig that
 * holds one can be serialized.
 */
package app.filepicker;

import java.io.Serializable;

public interface FileType extends Serializable {
}
