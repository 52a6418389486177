package app.album3

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.album.AlbumRepository
import app.db.album.Album
import app.media.MediaSource
import app.menu.MenuController
import app.playlist.MusicViewModel
import app.playlist2.PlaylistFlow
import app.playlist2.TrackIndexer
import app.setting.InterfaceSetting
import app.util.toAlbumItems
import valbevel.databinding.recycler.Layout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ml.sky233.zero.music.R

class AlbumViewModel(
    albumRepository: AlbumRepository,
    val repository: PlaylistFlow,
    val settings: InterfaceSetting,
    val mediaSource: MediaSource,
    val playbackController: MusicViewModel,
    val resourceProvider: TrackIndexer,
    savedState: SavedStateHandle
) : ViewModel() {
    /**
     * Null when the saved state has no "Album" entry; init then skips resetting the current album.
     */
    private val album = savedState.get<Album>("Album")
    private val pageState = MutableStateFlow(0)
    /**
     * Both Boolean values have an entry, so the first() lookup in settingsData always finds a
     * layout for the grid setting.
     */
    private val layoutOptions = listOf(
        true to R.layout.item_album,
        false to R.layout.item_album_list_compat,
    )
    private var lastPosition = RecyclerView.NO_POSITION

    private val albums = albumRepository.observeAlbums()
    private val _headerState = MutableStateFlow<List<Any>>(ArrayList<Any>().apply {
        Layout(R.layout.item_album_detail_header)
    }.toList())
    val headerState = _headerState.asStateFlow()

    private val menuController = MenuController(playbackController, mediaSource)

    val pageData = pageState.asLiveData()

    val albumData = albums.toAlbumItems().asLiveData()

    /**
     * True while the album list is empty.
     */
    val trackData = albums.map { it.isEmpty() }.asLiveData()

    // item layout for the grid or list setting
    val settingsData = settings.albumGridList.state.map { grid ->
        layoutOptions.first { it.first == grid }.second
    }.asLiveData()

    /**
     * Each header emission waits for the first currentAlbum value before calling sparkByPlaylist.
     */
    val headerData = headerState.onEach {
        resourceProvider.sparkByPlaylist(repository.currentAlbum.first())
    }.asLiveData()

    /**
     * Resets the current album only when albums exist, the grid setting is false and an album was
     * passed in.
     */
    val combinedData = combine(albums, settings.albumGridList.state) { albums, grid ->
        if (albums.isNotEmpty() && grid == false) album?.let {
            repository.resetCurrentAlbum(it)
        }
    }.asLiveData()

    /**
     * While lastPosition is NO_POSITION (-1), getOrNull yields null instead of throwing.
     */
    val trackFlow = albums.map { it.getOrNull(lastPosition) }

    init {
        if (album != null) viewModelScope.launch {
            repository.resetCurrentAlbum(album)
        }
    }
}
