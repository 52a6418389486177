package android.support.v4.media.session

import app.net.FilterChain
import app.net.Phase
import protocol.packet.ZtpRequestPacket
import java.security.SecureRandom

/**
 * Two small holders of the transfer server that R8 merged under this name (elsewhere in the tree
 * the name stands for the framework's media session, which is another class).
 * Built with the shared key: the state of one encrypted connection; ހ is its random source and
 * ؠ the session key that a successful handshake hands out (null until then).
 * Built with a kind: the server's request pipeline; ހ holds its phases in order.
 */
class u789_2 private constructor(@JvmField val kind: Int, @JvmField val ހ: Any, @JvmField var ؠ: Any?) {

    /** The key that the connection's handshake is encrypted with. */
    @JvmField var sharedKey: ByteArray? = null

    constructor(key: ByteArray) : this(KIND_CONNECTION, SecureRandom(), null) {
        sharedKey = key
    }

    constructor(kind: Int) : this(kind, ArrayList<Phase>(), null)

    /** A new random 32-byte (AES-256) session key. */
    fun ށ(): ByteArray = ByteArray(32).also { (ހ as SecureRandom).nextBytes(it) }

    /**
     * Passes a request through the pipeline's phases; the request to route comes back, or null when
     * an interceptor has ended it.
     */
    @Suppress("UNCHECKED_CAST")
    fun ؠ(chain: FilterChain, request: ZtpRequestPacket): ZtpRequestPacket? =
        chain.proceed(ހ as List<Phase>, request)

    companion object {
        const val KIND_CONNECTION = -1
    }
}
