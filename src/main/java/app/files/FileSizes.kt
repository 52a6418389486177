@file:JvmName("FileSizes")

package app.files

/**
 * A byte count as the screens show it (MappingCollector 26, the file picker's rows): the same rule
 * as `RoomUtils.formatFileSize`, whose merged holder can't be built. Divides by 1024 up to TB; a
 * whole value has no decimals and no space ("2KB"), else two decimals, with a space when [si]
 * ("1.50 KB" / "1.50KB").
 */
fun formatFileSize(size: Long, si: Boolean): String {
    val units = arrayOf("B", "KB", "MB", "GB", "TB")
    var value = size.toDouble()
    var unitIndex = 0
    while (value >= 1024 && unitIndex < units.size - 1) {
        value /= 1024
        unitIndex++
    }
    return (if (value % 1.0 == 0.0) value.toInt().toString() else (if (si) "%.2f " else "%.2f").format(value)) + units[unitIndex]
}
