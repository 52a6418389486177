/*
 * Holds one incoming request and turns a handler's payload into a Response that is handed to the
 * responder. send answers with status 200: null becomes an empty body, a byte array goes out
 * unchanged, and any other value is serialized to UTF-8 text by the codec of callContext's
 * handler, so callContext must be set before sending. The request's id header, when present, is
 * copied into the response.
 */
package rpc

import com.bumptech.glide.u52c_2
import kotlinx.serialization.KSerializer
import protocol.Request
import protocol.Response
import u56e.u588
import u814.u52a_2

class AdvanceContinuation(
    val request: Request,
    private val responder: ResponseSender
) {

    val headers = mutableMapOf<String, String>()

    lateinit var callContext: RemoveItemContinuation

    var sent = false

    suspend fun send(payload: Any?) {
        sendInternal(payload, 200)
    }

    private suspend fun sendInternal(payload: Any?, code: Int) {
        val bytes = when (payload) {
            null -> ByteArray(0)
            is ByteArray -> payload
            is List<*> -> {
                val codec = callContext.handler.codec as u52a_2
                val firstElement = payload.firstOrNull()
                // With no element, there is nothing to take a serializer from, so an empty list is
                // written as a literal [].
                if (firstElement != null) {
                    val encodedList = codec.ԩ(
                        com.bumptech.glide.u52a_2.Ԩ(u52c_2.ސ(codec.Ԩ, firstElement.javaClass)),
                        payload
                    )
                    encodedList.toByteArray(Charsets.UTF_8)
                } else {
                    "[]".toByteArray(Charsets.UTF_8)
                }
            }
            else -> {
                val codec = callContext.handler.codec as u52a_2
                codec.ԩ(u52c_2.ސ(codec.Ԩ, u588.ރ(payload::class)) as KSerializer<Any>, payload)
                    .toByteArray(Charsets.UTF_8)
            }
        }

        // The request id is echoed back so the caller can match the response
        val responseHeaders = LinkedHashMap<String, String>()
        request.headers["x-ztp-request-id"]?.let { reqId ->
            responseHeaders["x-ztp-request-id"] = reqId
        }

        val response = Response(request.type, code, responseHeaders, bytes)
        responder(response)
        sent = true
    }
}
