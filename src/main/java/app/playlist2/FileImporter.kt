/*
 * Adds a path to the SongRepository's stored Blacklist entries, refusing it when ސ gives both
 * paths the same value or ތ relates them in either order.
 */
package app.playlist2

import app.album.SongRepository
import app.model.Blacklist
import java.io.File
import java.math.BigInteger
import java.security.MessageDigest

class FileImporter(
    private val dataSource: SongRepository
) {
    suspend fun importFile(path: String): AddResult {
        // Entries are checked in list order, so the first match decides the result; an empty list
        // goes straight to insertion.
        for (existingItem in dataSource.getExcludedMusicsForPlaylist() as List<Blacklist>) {
            val other = existingItem.filePath
            if (com.bumptech.glide.u52a_2.ސ(path) == com.bumptech.glide.u52a_2.ސ(other)) {
                return AddResult.DUPLICATE
            }
            // One path lies inside the other
            if (com.bumptech.glide.u52a_2.ތ(path, other) || com.bumptech.glide.u52a_2.ތ(other, path)) {
                return AddResult.NESTED
            }
        }

        val file = File(path)
        // Hex MD5 of the path, zero-padded to 32 characters
        val digest = MessageDigest.getInstance("MD5").digest(path.toByteArray(Charsets.UTF_8))
        // isFile is read from disk at this moment, so it is false for a path that does not exist.
        val info = Blacklist(
            file.name,
            file.isFile,
            path,
            BigInteger(1, digest).toString(16).padStart(32, '0'),
            0,
        )
        dataSource.loadPlaylist(info)
        return AddResult.SUCCESS
    }
}
