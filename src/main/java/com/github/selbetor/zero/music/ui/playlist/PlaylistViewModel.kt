package com.github.selbetor.zero.music.ui.playlist

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.album.PlaylistQueryService
import app.backup.BackupImporter
import app.playlist2.FolderRepository
import valbevel.databinding.recycler.Item

/**
 * The playlists screen and the new-playlist screen: the list (a head row with "new" and "import",
 * then one row a playlist), the new playlist's fields, and the import of a playlist file.
 */
class PlaylistViewModel(
    @JvmField val repository: PlaylistQueryService,
    @JvmField val folders: FolderRepository,
    @JvmField val importer: BackupImporter,
) : ViewModel() {
    @JvmField
    val playlists: LiveData<List<Item>> = `PlaylistViewModel$special$$inlined$map$1`(repository.observeAllPlaylists(), this).asLiveData()

    /** The new playlist's name. */
    @JvmField
    val nameField = ObservableField("")

    /** The new playlist's short name, whose first letter files it in the list (blank: the name). */
    @JvmField
    val altNameField = ObservableField("")

    /** The folder a folder playlist keeps in step with. */
    @JvmField
    val pathField = ObservableField("")

    /** On: the new playlist follows a folder; off: the user fills it. */
    @JvmField
    val switchField = ObservableField(false)

    /** True while the new playlist is being written. */
    @JvmField
    val adding = MutableLiveData(false)

    /** Reads a playlist file written by the export and adds it as a new playlist. */
    suspend fun importPlaylist(path: String) = importer.readBackup(path)
}
