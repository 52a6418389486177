/*
 * Models a response with a type, a status code, ordered headers and a raw byte body. Equality
 * compares the body by bytes and the headers by entries regardless of order, and the hash uses the
 * same four fields, so equal packets hash alike.
 */
package protocol.packet

import java.util.LinkedHashMap

data class ZtpResponsePacket constructor(val type: Int, val statusCode: Int, val headers: LinkedHashMap<*, *>, val content: ByteArray) {
    // The content array is compared and hashed by content.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ZtpResponsePacket

        return type == other.type && statusCode == other.statusCode && headers == other.headers && content.contentEquals(other.content)
    }

    override fun hashCode(): Int {
        var result = type
        result = 31 * result + statusCode
        result = 31 * result + headers.hashCode()
        result = 31 * result + content.contentHashCode()
        return result
    }
}
