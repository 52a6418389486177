/*
 * Serves one TCP connection of an encrypted request/response protocol. handleConnection reads a
 * framed packet, checks the MD5 of its ciphertext, decrypts it with the shared key and checks the
 * length-prefixed credentials of a -3 handshake against the configured authenticator. The -4 reply
 * is encrypted with the shared key. On success its body carries the value from the session's ށ()
 * plus 16 random bytes, and that value is stored in ؠ for decrypting later packets. Afterwards -1
 * packets get a -2 reply and the rest go through dispatch, which matches a route and writes the
 * handler's replies through writeEncryptedResponse.
 */
package crypto.http

import android.support.v4.media.session.u789_2
import app.net.ContextHolder
import app.net.FilterChain
import app.net.RouteMatch
import app.net.RouteBuilder as Router
import app.net.TransferCall
import auth.Credentials
import codec.RangeUtils
import errors.MessageException
import protocol.packet.EncryptedPacket
import protocol.packet.ZtpRequestPacket
import protocol.packet.ZtpResponsePacket
import server.ServerConfig
import java.io.InputStream
import java.io.OutputStream
import java.net.Socket
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.concurrent.CancellationException
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypted transfer mode session handler.
 *
 * For one TCP connection:
 * 1. Read the handshake EncryptedPacket (AES-CBC + MD5 integrity), decrypted with the shared key
 * 2. A handshake request (-3) carries credentials; the reply (-4) holds a new session key
 *    when they are accepted, or status 401 and the connection is closed
 * 3. Further packets are decrypted with the session key: -1 is answered with -2,
 *    everything else is dispatched to the router
 */
class TransferSession(
    val config: ServerConfig,
    val interceptor: u789_2,
    val router: Router,
    val key: ByteArray,
) {

    /**
     * Handle one client connection on the transfer TCP channel.
     */
    suspend fun handleConnection(socket: Socket) {
        // A new object is made for each connection; its ހ field supplies random bytes for IVs and
        // the nonce, and its ؠ field receives the key sent in the handshake reply.
        val session = u789_2(key)
        val input = socket.getInputStream()
        val output = socket.getOutputStream()
        try {
            // Step 1: Read the handshake EncryptedPacket
            val packet = readEncryptedPacket(input)

            // Step 2: Verify MD5
            val computedMd5 = MessageDigest.getInstance("MD5").digest(packet.encContent)
            // The digest covers the ciphertext, so it is checked before decrypting; a mismatch
            // throws, and the outer catch logs it and closes the socket without replying.
            if (!computedMd5.contentEquals(packet.md5)) {
                throw MessageException("Encrypted packet md5 verify failed")
            }

            // Step 3: Decrypt and decode with the shared key
            val request = RangeUtils.decode(RangeUtils.decrypt(packet.encContent, key, packet.iv))
            // Any first packet other than -3 ends the connection without a reply; the finally
            // block still closes the socket.
            if (request.type != -3) {
                return
            }

            // Step 4: Credentials are two length-prefixed UTF-8 strings
            val content = request.content
            // Empty content yields no credentials and so a 401 reply. Example: bytes 00 00 00 03
            // 'b' 'o' 'b' 00 00 00 02 'p' 'w' parse to Credentials("bob", "pw"); bytes after the
            // second string are ignored.
            val credentials = if (content.isEmpty()) {
                null
            } else {
                val buffer = ByteBuffer.wrap(content).order(ByteOrder.BIG_ENDIAN)
                val firstLen = buffer.int
                // The range check keeps ByteArray from being sized by a negative or oversized
                // length; if fewer than four bytes remain for a length, buffer.int throws and the
                // outer catch ends the connection.
                if (firstLen < 0 || firstLen > buffer.remaining()) throw MessageException("Invalid credential length: $firstLen")
                val firstBytes = ByteArray(firstLen)
                buffer.get(firstBytes)
                val first = String(firstBytes, Charsets.UTF_8)
                val secondLen = buffer.int
                if (secondLen < 0 || secondLen > buffer.remaining()) throw MessageException("Invalid credential length: $secondLen")
                val secondBytes = ByteArray(secondLen)
                buffer.get(secondBytes)
                val second = String(secondBytes, Charsets.UTF_8)
                Credentials(first, second)
            }
            val authorized = if (credentials == null) {
                false
            } else {
                val authenticator = config.authenticator
                // With no authenticator configured every handshake is refused.
                authenticator != null && authenticator(credentials)
            }

            // Step 5: Reply with the new session key followed by 16 random bytes
            val replyBody = if (authorized) {
                // The value returned here is sent to the client and then stored in ؠ, so the loop
                // below decrypts with it; the reply itself is still encrypted with the shared key
                // passed below.
                val sessionKey = session.ށ()
                val nonce = ByteArray(16)
                (session.ހ as SecureRandom).nextBytes(nonce)
                val body = sessionKey + nonce
                session.ؠ = sessionKey
                body
            } else {
                ByteArray(0)
            }
            // The request's headers are echoed back; status 0 marks acceptance, while 401 comes
            // with an empty body.
            val reply = ZtpResponsePacket(-4, if (authorized) 0 else 401, request.headers, replyBody)
            writeEncryptedResponse(output, reply, key, session)
            if (!authorized) {
                return
            }

            // Step 6: Serve packets until the connection goes away
            while (socket.isConnected && !socket.isClosed) {
                val nextPacket = readEncryptedPacket(input)
                val nextMd5 = MessageDigest.getInstance("MD5").digest(nextPacket.encContent)
                if (!nextMd5.contentEquals(nextPacket.md5)) {
                    throw MessageException("Encrypted packet md5 verify failed")
                }
                // Falls back to the shared key when ؠ is null.
                val currentKey = session.ؠ as ByteArray? ?: key
                val rangePacket = RangeUtils.decode(RangeUtils.decrypt(nextPacket.encContent, currentKey, nextPacket.iv))
                // The -2 reply reuses the incoming headers and has an empty body.
                if (rangePacket.type == -1) {
                    val ack = ZtpResponsePacket(-2, 0, rangePacket.headers, ByteArray(0))
                    writeEncryptedResponse(output, ack, currentKey, session)
                } else {
                    dispatch(output, rangePacket, session, currentKey)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            socket.close()
        }
    }

    /**
     * Read one EncryptedPacket from the stream:
     * - Read 16 bytes: IV
     * - Read 16 bytes: MD5
     * - Read 4 bytes: Content length (big-endian)
     * - Read N bytes: encrypted content
     */
    fun readEncryptedPacket(input: InputStream): EncryptedPacket {
        val iv = readFully(input, 16)
        val md5 = readFully(input, 16)
        val contentLenBytes = readFully(input, 4)
        val contentLen = ByteBuffer.wrap(contentLenBytes)
            .order(ByteOrder.BIG_ENDIAN).int

        // Zero, negative and over 10 MiB (10,485,760 bytes) lengths are rejected before
        // allocating, so a bad length prefix cannot force a huge array.
        if (contentLen <= 0 || contentLen > 10 * 1024 * 1024) {
            throw MessageException("Invalid encrypted content length: $contentLen")
        }

        val encContent = readFully(input, contentLen)
        return EncryptedPacket(iv, md5, encContent)
    }

    /** Read exactly N bytes from stream. */
    fun readFully(input: InputStream, length: Int): ByteArray {
        val buf = ByteArray(length)
        var offset = 0
        // read may return fewer bytes than asked for, so it loops until the buffer is full; a
        // length of 0 returns an empty array without reading.
        while (offset < length) {
            val read = input.read(buf, offset, length - offset)
            if (read == -1) throw MessageException("Connection closed by peer", null)
            offset += read
        }
        return buf
    }

    /**
     * Encrypt and write a ZtpResponsePacket to the output stream.
     * Wire format:
     *   [16 bytes IV][16 bytes MD5(enc)][4 bytes enc_len BE][N bytes enc_content]
     */
    fun writeEncryptedResponse(
        output: OutputStream,
        response: ZtpResponsePacket,
        aesKey: ByteArray,
        session: u789_2,
    ) {
        // Encode ZtpResponsePacket
        val bodyBytes = response.content
        val headers = response.headers
        // Keys and values are cast to String; any other type throws ClassCastException.
        val headerEntries = headers.map { (k, v) ->
            (k as String).toByteArray(Charsets.UTF_8) to (v as String).toByteArray(Charsets.UTF_8)
        }
        // A 4-byte count, then for each entry a 4-byte key length, key, 4-byte value length and
        // value. Example: one header "a" to "bc" gives 4 + 8 + 1 + 2 = 15 bytes.
        val headerBufSize = 4 + headerEntries.sumOf { (k, v) -> 8 + k.size + v.size }
        RangeUtils.checkBufferSize(headerBufSize, "header")
        val headerBuf = ByteBuffer.allocate(headerBufSize).order(ByteOrder.BIG_ENDIAN)
        headerBuf.putInt(headers.size)
        for ((k, v) in headerEntries) {
            headerBuf.putInt(k.size)
            headerBuf.put(k)
            headerBuf.putInt(v.size)
            headerBuf.put(v)
        }
        val headerBytes = ByteArray(headerBuf.position())
        headerBuf.flip(); headerBuf.get(headerBytes)

        // Type, status, header length, header bytes, body length, body; with the 15-byte headers
        // and a 5-byte body that is 12 + 15 + 4 + 5 = 36 bytes.
        val plainBufSize = 4 + 4 + 4 + headerBytes.size + 4 + bodyBytes.size
        RangeUtils.checkBufferSize(plainBufSize, "response")
        val plainBuf = ByteBuffer.allocate(plainBufSize)
            .order(ByteOrder.BIG_ENDIAN)
        plainBuf.putInt(response.type)
        plainBuf.putInt(response.statusCode)
        plainBuf.putInt(headerBytes.size)
        plainBuf.put(headerBytes)
        plainBuf.putInt(bodyBytes.size)
        plainBuf.put(bodyBytes)

        val plainData = ByteArray(plainBuf.position())
        plainBuf.flip(); plainBuf.get(plainData)

        // Encrypt
        val outIv = ByteArray(16)
        (session.ހ as SecureRandom).nextBytes(outIv)
        val aesSpec = SecretKeySpec(aesKey, "AES")
        val ivSpec = IvParameterSpec(outIv)
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        cipher.init(Cipher.ENCRYPT_MODE, aesSpec, ivSpec)
        // PKCS7 padding rounds up to the next multiple of 16 and adds a full block when the length
        // is already aligned, so the 36-byte example becomes 48 bytes.
        val encContent = cipher.doFinal(plainData)
        val outMd5 = MessageDigest.getInstance("MD5").digest(encContent)

        val encLen = encContent.size
        // Applies the same 10 MiB cap that readEncryptedPacket enforces.
        if (encLen < 0 || encLen > 10 * 1024 * 1024) {
            throw MessageException("Invalid encrypted content length: $encLen")
        }
        // The frame is a 36-byte prefix plus the ciphertext, sent with a single write and then
        // flushed.
        val writeBuf = ByteBuffer.allocate(16 + 16 + 4 + encContent.size)
            .order(ByteOrder.BIG_ENDIAN)
        writeBuf.put(outIv)
        writeBuf.put(outMd5)
        writeBuf.putInt(encLen)
        writeBuf.put(encContent)

        val toWrite = ByteArray(writeBuf.position())
        writeBuf.flip(); writeBuf.get(toWrite)

        output.write(toWrite)
        output.flush()
    }

    /**
     * Pass a request through the interceptor, match its path against the router's routes
     * and run the handler. Answers 404 when no route matches and 500 when the handler fails
     * before responding.
     */
    suspend fun dispatch(
        output: OutputStream,
        request: ZtpRequestPacket,
        session: u789_2,
        aesKey: ByteArray,
    ) {
        // Every response the handler sends goes through this callback, encrypted with the key the
        // request was decrypted with.
        val call = TransferCall(request) { response: ZtpResponsePacket ->
            writeEncryptedResponse(output, response, aesKey, session)
        }
        call.contextHolder = ContextHolder(config.context)
        // When the interceptor returns null the request ends here and nothing is written.
        val routed = interceptor.ؠ(FilterChain(), request) ?: return

        val type = routed.type
        val path = routed.path
        val queryStart = path.indexOf('?')
        // Example: "/user/42?x=1&y&x=3" gives base "/user/42" and query {x=3, y=""}. A repeated
        // key keeps its last value, empty pairs are dropped and nothing is URL-decoded.
        val (basePath, query) = if (queryStart < 0) {
            path to emptyMap<String, String>()
        } else {
            val base = path.substring(0, queryStart)
            val queryParams = path.substring(queryStart + 1)
                .split("&")
                .filter { it.isNotEmpty() }
                .associate { pair ->
                    val eq = pair.indexOf('=')
                    if (eq >= 0) pair.substring(0, eq) to pair.substring(eq + 1) else pair to ""
                }
            base to queryParams
        }

        var match: RouteMatch? = null
        // Routes are tried in list order and the first match wins.
        for (route in router.routes) {
            if (route.type != type) continue
            // Empty segments are dropped, so "/a//b/" matches the pattern "a/b".
            val patternSegments = route.path.split("/").filter { it.isNotEmpty() }
            val pathSegments = basePath.split("/").filter { it.isNotEmpty() }
            // Segments written as {name} capture the matching path segment
            val pathParams = run {
                // Segment counts must be equal; no segment matches more than one path segment.
                if (patternSegments.size != pathSegments.size) return@run null
                val params = LinkedHashMap<String, String>()
                for (i in patternSegments.indices) {
                    val segment = patternSegments[i]
                    val actual = pathSegments[i]
                    if (segment.startsWith("{") && segment.endsWith("}")) {
                        // Example: pattern "/user/{id}" against "/user/42" captures id=42.
                        params[segment.substring(1, segment.length - 1)] = actual
                    } else if (segment != actual) {
                        return@run null
                    }
                }
                params
            } ?: continue
            // Query parameters are added after path parameters, so a query key overrides a path
            // parameter with the same name.
            match = RouteMatch(route.handler, pathParams + query)
            break
        }

        if (match == null) {
            // Unmatched requests get a 404 with a null message.
            call.respondError(null, 404)
            return
        }
        call.parameters.putAll(match.params)
        try {
            match.handler(call)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            // A 500 is sent only if the handler has not already responded, so a request never gets
            // a second reply.
            if (!call.responded) {
                call.respondError(e.message ?: "Internal server error", 500)
            }
        }
    }
}
