@file:JvmName("ItemDSLKt")

package valbevel.databinding.recycler

/*
 * The list builders of the screens: a screen's recycler content is a list of [Item]s, built in
 * order as `buildList { Layout(header); DataList(rows, rowLayout, emptyLayout) }`.
 */

/** Adds a row that shows [layout] with no data (a header, a divider, an action row). */
fun MutableList<in Item>.Layout(layout: Int) {
    add(Item.Layout(layout))
}

/** Adds one row that binds [data] in [layout]. */
fun <T> MutableList<in Item>.Data(data: T, layout: Int, isClickable: Boolean = true, diffId: Any? = null, diffContent: Any? = null) {
    add(Item.Data(data, layout, isClickable, diffId, diffContent))
}

/**
 * Adds one row a value of [list], each bound in [layout]; [diffId] and [diffContent] give each row's
 * identity and content for the adapter's diff. An empty list adds the [emptyLayout] row instead,
 * when one is given (0: none).
 */
fun <T> MutableList<in Item>.DataList(
    list: List<T>,
    layout: Int,
    emptyLayout: Int = 0,
    isClickable: Boolean = true,
    diffId: ((T) -> Any?)? = null,
    diffContent: ((T) -> Any?)? = null,
) {
    if (list.isEmpty()) {
        if (emptyLayout != 0) add(Item.Layout(emptyLayout))
        return
    }
    for (value in list) {
        add(Item.Data(value, layout, isClickable, diffId?.invoke(value), diffContent?.invoke(value)))
    }
}
