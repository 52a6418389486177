package app.net

/** The server's one installed feature: requests are routed by the routes of its RouteBuilder. */
object Feature
