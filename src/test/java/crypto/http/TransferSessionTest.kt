/*
 * Exercises TransferSession over real loopback sockets, with the test acting as the client. Every
 * packet the helpers write is a random 16-byte IV, the MD5 of the ciphertext, the ciphertext
 * length and the AES-CBC ciphertext of a request frame. Replies are read in the same layout, and
 * their MD5 is checked before decrypting. A handshake under the shared key returns a
 * per-connection key that later packets use. The last test runs EncryptedConnectionHandler's
 * accept loop to serve two clients in turn until its socket closes.
 */
package crypto.http

import android.support.v4.media.session.u789_2
import app.net.RouteBuilder
import auth.Credentials
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.ServerConfig
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.EOFException
import java.io.InputStream
import java.net.ServerSocket
import java.net.Socket
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.concurrent.thread

/** The transfer channel: AES-CBC packets checked by MD5, a credential handshake, then routed calls. */
@RunWith(RobolectricTestRunner::class)
class TransferSessionTest {
    /**
     * A fresh 32-byte key per test instance, so AES-256, shared by the client helpers and every
     * session built here.
     */
    private val key = ByteArray(32).also { SecureRandom().nextBytes(it) }

    private fun session(): TransferSession {
        val config = ServerConfig(0, 2)
        // Only one credential pair is accepted, and the single route answers GET api/echo/{word}
        // with "echo " plus the word.
        config.authenticator = { it == Credentials("watch", "1234") }
        val routes = RouteBuilder()
        routes.route("api", { r: RouteBuilder -> r.get("echo/{word}") { call -> call.send("echo " + call.parameters["word"]) } })
        return TransferSession(config, u789_2(10), routes, key)
    }

    /**
     * A decrypted reply: type, status and body, with the header block skipped.
     */
    private class Reply(val type: Int, val status: Int, val body: ByteArray)

    /** Runs one connection on the server side and returns the client's socket. */
    private fun connect(session: TransferSession): Socket {
        /**
         * The listener closes once its one connection is accepted. The server side runs on its own
         * thread so the client's blocking reads and writes can proceed.
         */
        val server = ServerSocket(0)
        val client = Socket("127.0.0.1", server.localPort)
        val accepted = server.accept()
        server.close()
        thread { runBlocking { session.handleConnection(accepted) } }
        return client
    }

    private fun request(type: Int, path: String, content: ByteArray = ByteArray(0)): ByteArray {
        // Written ints total 20 bytes though 24 are allocated, so the array is cut to the written
        // position. For example, api/echo/hello with no body gives 20 + 14 = 34 bytes; the header
        // block is length 4 followed by one int 0.
        val buffer = ByteBuffer.allocate(24 + path.length + content.size)
        buffer.putInt(type).putInt(path.length).put(path.toByteArray()).putInt(4).putInt(0)
        buffer.putInt(content.size).put(content)
        return buffer.array().copyOf(buffer.position())
    }

    /**
     * spoilMd5 adds one to the digest's first byte so the checksum no longer matches the
     * ciphertext.
     */
    private fun send(socket: Socket, plain: ByteArray, aes: ByteArray, spoilMd5: Boolean = false) {
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(aes, "AES"), IvParameterSpec(iv))
        val enc = cipher.doFinal(plain)
        val md5 = MessageDigest.getInstance("MD5").digest(enc)
        if (spoilMd5) md5[0] = (md5[0] + 1).toByte()
        // Wire order: IV, MD5, ciphertext length as a big-endian int, then the ciphertext, flushed
        // together.
        DataOutputStream(socket.getOutputStream()).apply { write(iv); write(md5); writeInt(enc.size); write(enc); flush() }
    }

    /**
     * Fails the test if the MD5 differs. Decrypts, then reads type, status, a length-prefixed
     * header block that is skipped, and a length-prefixed body. readFully at end of stream throws
     * EOFException.
     */
    private fun receive(input: InputStream, aes: ByteArray): Reply {
        val data = DataInputStream(input)
        val iv = ByteArray(16).also { data.readFully(it) }
        val md5 = ByteArray(16).also { data.readFully(it) }
        val enc = ByteArray(data.readInt()).also { data.readFully(it) }
        assertArrayEquals(MessageDigest.getInstance("MD5").digest(enc), md5)
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(aes, "AES"), IvParameterSpec(iv))
        val plain = ByteBuffer.wrap(cipher.doFinal(enc))
        val type = plain.int
        val status = plain.int
        val headerSize = plain.int
        plain.position(plain.position() + headerSize)
        return Reply(type, status, ByteArray(plain.int).also { plain.get(it) })
    }

    /**
     * Handshake body: name length, name, password length, password.
     */
    private fun credentials(name: String, password: String): ByteArray =
        ByteBuffer.allocate(8 + name.length + password.length)
            .putInt(name.length).put(name.toByteArray()).putInt(password.length).put(password.toByteArray()).array()

    /**
     * True when the server has closed its end: read returns -1 at end of stream, or it fails with
     * an IOException such as a reset.
     */
    private fun closedByServer(socket: Socket): Boolean = try {
        socket.getInputStream().read() == -1
    } catch (e: java.io.IOException) {
        true
    }

    @Test
    fun acceptedHandshakeGivesASessionKeyForPingsAndRoutedCalls() {
        connect(session()).use { client ->
            send(client, request(-3, "", credentials("watch", "1234")), key)
            // A handshake of type -3 is answered with type -4 and status 0. The first 32 of the 48
            // body bytes become the key for every later packet on this connection.
            val reply = receive(client.getInputStream(), key)
            assertEquals(-4, reply.type)
            assertEquals(0, reply.status)
            assertEquals(48, reply.body.size)
            val sessionKey = reply.body.copyOf(32)

            // Type -1 under the session key is answered with type -2.
            send(client, request(-1, ""), sessionKey)
            assertEquals(-2, receive(client.getInputStream(), sessionKey).type)

            send(client, request(RouteBuilder.TYPE_GET, "api/echo/hello"), sessionKey)
            val echo = receive(client.getInputStream(), sessionKey)
            assertEquals(200, echo.status)
            assertEquals("echo hello", echo.body.decodeToString())

            // The route exists for GET only, so the same path sent as POST gets 404.
            send(client, request(RouteBuilder.TYPE_POST, "api/echo/hello"), sessionKey)
            assertEquals(404, receive(client.getInputStream(), sessionKey).status)
        }
    }

    @Test
    fun wrongCredentialsAreAnsweredWith401AndTheConnectionCloses() {
        connect(session()).use { client ->
            send(client, request(-3, "", credentials("watch", "0000")), key)
            // A wrong password gets status 401 with an empty body, and then the server closes.
            val reply = receive(client.getInputStream(), key)
            assertEquals(401, reply.status)
            assertEquals(0, reply.body.size)
            assertTrue(closedByServer(client))
        }
    }

    @Test
    fun aPacketWhoseMd5DoesNotMatchIsDroppedWithoutAnswer() {
        connect(session()).use { client ->
            send(client, request(-3, "", credentials("watch", "1234")), key, spoilMd5 = true)
            // A bad checksum gets no reply at all; the connection is simply closed.
            assertTrue(closedByServer(client))
        }
    }

    @Test(expected = EOFException::class)
    fun aHandshakeUnderAnotherKeyIsNotAnswered() {
        connect(session()).use { client ->
            send(client, request(-3, "", credentials("watch", "1234")), ByteArray(32))
            // Under another key the handshake gets no reply and the stream ends, so readFully
            // throws the expected EOFException.
            receive(client.getInputStream(), key)
        }
    }

    @Test
    fun theServerHandsEachConnectionOnItsPortToASessionUntilItsSocketIsClosed() {
        val server = EncryptedConnectionHandler()
        val single = session()
        // Copying config, pipeline, routes and key from a session() instance makes the handler
        // serve connections as that session does.
        server.config = single.config
        server.pipeline = single.interceptor
        server.routes = single.router
        server.key = key
        // acceptLoop() supplies the coroutine block, run on the IO dispatcher because accepting
        // blocks.
        val loop = CoroutineScope(Dispatchers.IO).launch(block = server.acceptLoop())
        // ready completes once the server socket exists, so its port can be read; five seconds
        // bound the wait.
        runBlocking { withTimeout(5000) { server.ready.await() } }
        val port = server.serverSocket!!.localPort
        // Two clients in turn: each one is served by its own session with the server's key.
        repeat(2) {
            Socket("127.0.0.1", port).use { client ->
                send(client, request(-3, "", credentials("watch", "1234")), key)
                // Each connection does its own handshake and gets its own session key.
                val sessionKey = receive(client.getInputStream(), key).body.copyOf(32)
                send(client, request(RouteBuilder.TYPE_GET, "api/echo/$it"), sessionKey)
                assertEquals("echo $it", receive(client.getInputStream(), sessionKey).body.decodeToString())
            }
        }
        // Closing the socket (as the view model's stop does) ends the loop.
        server.serverSocket!!.close()
        runBlocking { withTimeout(5000) { loop.join() } }
        // The loop must finish within five seconds by itself, not by being cancelled.
        assertFalse(loop.isCancelled)
    }
}
