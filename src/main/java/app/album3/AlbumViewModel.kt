package app.album3

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.album.AlbumRepository
import app.db.album.Album
import app.menu.MenuController
import app.playlist.MusicViewModel
import app.playlist2.PageGrouper
import app.playlist2.TrackIndexer
import app.setting.InterfaceSetting
import app.store.PlaylistDao as MediaSource
import valbevel.databinding.recycler.Layout
import valbevel.ValbeVel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ml.sky233.zero.music.R

class AlbumViewModel(
    albumRepository: AlbumRepository,
    @JvmField val repository: PageGrouper,
    @JvmField val settings: InterfaceSetting,
    @JvmField val mediaSource: MediaSource,
    @JvmField val playbackController: MusicViewModel,
    @JvmField val resourceProvider: TrackIndexer,
    savedState: SavedStateHandle
) : ViewModel() {
    /**
     * Null when the saved state has no "Album" entry (the album grid and its menu); an album's page
     * is built for it in init.
     */
    @JvmField val album = savedState.get<Album>("Album")
    /** The grid position to show: a letter picked in the album menu moves it. */
    @JvmField val focusedPage = MutableStateFlow(0)
    /**
     * Both Boolean values have an entry, so the lookup for the grid setting always finds a layout.
     */
    @JvmField val layoutOptions = mapOf(
        true to R.layout.item_album,
        false to R.layout.item_album_list_compat,
    )
    /** The row last shown as playing on an album's page; none at first. */
    @JvmField var lastPosition = RecyclerView.NO_POSITION

    private val albums = albumRepository.observeAlbums()
    @JvmField val headerItems = MutableStateFlow<List<Any>>(ArrayList<Any>().apply {
        Layout(R.layout.item_album_detail_header)
    }.toList())
    val headerState = headerItems.asStateFlow()

    @JvmField val menuController = MenuController(playbackController, mediaSource)

    @JvmField val pageData = focusedPage.asLiveData()

    /** The head row's title: how many albums there are. */
    @JvmField val albumData = albums.map { String.format(ValbeVel.INSTANCE.context.getString(R.string.album_count), it.size) }.asLiveData()

    /** The search dialog's hint. */
    @JvmField val editValue = albums.map { String.format(ValbeVel.INSTANCE.context.getString(R.string.search_in), it.size) }.asLiveData()

    /**
     * True while the album list is empty.
     */
    val trackData = albums.map { it.isEmpty() }.asLiveData()

    // item layout for the grid or list setting
    val settingsData = settings.albumGridList.state.map { grid ->
        layoutOptions.getValue(grid as Boolean)
    }.asLiveData()

    /** The menu's display-mode entry: the current mode's name. */
    @JvmField val displayMode = settings.albumGridList.state.map { grid ->
        ValbeVel.INSTANCE.context.getString(if (grid as Boolean) R.string.album_grid_mode else R.string.album_list_mode)
    }.asLiveData()

    /** An album's page: its header, then each disc's divider and tracks. */
    @JvmField val headerData = headerState.asLiveData()

    /**
     * The grid's rows: the head row, then one row an album in the layout of the grid setting.
     */
    @JvmField val combinedData = combine(albums, settings.albumGridList.state) { albums, grid ->
        AlbumListBuilder(albums, grid as Boolean, this).build()
    }.asLiveData()

    /**
     * The letter grid's cells: each letter with the grid position of its first album (the head row
     * is position 0), -1 for letters no album starts with.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField val trackFlow = albums.map { list -> TrackIndexer.assignIndices(ArrayList(list.map { it.initial })) as List<letter.LetterItem> }

    init {
        if (album != null) viewModelScope.launch {
            AlbumDetailBuilder(this@AlbumViewModel, album).build()
        }
    }
}
