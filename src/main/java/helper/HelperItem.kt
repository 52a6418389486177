package helper

/**
 * One help article of the help page: [label] its title, [name] its first line, [path] its text and
 * [content] the address of its picture ("" for none), the three the help viewer shows.
 */
data class HelperItem(
    @JvmField val label: String,
    @JvmField val name: String,
    @JvmField val path: String,
    @JvmField val content: String,
)
