package app.media.scan

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.album.ArtistRepository2
import app.album.MusicInfoRepository
import app.store.PlaylistDao
import app.playlist2.DiscDividerHolder
import app.playlist2.FileImporter
import app.playlist2.FolderImporter
import app.scan.FileScanner
import app.setting.LibrarySetting
import app.state.ScanState
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import app.artist.data.observeAll
import app.files.formatFileSize
import app.model.MusicInfo
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import valbevel.ValbeVel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ScanViewModel @Inject constructor(
    val musicRepository: FileScanner,
    musicInfoRepository: MusicInfoRepository,
    artistRepository: app.album.ArtistRepository2,
    val scanRepository: PlaylistDao,
    val dispatcher: ScanProgressHolder,
    holder: DiscDividerHolder,
    val statsRepository: LibrarySetting,
    val scanner: FolderImporter,
    val musicScanner: FileImporter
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

    /** What the scan screen's rows show, under the names its binding reads. */
    val scanStatus get() = tracks
    val customFolder get() = customFolders
    val blacklistName get() = blacklistCount
    val thumbnailStoreSize get() = scanProgress

    // The scan progress dialog's values (its binding reads them here): songs found, songs read, percent.
    val totalFlow = MutableStateFlow(0)
    val currentFlow = MutableStateFlow(0)
    val percentageFlow = MutableStateFlow(0)
    val totalLiveData = totalFlow.asLiveData()
    val currentLiveData = currentFlow.asLiveData()
    val percentageLiveData = percentageFlow.asLiveData()

    /** Songs still waiting for the loudness analysis (MappingCollector 23's rule). */
    private fun tracksOf(songs: Any?): Int = (songs as List<*>).count { (it as MusicInfo).audioLoudnessInfo == null }

    /** The blacklist's (folders, files) as the row's two numbers (MappingCollector 24 / 25). */
    private fun trackMap(counts: Pair<Int, Int>): String = counts.first.toString()
    private fun blacklistStatsMap(counts: Pair<Int, Int>): String = counts.second.toString()

    /** The thumbnail store's size in bytes as text (MappingCollector 26). */
    private fun scanProgressMap(bytes: Long): String = formatFileSize(bytes, true)
}

/** A list flow as the count of its entries, as text (the custom folders' row). */
private object TextBinder {
    fun bind(flow: Flow<*>): Flow<String> = flow.map { (it as List<*>).size.toString() }
}

/** The blacklist's entries counted by kind (folders, files), as the scan screen's blacklist row reads them. */
private operator fun DiscDividerHolder.invoke(): Flow<Pair<Int, Int>> =
    divider.dao.observeAll().map { entries -> entries.count { !it.isFile } to entries.count { it.isFile } }

/** The thumbnail store: the song pictures the cover source took out (cacheDir/covers). */
private fun coverStore(): File = File(ValbeVel.INSTANCE.context.cacheDir, "covers")

/** Clears the thumbnail store (the scan screen's "clear" row); the pictures are taken out again when needed. */
private suspend fun PlaylistDao.scan() {
    withContext(Dispatchers.IO) { coverStore().listFiles()?.forEach { it.delete() } }
}

/** The thumbnail store's size in bytes. */
private suspend fun PlaylistDao.incrementTrackCount(): Long =
    withContext(Dispatchers.IO) { coverStore().listFiles()?.sumOf { it.length() } ?: 0L }
