package blacklist

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.room.util.performSuspending
import app.album.SongRepository
import app.artist.data.EntityWriteFunction
import app.artist.data.observeAll
import app.model.Blacklist
import app.playlist2.AddResult
import app.playlist2.FileImporter
import app.recycler.SwipeCallback
import kotlinx.coroutines.flow.internal.u78f_2
import kotlinx.coroutines.flow.map
import ml.sky233.zero.music.R
import valbevel.databinding.recycler.DataList
import valbevel.databinding.recycler.Item
import valbevel.databinding.recycler.Layout
import valbevel.extension.toast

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

    /** Swiping a row away deletes its entry (u78f_2 kind 6); the add row (position 0) stays put (app.rules.RouteLambda kind 3's rule). */
    @JvmField val swipeCallback = SwipeCallback({ position: Any? -> position as Int != 0 }, u78f_2(6, this))

    /** A folder picked for the blacklist (the picker's result): added through the importer, the outcome told by a toast. */
    suspend fun addPath(path: String) {
        when (importer.importFile(path)) {
            AddResult.SUCCESS -> toast(R.string.add_finished)
            AddResult.NESTED -> toast(R.string.exist_folder_not_allowed_add)
            AddResult.DUPLICATE -> toast(R.string.path_already_added)
        }
    }

    suspend fun delete(entry: Blacklist) {
        performSuspending(songRepository.dao.database, false, true, EntityWriteFunction(songRepository.dao, entry, 1)::invoke)
    }
}
