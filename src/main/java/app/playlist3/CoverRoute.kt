package app.playlist3

import app.net.TransferCall as NetCall
import app.transfer.dto.DeviceSpaceDto
import java.io.File

/**
 * Mode 0 reports the usable and total space of [file].
 * Mode 1 serves the cover `<md5>.jpg` from [file], where the MD5 comes from the
 * `x-file-md5` request header or the `fileMd5` value of the call.
 */
class CoverRoute(
    private val file: File,
    private val variant: Int,
) {
    suspend operator fun invoke(call: NetCall) {
        when (variant) {
            0 -> {
                // Creating the directory first means the space queries read a real path.
                // File.usableSpace and totalSpace return 0 for a path that does not exist.
                file.mkdirs()
                val freespace = file.usableSpace
                val totalspace = file.totalSpace
                call.send(
                    DeviceSpaceDto(
                        freespace,
                        totalspace,
                    ),
                )
            }
            else -> {
                // The x-file-md5 request header takes precedence over the call's fileMd5 value.
                val md5 = call.request.headers["x-file-md5"] ?: call.headers["fileMd5"]
                if (md5 == null) {
                    call.encodeAndSend("Missing x-file-md5", 400)
                    return
                }
                // The MD5 is used as given as the file name stem, so "abc" resolves to "abc.jpg"
                // inside the cover directory.
                val coverFile = File(file, "$md5.jpg")
                // Only files directly inside the cover directory are served
                if (coverFile.parentFile != file || !coverFile.exists()) {
                    call.encodeAndSend("Cover not found", 404)
                    return
                }
                // The whole cover is read into memory before it is sent.
                val bytes = coverFile.readBytes()
                call.send(bytes)
            }
        }
    }
}
