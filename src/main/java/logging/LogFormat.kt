package logging

/**
 * Paths and hashes as the log may show them: a file's place on the device is left out (only its
 * name is written, after "…/"), and an md5 is cut to its first eight characters. The scan's loudness
 * analysis, the transfer's import queue and the theme reader log files this way.
 */
object LogFormat {
    @JvmStatic
    fun path(path: String?): String {
        if (path.isNullOrEmpty()) return "-"
        val name = path.trimEnd('/').substringAfterLast('/')
        return if (name == path) name else "…/$name"
    }

    @JvmStatic
    fun md5(md5: String?): String = if (md5.isNullOrEmpty()) "-" else md5.take(8)
}

fun loggable(path: String?): String = LogFormat.path(path)

fun String?.toLoggablePath(): String = LogFormat.path(this)

fun String?.toLoggableMd5(): String = LogFormat.md5(this)
