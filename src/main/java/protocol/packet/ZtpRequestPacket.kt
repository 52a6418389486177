/*
 * Models a request with a type, a path, ordered headers and a raw byte body, compared by value.
 * Headers use LinkedHashMap equality, which ignores insertion order, so requests with the same
 * entries in a different order are equal.
 */
package protocol.packet

import java.util.LinkedHashMap

data class ZtpRequestPacket constructor(val type: Int, val path: String, val headers: LinkedHashMap<*, *>, val content: ByteArray) {
    // The content array is compared and hashed by content.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ZtpRequestPacket

        return type == other.type && path == other.path && headers == other.headers && content.contentEquals(other.content)
    }

    override fun hashCode(): Int {
        var result = type
        result = 31 * result + path.hashCode()
        result = 31 * result + headers.hashCode()
        result = 31 * result + content.contentHashCode()
        return result
    }
}
