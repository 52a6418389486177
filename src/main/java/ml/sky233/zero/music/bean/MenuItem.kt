package ml.sky233.zero.music.bean

/**
 * @Description Item
 */
data class MenuItem(val title: String, val img: Int)
