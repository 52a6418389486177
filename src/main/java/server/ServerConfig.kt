package server

import auth.Credentials

/**
 * Settings of the transfer server: the port it listens on (0 lets the system pick one), what a call
 * is given as its context, the check of a handshake's credentials (no check: every handshake is
 * refused), the server's settings block and the handler of each imported file.
 */
class ServerConfig(@Suppress("UNUSED_PARAMETER") marker: Byte, @JvmField val kind: Int) {
    @JvmField var port: Int = 8080
    @JvmField var context: Any? = null
    @JvmField var authenticator: ((Credentials) -> Boolean)? = null
    @JvmField var settings: Any? = null
    @JvmField var callback: Any? = null
}
