package app.agreement

import android.content.Context
import android.content.SharedPreferences
import com.github.selbetor.zero.network.model.AppHelpItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import network.api.ApiService

class ContentRepository(val context: Context, val api: ApiService) {
    val preferences: SharedPreferences = context.getSharedPreferences("app_content", Context.MODE_PRIVATE)
    /**
     * Stored items with extra fields still decode.
     */
    val json = Json { ignoreUnknownKeys = true }


    fun loadHelpItems(): List<AppHelpItem> {
        // Nothing stored and malformed JSON both yield an empty list.
        val stored = preferences.getString(KEY_HELP_ITEMS, null) ?: return emptyList()
        return runCatching {
            json.decodeFromString(ListSerializer(AppHelpItem.Companion.serializer() as KSerializer<AppHelpItem>), stored)
        }.getOrDefault(emptyList())
    }

    /**
     * Reads the stored list on the IO dispatcher, off the main thread.
     */
    suspend fun refreshContent(): Result<List<AppHelpItem>> = withContext(Dispatchers.IO) {
        runCatching { loadHelpItems() }
    }

    companion object {
        private const val KEY_HELP_ITEMS = "help_items_json"
    }
}
