@file:JvmName("Durations")

package app.time

/**
 * Milliseconds as a player shows them (MappingCollector 4's "position / duration"): m:ss, and
 * h:mm:ss from one hour on, as the song details show a duration (125000 -> "2:05",
 * 3725000 -> "1:02:05").
 */
fun formatDuration(ms: Long): String {
    val seconds = ms / 1000
    val hours = seconds / 3600
    return if (hours > 0) String.format("%d:%02d:%02d", hours, seconds % 3600 / 60, seconds % 60)
    else String.format("%d:%02d", seconds % 3600 / 60, seconds % 60)
}
