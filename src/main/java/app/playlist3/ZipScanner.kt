/*
 * Passes the given file to the handler only when it exists and its name ends in ".zip".
 */
package app.playlist3

import app.coroutines.ZeroMultiSuspendLambda
import java.io.File

class ZipScanner(
    private val handler: ZeroMultiSuspendLambda
) {
    suspend operator fun invoke(name: String, file: File, other: String, content: Map<*, *>) {
        scanZip(file)
    }

    // Hands existing .zip files to the handler
    private suspend fun scanZip(zip: File) {
        // The suffix check is case-sensitive, so "a.ZIP" is skipped.
        if (zip.exists() && zip.name.endsWith(".zip")) {
            handler.invoke(zip)
        }
    }
}
