/*
 * Pairs a menu title and Int image with an action taking a Long position.
 */
package ml.sky233.zero.music.adapter.item

data class MenuItem(
    val title:String,
    val img:Int,
    val block:(position:Long)->Unit
)
