/*
 * Empty type; FilePickerConfig keeps one shared instance of it in its Companion field.
 */
package app.filepicker;

public final class FilePickerConfigCompanion {
}
