package qqgroup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.agreement.ContentRepository
import com.github.selbetor.zero.network.model.QqGroupItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ml.sky233.zero.music.R
import valbevel.databinding.recycler.DataList
import valbevel.databinding.recycler.Item
import valbevel.databinding.recycler.Layout

/**
 * The QQ groups page: the groups the server lists, fetched on open (ContentRepository.fetchQqGroups fetches them and
 * keeps a copy), the last copy shown while it loads or when it fails.
 */
class QqGroupsViewModel(private val repository: ContentRepository) : ViewModel() {
    private val failures = MutableSharedFlow<Throwable>(extraBufferCapacity = 1)

    /** Each failed fetch, for the page's toast. */
    val groupCache: Flow<Throwable> = failures

    private val rows = MutableLiveData<List<Item>>()

    /** The page's rows: a state row (loading, refreshing, failed) and the groups. */
    @JvmField
    val groups: LiveData<List<Item>> = rows

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            val cached = cachedGroups()
            rows.value = if (cached.isEmpty()) {
                listOf(Item.Layout(R.layout.item_qq_groups_loading))
            } else {
                buildList { Layout(R.layout.item_qq_groups_refreshing); DataList(cached, R.layout.item_qq_group) }
            }
            runCatching { withContext(Dispatchers.IO) { repository.fetchQqGroups() } }
                .onSuccess { fetched -> rows.value = buildList { DataList(fetched, R.layout.item_qq_group, R.layout.item_qq_groups_failed_empty) } }
                .onFailure { error ->
                    failures.tryEmit(error)
                    rows.value = if (cached.isEmpty()) {
                        listOf(Item.Layout(R.layout.item_qq_groups_failed_empty))
                    } else {
                        buildList { Layout(R.layout.item_qq_groups_failed_cache); DataList(cached, R.layout.item_qq_group) }
                    }
                }
        }
    }

    /** The groups of the last fetch that succeeded (kept by the fetch), none when there is no copy. */
    private fun cachedGroups(): List<QqGroupItem> = repository.loadQqGroups()
}
