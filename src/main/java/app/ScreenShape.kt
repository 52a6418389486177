package app

/** Whether the watch's screen is round, set once by the application at start from its configuration. */
object ScreenShape {
    @JvmStatic
    var isScreenRound: Boolean = false
}
