/*
 * Syncs a path through PageSyncer first, then stores a Blacklist record for it in the
 * SongRepository, with no duplicate or nesting check.
 */
package app.playlist2

import app.album.SongRepository
import app.model.Blacklist
import java.io.File
import java.math.BigInteger
import java.security.MessageDigest

class FileIndexer(
    private val store: PageSyncer,
    private val remote: SongRepository
) {
    suspend fun indexFile(path: String) {
        store.loadAndSync(path)
        // Hex MD5 of the path, zero-padded to 32 characters
        val digest = MessageDigest.getInstance("MD5").digest(path.toByteArray(Charsets.UTF_8))
        // Unlike FileImporter, the second field is always false here rather than read from disk.
        val fileInfo = Blacklist(
            File(path).name,
            false,
            path,
            BigInteger(1, digest).toString(16).padStart(32, '0'),
            0,
        )
        remote.loadPlaylist(fileInfo)
    }
}
