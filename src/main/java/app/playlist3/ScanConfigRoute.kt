package app.playlist3

import app.net.NetCall
import app.scan.FileScanner
import app.scan.ScanTask
import app.transfer.dto.ScanRequest

/**
 * Reads the scan flags and the optional [ScanRequest] body, runs a scan on the
 * repository's [FileScanner] and answers "ok".
 */
class ScanConfigRoute(
    private val repository: PlaylistRepository,
) {
    suspend operator fun invoke(call: NetCall) {
        // toBooleanStrictOrNull accepts only "true" or "false", so a missing header, "TRUE" or "1"
        // all turn the flag off.
        val custom = call.request.headers["x-scan-custom"]?.toBooleanStrictOrNull() == true
        val covers = call.request.headers["x-scan-system"]?.toBooleanStrictOrNull() == true
        // An empty body means a default ScanRequest instead of a decode error.
        val body = if (call.request.content.isEmpty()) {
            ScanRequest()
        } else {
            SerialFieldSet.Default.decodeFromString(
                call.request.content.decodeToString(),
                ScanRequest.serializer(),
            )
        }
        val files = body.files
        // The cast throws if the repository's scanner is not a FileScanner.
        ScanTask(repository.scanner as FileScanner).run()
        call.send("ok")
    }
}
