package app.net

/** The route that a request matched, with its path and query parameters. */
class RouteMatch(val handler: suspend (TransferCall) -> Unit, val params: Map<String, String>)
