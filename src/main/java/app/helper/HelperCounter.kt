package app.helper

import android.content.Context
import app.agreement.ContentRepository
import kotlinx.coroutines.flow.MutableStateFlow

class HelperCounter(private val context: Context, private val source: ContentRepository) {
    private val countFlow = MutableStateFlow(0)
    private val mapped1Flow = countFlow.mapFlow1(this)
    val mapped2Flow = mapped1Flow.mapFlow2()
    val mapped3Flow = mapped1Flow.mapFlow3()

    suspend fun increment() {
        // Refresh runs first; if it throws, the count and mapped flows stay unchanged.
        source.refreshContent()
        countFlow.value += 1
    }
}
