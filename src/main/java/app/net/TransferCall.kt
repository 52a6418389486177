package app.net

import protocol.packet.ZtpResponsePacket
import protocol.packet.ZtpRequestPacket

/**
 * One request on the transfer channel and its answer. The answer carries the request's type and
 * headers; its status is HTTP-like (200 for a plain send). A ByteArray or String body goes as it
 * is (UTF-8), anything else as JSON through its serializer.
 */
class TransferCall(val request: ZtpRequestPacket, private val responder: (ZtpResponsePacket) -> Unit) {
    var contextHolder: ContextHolder? = null

    /** Path and query parameters of the matched route. */
    val parameters = LinkedHashMap<String, String>()
    val headers: Map<String, String> get() = parameters

    val callContext: ContextHolder get() = contextHolder ?: ContextHolder(null).also { contextHolder = it }

    var responded = false
        private set

    fun send(value: Any) = encodeAndSend(value, STATUS_OK)

    fun encodeAndSend(value: Any, status: Int) {
        val body = when (value) {
            is ByteArray -> value
            is String -> value.toByteArray(Charsets.UTF_8)
            else -> callContext.converter.encode(value)
        }
        respond(status, body)
    }

    fun respondError(message: String?, status: Int) {
        respond(status, message?.toByteArray(Charsets.UTF_8) ?: ByteArray(0))
    }

    private fun respond(status: Int, body: ByteArray) {
        responded = true
        responder(ZtpResponsePacket(request.type, status, LinkedHashMap(request.headers), body))
    }

    companion object {
        const val STATUS_OK = 200
    }
}
