package app.net

/**
 * The transfer server's routing table and the builder its route blocks write into. A nested
 * route(path) { ... } prefixes the paths that its block adds; each handler is registered for one
 * request type, which a client packet names by number.
 */
class RouteBuilder private constructor(private val prefix: String, val routes: MutableList<Route>) {

    constructor() : this("", ArrayList())

    class Route(val type: Int, val path: String, val handler: suspend (TransferCall) -> Unit)

    fun route(path: String, block: Function1<RouteBuilder, Any?>) {
        block.invoke(RouteBuilder(join(path), routes))
    }

    fun get(path: String, handler: suspend (TransferCall) -> Unit) = add(TYPE_GET, path, handler)

    fun post(path: String, handler: suspend (TransferCall) -> Unit) = add(TYPE_POST, path, handler)

    fun delete(path: String, handler: suspend (TransferCall) -> Unit) = add(TYPE_DELETE, path, handler)

    fun action(path: String, handler: suspend (TransferCall) -> Unit) = add(TYPE_ACTION, path, handler)

    private fun add(type: Int, path: String, handler: suspend (TransferCall) -> Unit) {
        routes.add(Route(type, join(path), handler))
    }

    private fun join(path: String): String = listOf(prefix, path).filter { it.isNotEmpty() }.joinToString("/")

    companion object {
        const val TYPE_GET = 1
        const val TYPE_POST = 2
        const val TYPE_DELETE = 3
        const val TYPE_ACTION = 4
    }
}
