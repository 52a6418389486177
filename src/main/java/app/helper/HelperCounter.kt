package app.helper

import android.content.Context
import app.agreement.ContentRepository
import com.github.selbetor.zero.music.ui.common.handler.`HelperHandler$special$$inlined$map$1`
import com.github.selbetor.zero.music.ui.common.handler.`HelperHandler$special$$inlined$map$2`
import com.github.selbetor.zero.music.ui.common.handler.`HelperHandler$special$$inlined$map$3`
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class HelperCounter(private val context: Context, val source: ContentRepository) {
    private val countFlow = MutableStateFlow(0)
    /** The help articles as (title, text) pairs, read again on each increment. */
    private val mapped1 = `HelperHandler$special$$inlined$map$1`(countFlow, this)
    @Suppress("UNCHECKED_CAST")
    val mapped1Flow = mapped1 as Flow<List<Pair<String, String>>>
    val mapped2Flow = `HelperHandler$special$$inlined$map$2`(mapped1)
    val mapped3Flow = `HelperHandler$special$$inlined$map$3`(mapped1)

    suspend fun increment() {
        // Refresh runs first; if it throws, the count and mapped flows stay unchanged.
        source.refreshContent()
        countFlow.value += 1
    }
}
