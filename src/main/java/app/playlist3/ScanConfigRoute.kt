/*
 * Starts a library scan from two header flags and answers "ok" after scanLibrary returns.
 */
package app.playlist3

import app.net.TransferCall as NetCall
import app.scan.FileScanner
import app.repository.MusicRepositoryImpl
import app.transfer.dto.ScanRequest

/**
 * Reads the scan flags and the optional [ScanRequest] body, runs a scan on the
 * repository's [FileScanner] and answers "ok".
 */
class ScanConfigRoute(
    private val repository: PlaylistRepository,
) {
    suspend operator fun invoke(call: NetCall) {
        // toBooleanStrictOrNull accepts only exact "true" or "false", so "TRUE", "1" or a missing
        // header all leave the flag false.
        val custom = (call.request.headers["x-scan-custom"] as String?)?.toBooleanStrictOrNull() == true
        // This x-scan-system flag is the first argument of scanLibrary, and x-scan-custom is the
        // second.
        val covers = (call.request.headers["x-scan-system"] as String?)?.toBooleanStrictOrNull() == true
        // An empty body gives a default ScanRequest instead of a JSON decoding error.
        val body = if (call.request.content.isEmpty()) {
            ScanRequest()
        } else {
            kotlinx.serialization.json.Json.Default.decodeFromString(
                ScanRequest.Companion.serializer() as kotlinx.serialization.KSerializer<ScanRequest>,
                call.request.content.decodeToString(),
            )
        }
        val files = body.customPaths
        (repository.scanner as FileScanner as MusicRepositoryImpl).scanLibrary(covers, custom)
        call.send("ok")
    }
}
