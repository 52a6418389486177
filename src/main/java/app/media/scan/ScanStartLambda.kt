package app.media.scan

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ScanViewModel.startScanLoudness() {
    // Read before switching to IO; throws if analyzeHandler was never set.
    val handler = analyzeHandler
    withContext(Dispatchers.IO) { LoudnessAnalysis(handler)() }
}

internal suspend fun ScanViewModel.startScanPublish() { publishProgress() }

/**
 * The scan screen's launched work, as its Java callers start it (`new ScanStartLambda(vm, null, kind)`):
 * kind 0 the loudness analysis (AnalyzeAudioDialog), any other kind the progress publish (ScanModeAction 1).
 */
class ScanStartLambda(private val viewModel: ScanViewModel, completion: kotlin.coroutines.Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) viewModel.startScanLoudness() else viewModel.startScanPublish()
    }
}
