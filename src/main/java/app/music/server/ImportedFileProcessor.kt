package app.music.server

import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs a server call on the IO dispatcher.
fun <T, R> TransferViewModel.ioCallHandler(handle: suspend (T, TransferViewModel) -> R): suspend (T) -> R = { call ->
    withContext(Dispatchers.IO) { handle(call, this@ioCallHandler) }
}

// Hands a received file to the media scanner and the library scanner.
fun TransferViewModel.importedFileHandler(): suspend (File) -> Unit = { file ->
    scanImportedFile(file)
}

/**
 * The handler of each received file that the transfer start builds (`ImportedFileProcessor(vm, null,
 * kind)`): kind 1 is the import queue's processor, which scans an imported file into the library
 * (importedFileHandler); kind 0, the server's own callback, does the same on the IO dispatcher
 * (ioCallHandler), for a file that a route hands over outside the queue.
 */
class ImportedFileProcessor(
    private val viewModel: TransferViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) {
    suspend operator fun invoke(file: File) = when (kind) {
        0 -> viewModel.ioCallHandler<File, Unit> { received, owner -> owner.scanImportedFile(received) }(file)
        else -> viewModel.importedFileHandler()(file)
    }
}
