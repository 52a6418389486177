package app.music.server

import java.io.File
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
