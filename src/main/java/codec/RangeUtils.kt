package codec

import errors.MessageException
import protocol.packet.ZtpRequestPacket
import java.nio.ByteBuffer
import java.nio.ByteOrder
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Codec of the transfer channel's plain packets (written from TransferSession, which encodes the
 * responses the same way). A request decrypts to, big-endian:
 *   [4 type][4 path length][path UTF-8][4 header block length][header block][4 content length][content]
 * and a header block is [4 count] then, per header, [4 key length][key UTF-8][4 value length][value UTF-8].
 */
object RangeUtils {
    /** Largest buffer or block the channel accepts, the same bound as an encrypted packet's content. */
    const val MAX_SIZE = 10 * 1024 * 1024

    @JvmStatic
    fun checkBufferSize(size: Int, name: String) {
        if (size < 0 || size > MAX_SIZE) {
            throw MessageException("Invalid $name buffer size: $size")
        }
    }

    /** AES-CBC with PKCS#7 padding, the cipher that TransferSession encrypts its replies with. */
    @JvmStatic
    fun decrypt(encContent: ByteArray, key: ByteArray, iv: ByteArray): ByteArray {
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
        return cipher.doFinal(encContent)
    }

    @JvmStatic
    fun decode(plain: ByteArray): ZtpRequestPacket {
        try {
            val buffer = ByteBuffer.wrap(plain).order(ByteOrder.BIG_ENDIAN)
            val type = buffer.int
            val path = String(readBlock(buffer, "path"), Charsets.UTF_8)
            val headerBlock = ByteBuffer.wrap(readBlock(buffer, "header")).order(ByteOrder.BIG_ENDIAN)
            val headers = LinkedHashMap<String, String>()
            val count = headerBlock.int
            checkBufferSize(count, "header count")
            repeat(count) {
                val key = String(readBlock(headerBlock, "header key"), Charsets.UTF_8)
                headers[key] = String(readBlock(headerBlock, "header value"), Charsets.UTF_8)
            }
            val content = readBlock(buffer, "content")
            return ZtpRequestPacket(type, path, headers, content)
        } catch (e: java.nio.BufferUnderflowException) {
            throw MessageException("Truncated request packet", e)
        }
    }

    private fun readBlock(buffer: ByteBuffer, name: String): ByteArray {
        val size = buffer.int
        checkBufferSize(size, name)
        if (size > buffer.remaining()) throw MessageException("Truncated $name: $size > ${buffer.remaining()}")
        return ByteArray(size).also { buffer.get(it) }
    }
}
