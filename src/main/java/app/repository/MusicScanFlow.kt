package app.repository

import app.scan.ProgressState
import kotlinx.coroutines.flow.StateFlow

/**
 * One scan of the library as the scan dialog follows it (`new MusicScanFlow(scanner)`): [progress]
 * tells the files found and done (the dialog's numbers, kotlinx.coroutines.flow.u79c_2 kind 16), and
 * [scan] runs the scan over the sources the scan screen has on (androidx.lifecycle.u7a2_2 kind 11).
 */
class MusicScanFlow(private val repository: MusicRepositoryImpl) {
    val progress: StateFlow<ProgressState> get() = repository.state

    /** Scans the chosen sources into the library; the number of songs written. */
    suspend fun scan(mediaStore: Boolean, customFolders: Boolean): Int = repository.scanLibrary(mediaStore, customFolders)
}
