package app.agreement

import android.content.Context
import android.content.SharedPreferences
import com.github.selbetor.zero.network.model.AppContentVersionRequest
import com.github.selbetor.zero.network.model.AppHelpItem
import com.github.selbetor.zero.network.model.QqGroupItem
import com.github.selbetor.zero.network.model.QqGroupsReply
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
     * Asks the server for the help articles, on the IO dispatcher, off the main thread; it sends
     * them only when it holds a newer version than the stored one, and they are stored. The result
     * is the stored list, or the failure (then the stored list stays).
     */
    suspend fun refreshContent(): Result<List<AppHelpItem>> = withContext(Dispatchers.IO) {
        runCatching {
            val reply = api.getHelp(AppContentVersionRequest(preferences.getInt(KEY_HELP_VERSION, 0)))
            if (reply.needUpdate) {
                @Suppress("UNCHECKED_CAST")
                val items = reply.items as List<AppHelpItem>
                preferences.edit()
                    .putInt(KEY_HELP_VERSION, reply.latestVersion)
                    .putString(KEY_HELP_ITEMS, json.encodeToString(ListSerializer(AppHelpItem.Companion.serializer() as KSerializer<AppHelpItem>), items))
                    .apply()
            }
            loadHelpItems()
        }
    }

    /** The QQ groups of the last fetch that succeeded, none when there is no copy. */
    fun loadQqGroups(): List<QqGroupItem> {
        val stored = preferences.getString(KEY_QQ_GROUPS, null) ?: return emptyList()
        return runCatching { json.decodeFromString(qqGroupsSerializer(), stored) }.getOrDefault(emptyList())
    }

    /**
     * Asks the server for the QQ groups (app/qq-groups) and keeps a copy of what it sends; a failed
     * fetch throws and leaves the copy as it was.
     */
    suspend fun fetchQqGroups(): List<QqGroupItem> {
        val reply = api.getQqGroups() as QqGroupsReply
        @Suppress("UNCHECKED_CAST")
        val items = reply.items as List<QqGroupItem>
        // apply writes to disk in the background; the items are returned without waiting for it.
        preferences.edit().putString(KEY_QQ_GROUPS, json.encodeToString(qqGroupsSerializer(), items)).apply()
        return items
    }

    @Suppress("UNCHECKED_CAST")
    private fun qqGroupsSerializer() = ListSerializer(QqGroupItem.Companion.serializer() as KSerializer<QqGroupItem>)

    companion object {
        private const val KEY_QQ_GROUPS = "qq_group_items_json"
        private const val KEY_HELP_ITEMS = "help_items_json"
        private const val KEY_HELP_VERSION = "help_version"
    }
}
