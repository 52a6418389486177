package app.media.scan

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ScanViewModel.startScanLoudness() {
    // Read before switching to IO; throws if analyzeHandler was never set.
    val handler = analyzeHandler
    withContext(Dispatchers.IO) { LoudnessAnalysis(handler) }
}

internal suspend fun ScanViewModel.startScanPublish() { publishProgress() }
