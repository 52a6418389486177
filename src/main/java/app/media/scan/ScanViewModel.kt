package app.media.scan

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.album.ArtistRepository2
import app.album.MusicInfoRepository
import app.playlist.PlaylistDao
import app.playlist2.DiscDividerHolder
import app.playlist2.FileImporter
import app.playlist2.FolderImporter
import app.scan.FileScanner
import app.setting.LibrarySetting
import app.state.ScanState
import util.TextBinder
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ScanViewModel @Inject constructor(
    private val musicRepository: FileScanner,
    musicInfoRepository: MusicInfoRepository,
    artistRepository: app.album.ArtistRepository2,
    private val scanRepository: PlaylistDao,
    private val dispatcher: ScanProgressHolder,
    holder: DiscDividerHolder,
    private val statsRepository: LibrarySetting,
    private val scanner: FolderImporter,
    private val musicScanner: FileImporter
) : ViewModel() {

    /**
     * Must be assigned before startScanLoudness runs; reading it earlier throws.
     */
    lateinit var analyzeHandler: ScanState

    private val progressFlow = MutableStateFlow(0L)

    init {
        // The resulting LiveData is not kept.
        TextBinder.bind(musicInfoRepository.createFlow()).asLiveData()
    }

    val tracks = musicInfoRepository.createFlow().map { tracksOf(it) }.asLiveData()
    val customFolders = TextBinder.bind(artistRepository.customFolders()).asLiveData()

    /**
     * Invoked once so blacklistCount and blacklistInfo map the same flow.
     */
    private val blacklistStats = holder()

    val blacklistCount = blacklistStats.map { trackMap(it) }.asLiveData()
    val blacklistInfo = blacklistStats.map { blacklistStatsMap(it) }.asLiveData()
    val scanProgress = progressFlow.map { scanProgressMap(it) }.asLiveData()

    /**
     * Initializers and init blocks run in textual order, so this publishes once after the flows
     * above exist.
     */
    init {
        viewModelScope.launch { startScanPublish() }
    }

    /**
     * Progress is published only after scan() returns.
     */
    suspend fun startScan() {
        scanRepository.scan()
        publishProgress()
    }

    suspend fun publishProgress() {
        // StateFlow skips equal values, so an unchanged count emits nothing new.
        progressFlow.value = scanRepository.incrementTrackCount()
    }
}
