package crypto.http

import android.support.v4.media.session.u789_2
import app.net.RouteBuilder
import java.net.ServerSocket
import java.net.SocketException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import server.ServerConfig

/**
 * The Wi-Fi transfer server that TransferViewModel holds as its session (TransferCoroutine builds it
 * and sets each field): its settings, the request pipeline, the routes, the coroutine scope and job
 * its connections run in and the shared key of the handshake. The accept loop is the body the tree
 * names as androidx.lifecycle.u784 kind 13: it binds the listening socket, completes ready, and hands
 * each connection, in its own coroutine, to a TransferSession (the handshake and the packets) until
 * the socket is closed or cleared.
 */
class EncryptedConnectionHandler {
    @JvmField var config: ServerConfig? = null
    @JvmField var pipeline: u789_2? = null
    @JvmField var routes: RouteBuilder? = null
    @JvmField var scope: CoroutineScope? = null
    @JvmField var job: Job? = null
    @JvmField var key: ByteArray? = null

    /** The listening socket; null before the accept loop binds it and after stop clears it. */
    @JvmField var serverSocket: ServerSocket? = null

    /** Completed once the socket is bound, so waiters see a listening port. */
    @JvmField val ready = CompletableDeferred<Unit>()

    fun acceptLoop(): suspend CoroutineScope.() -> Unit = {
        serverSocket = ServerSocket(config!!.port)
        ready.complete(Unit)
        // Accept connections until the socket is cleared or closed.
        try {
            while (true) {
                val socket = serverSocket?.accept() ?: break
                val session = TransferSession(config!!, pipeline!!, routes!!, key!!)
                // Each connection runs in its own coroutine, so accepting is never held up by a client.
                launch { session.handleConnection(socket) }
            }
        } catch (e: SocketException) {
        }
    }
}
