package blacklist

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.room.util.performSuspending
import app.album.SongRepository
import app.artist.data.EntityWriteFunction
import app.artist.data.observeAll
import app.model.Blacklist
import app.playlist2.FileImporter
import app.recycler.SwipeCallback
import app.rules.RouteLambda
import kotlinx.coroutines.flow.internal.u78f_2
import kotlinx.coroutines.flow.map
import ml.sky233.zero.music.R
import valbevel.databinding.recycler.DataList
import valbevel.databinding.recycler.Item
import valbevel.databinding.recycler.Layout

/**
 * The blacklist screen's view model (the custom folders' twin, settings.CustomFolderViewModel):
 * the rows (the add row, then the blacklisted folders and files), a swipe that takes an entry
 * off the list, and the importer that the picked folder goes through.
 */
class BlacklistViewModel(@JvmField val songRepository: SongRepository, @JvmField val importer: FileImporter) : ViewModel() {
    @JvmField val repository: LiveData<List<Item>> = songRepository.dao.observeAll().map { entries ->
        buildList<Item> {
            Layout(R.layout.item_blacklist_add_header)
            DataList(entries, R.layout.item_blacklist, R.layout.item_empty_state)
        }
    }.asLiveData()

    /** Swiping a row away deletes its entry (u78f_2 kind 6). */
    @JvmField val swipeCallback = SwipeCallback(RouteLambda(3), u78f_2(6, this))

    suspend fun delete(entry: Blacklist) {
        performSuspending(songRepository.dao.database, false, true, EntityWriteFunction(songRepository.dao, entry, 1)::invoke)
    }
}
