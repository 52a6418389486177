/*
 * Holds an encrypted payload as three byte arrays and gives it value semantics, so packets with
 * identical bytes are equal and hash alike. The arrays are held by reference, so changing their
 * contents later changes both results.
 */
package protocol.packet

data class EncryptedPacket constructor(val iv: ByteArray, val md5: ByteArray, val encContent: ByteArray) {
    // Arrays are compared and hashed by content.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EncryptedPacket

        if (!iv.contentEquals(other.iv)) return false
        if (!md5.contentEquals(other.md5)) return false
        if (!encContent.contentEquals(other.encContent)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = iv.contentHashCode()
        result = 31 * result + md5.contentHashCode()
        result = 31 * result + encContent.contentHashCode()
        return result
    }
}
