@file:JvmName("Durations")

package app.time

import java.util.Locale

/** Milliseconds as m:ss, or h:mm:ss from an hour on (a song's position and length). */
fun formatDuration(millis: Long): String {
    val seconds = millis / 1000
    val hours = seconds / 3600
    return if (hours > 0) String.format(Locale.ROOT, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60)
    else String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60)
}
