/*
 * Imports uploaded music files one at a time: enqueue checks each upload and deduplicates it by
 * MD5 hash, then sends it to an unbounded channel that processQueue drains in order on the IO
 * dispatcher. Each file is saved into the library through the media store saver and then passed to
 * the file processor. A hash stays in pendingMd5s until its import ends and moves to processedMd5s
 * on success, while a failure releases it. knownMd5s returns the union of both sets.
 */
package app.music.upload

import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import logging.toLoggableMd5
import logging.toLoggablePath
import app.music.server.ImportedFileProcessor
import app.music.server.MediaStoreSaver
import org.slf4j.Logger

internal class MusicImportQueue(
    scope: CoroutineScope,
    private val libraryDir: File,
    private val fileImporter: MediaStoreSaver,
    private val fileProcessor: ImportedFileProcessor,
    private val logger: Logger,
) {
    /**
     * Child of the caller's Job, so cancelling the caller stops imports, while one failed child
     * coroutine does not cancel the queue loop or the others.
     */
    @JvmField val supervisorJob = SupervisorJob(scope.coroutineContext[Job])
    private val importScope = CoroutineScope(
        scope.coroutineContext + Dispatchers.IO + supervisorJob,
    )
    /**
     * Unlimited capacity means trySend fails only once the channel is closed, never because it is
     * full.
     */
    @JvmField val importQueue = Channel<UploadedFile>(Channel.UNLIMITED)
    private val pendingMd5s = ConcurrentHashMap.newKeySet<String>()
    private val processedMd5s = ConcurrentHashMap.newKeySet<String>()
    class UploadedFile(
        val file: File,
        val fileMd5: String,
    )

    init {
        libraryDir.mkdirs()
        importScope.launch { processQueue() }
    }

    fun enqueue(
        file: File,
        fileMd5: String,
    ) {
        // A hash must have 32 characters, and add returns false for a hash already pending, so a
        // repeated upload is dropped until its import ends.
        if (fileMd5.length != 32 || !file.isFile || !pendingMd5s.add(fileMd5)) return
        val result = importQueue.trySend(UploadedFile(file, fileMd5))
        if (result.isFailure) {
            val error = result.exceptionOrNull() ?: IllegalStateException("Import queue is closed")
            // Releases the hash so a later enqueue of the same file is not rejected as a
            // duplicate.
            pendingMd5s.remove(fileMd5)
            logger.error(
                "Failed to enqueue uploaded music file file={}, md5={}",
                file.absolutePath.toLoggablePath(),
                fileMd5.toLoggableMd5(),
                error,
            )
        }
    }

    private suspend fun processQueue() {
        // Ends only when the channel is closed, and each file finishes before the next one starts.
        for (uploadedFile in importQueue) {
            importFile(uploadedFile)
        }
    }

    private suspend fun importFile(uploadedFile: UploadedFile) {
        // A file removed after enqueue is skipped without logging; only its hash is freed.
        if (!uploadedFile.file.isFile) {
            pendingMd5s.remove(uploadedFile.fileMd5)
            return
        }

        var currentUploadedFile = uploadedFile
        try {
            val sourceFile = uploadedFile.file
            val importedFile = fileImporter.save(sourceFile, sourceFile.name, uploadedFile.fileMd5)
            // From here on, failure handling refers to the saved library copy rather than the
            // upload.
            currentUploadedFile = UploadedFile(importedFile, uploadedFile.fileMd5)
            require(importedFile.isFile) {
                "Imported music file was not created: ${importedFile.absolutePath}"
            }
            fileProcessor(importedFile)
            processedMd5s += uploadedFile.fileMd5
            pendingMd5s.remove(uploadedFile.fileMd5)
            // Skips deletion when the saver returned the source path itself, which would otherwise
            // remove the imported file.
            if (sourceFile.exists() && sourceFile.absolutePath != importedFile.absolutePath) {
                sourceFile.delete()
            }
            // Remove the source's directory if it is an empty subdirectory directly under the library directory
            val parentDir = sourceFile.parentFile
            if (parentDir != null && parentDir.absolutePath != libraryDir.absolutePath) {
                if (parentDir.parentFile?.absolutePath == libraryDir.absolutePath) {
                    if ((parentDir.list() ?: emptyArray()).isEmpty()) {
                        parentDir.delete()
                    }
                }
            }
        } catch (error: Throwable) {
            logger.error(
                "Failed to import uploaded music file file={}, md5={}",
                uploadedFile.file.absolutePath.toLoggablePath(),
                uploadedFile.fileMd5.toLoggableMd5(),
                error,
            )
            // Any failure, from save through directory cleanup, ends here, and the hash is
            // released in a separate coroutine on the import scope.
            importScope.launch {
                handleImportFailure(
                    queue = this@MusicImportQueue,
                    uploadedFile = currentUploadedFile,
                )
            }
        }
    }

    /** The hashes queued or already imported, which the library route reports as transferred. */
    fun knownMd5s(): Set<String> = pendingMd5s + processedMd5s

    /**
     * A failed import releases its hash, so the same upload can be queued again (the next start
     * queues again what is left in the completed folder); the file is left where it is.
     */
    private fun handleImportFailure(queue: MusicImportQueue, uploadedFile: UploadedFile) {
        queue.pendingMd5s.remove(uploadedFile.fileMd5)
    }
}

/** Saves an uploaded file through the media store saver (its suspend form), giving the library file. */
internal suspend fun MediaStoreSaver.save(file: File, fileName: String, fileMd5: String): File =
    (this as suspend (File, String, String) -> File)(file, fileName, fileMd5)
