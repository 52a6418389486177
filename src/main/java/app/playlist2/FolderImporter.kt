/*
 * Adds a folder path as a CustomFolder through ArtistRepository2 with the same checks as
 * FileImporter: a match from ސ gives DUPLICATE, ތ in either order gives NESTED, otherwise the
 * folder is registered and SUCCESS is returned.
 */
package app.playlist2

import app.album.ArtistRepository2
import app.model.CustomFolder
import java.io.File
import java.math.BigInteger
import java.security.MessageDigest

class FolderImporter(
    private val repository: ArtistRepository2
) {
    suspend fun importFolder(path: String): AddResult {
        for (existingFolder in repository.retrieveFolders() as List<CustomFolder>) {
            val other = existingFolder.filePath
            if (com.bumptech.glide.u52a_2.ސ(path) == com.bumptech.glide.u52a_2.ސ(other)) {
                return AddResult.DUPLICATE
            }
            // One path lies inside the other
            if (com.bumptech.glide.u52a_2.ތ(path, other) || com.bumptech.glide.u52a_2.ތ(other, path)) {
                return AddResult.NESTED
            }
        }

        // Hex MD5 of the path, zero-padded to 32 characters
        val digest = MessageDigest.getInstance("MD5").digest(path.toByteArray(Charsets.UTF_8))
        val folder = CustomFolder(
            File(path).name,
            path,
            BigInteger(1, digest).toString(16).padStart(32, '0'),
            0,
        )
        repository.registerFolder(folder)
        return AddResult.SUCCESS
    }
}
