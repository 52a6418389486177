package app.helper

import android.content.Context
import app.agreement.ContentRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

/**
 * The help page's source: the help articles as (title, text) pairs, read again each time the page
 * refreshes them from the server (increment).
 */
class HelperCounter(private val context: Context, val source: ContentRepository) {
    private val countFlow = MutableStateFlow(0)

    /** The help articles as (title, text) pairs, read again on each increment. */
    val mapped1Flow: Flow<List<Pair<String, String>>> = countFlow.map {
        source.loadHelpItems().map { it.title to it.content }
    }

    /** The second article (the first when there is one only). */
    val mapped2Flow: Flow<Pair<String, String>> = mapped1Flow.mapNotNull { it.getOrNull(1) ?: it.firstOrNull() }

    /** The first article. */
    val mapped3Flow: Flow<Pair<String, String>> = mapped1Flow.mapNotNull { it.firstOrNull() }

    suspend fun increment() {
        // Refresh runs first; if it throws, the count and mapped flows stay unchanged.
        source.refreshContent()
        countFlow.value += 1
    }
}
