@file:JvmName("FileSizes")

package app.files

/**
 * A byte count as text, in units of 1024 up to TB (the body of the tree's merged
 * `app.room.util.RoomUtils.formatFileSize`): 2048 gives "2KB", 1536 gives "1.50 KB" with si and
 * "1.50KB" without.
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
