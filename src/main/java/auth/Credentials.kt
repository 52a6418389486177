package auth

/** The user name and password that a transfer client sends in its handshake. */
data class Credentials(val name: String, val password: String)
