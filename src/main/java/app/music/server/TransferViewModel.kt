/*
 * TransferViewModel holds the state of a local transfer server. Each value of the enable-transfer
 * setting goes to a TransferCoroutine in viewModelScope. The current url, addresses, port and
 * starting flag are exposed as read-only StateFlows over public mutable ones. stop(), which
 * onCleared also calls, closes the server socket, shuts down the import queue and resets those
 * flows. scanImportedFile passes a file to the platform media scanner and then to the library
 * FileScanner, and the companion holds the address, file-name and path helpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.music.server

import android.app.Application
import android.media.MediaScannerConnection
import android.support.v4.media.u52a_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.album.MusicInfoRepository
import app.album.PlaylistQueryService
import app.media.session.TransferCoroutine
import app.music.upload.MusicImportQueue
import app.playlist2.FolderRepository
import app.playlist2.PlaylistFolderManager
import app.scan.FileScanner
import app.setting.TransferSetting
import com.bumptech.glide.u52c_2
import com.github.selbetor.zero.music.core.logic.database.AppDatabase
import crypto.http.EncryptedConnectionHandler
import java.io.File
import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.suspendCancellableCoroutine
import org.koin.java.KoinJavaComponent.inject
import app.logging.logger

class TransferViewModel(
    @JvmField val context: Application,
) : ViewModel() {
    @JvmField val logger = logger()
    private val transferSetting: TransferSetting by inject(TransferSetting::class.java)
    val enableTransfer = transferSetting.enableTransfer

    val musicInfoRepository: MusicInfoRepository by inject(MusicInfoRepository::class.java)
    val playlistQueryService: PlaylistQueryService by inject(PlaylistQueryService::class.java)
    val folderRepository: FolderRepository by inject(FolderRepository::class.java)
    val playlistFolderManager: PlaylistFolderManager by inject(PlaylistFolderManager::class.java)
    val appDatabase: AppDatabase by inject(AppDatabase::class.java)
    val fileScanner: FileScanner by inject(FileScanner::class.java)
    /**
     * Set while a server runs; stop() closes its serverSocket and clears it.
     */
    @JvmField var session: EncryptedConnectionHandler? = null
    @JvmField internal var musicImportQueue: MusicImportQueue? = null

    private val watchPath = "watch"

    val sessionId = UUID.randomUUID().toString()

    @JvmField val _url = MutableStateFlow("")
    val url = _url.asStateFlow()
    @JvmField val _ips = MutableStateFlow<List<String>>(emptyList())
    val ips = _ips.asStateFlow()
    @JvmField val _port = MutableStateFlow(0)
    val port = _port.asStateFlow()
    @JvmField val _starting = MutableStateFlow(false)
    val starting = _starting.asStateFlow()

    /**
     * The setting's state is collected until viewModelScope is cancelled, and each emitted value
     * runs TransferCoroutine kind 1.
     */
    init {
        enableTransfer.state
            .onEach(TransferCoroutine(this, null, 1) as suspend (Any?) -> Unit)
            .launchIn(viewModelScope)
    }

    override fun onCleared() {
        stop()
    }

    fun stop() {
        // Closing sits in runCatching so a failing close still lets the rest of the reset run;
        // stop() can be called again safely because every field ends null or at its default.
        runCatching {
            session?.serverSocket?.apply {
                close()
                session?.serverSocket = null
            }
        }
        session = null
        musicImportQueue?.let { queue ->
            u52a_2.Ԫ(queue.importQueue)
            // Cancelling the supervisor job cancels the queue's child coroutines.
            queue.supervisorJob.cancel(null)
        }
        musicImportQueue = null
        _url.value = ""
        _ips.value = emptyList()
        _port.value = 0
        _starting.value = false
    }

    suspend fun scanImportedFile(file: File) {
        // Directories and missing paths return at once, without scanning.
        if (!file.isFile) return
        // The coroutine stays suspended until the continuation handed to MediaScanListener is
        // resumed, so fileScanner.scan only runs after that.
        suspendCancellableCoroutine<Unit> { continuation ->
            MediaScannerConnection.scanFile(
                context,
                arrayOf(file.absolutePath),
                null,
                MediaScanListener(continuation as kotlinx.coroutines.CancellableContinuationImpl<*>)
            )
        }
        fileScanner.scan(file)
    }

    companion object {
        // Lower rank means a more preferred interface: Wi-Fi, hotspot, Ethernet, others, then VPN.
        private fun NetworkInterface.interfaceRank(): Int {
            // Locale.ROOT keeps matching independent of the device locale.
            val name = this.name.lowercase(Locale.ROOT)
            val displayName = this.displayName.orEmpty().lowercase(Locale.ROOT)
            // The first matching branch wins: "wlan0" ranks 0 even if its display name holds
            // "vpn", "ap0" ranks 1, "tun0" ranks 9, and "rmnet0" falls to 5.
            return when {
                name.startsWith("wlan") -> 0
                name.startsWith("wl") -> 0
                name.contains("wifi") -> 0
                displayName.contains("wifi") -> 0
                name.startsWith("ap") -> 1
                name.startsWith("eth") -> 2
                name.startsWith("tun") -> 9
                name.startsWith("tap") -> 9
                name.contains("vpn") -> 9
                displayName.contains("vpn") -> 9
                else -> 5
            }
        }

        // Keeps an existing file whose content matches, otherwise picks the first free numbered name.
        fun resolveFileName(directory: File, mediaStoreName: String, displayName: String): File {
            directory.mkdirs()
            val preferredFile = File(directory, mediaStoreName)
            // An existing file is reused only when u52c_2.ށ of it equals displayName; a missing
            // file is taken as is.
            if (!preferredFile.exists() || preferredFile.isFile && u52c_2.ށ(preferredFile) == displayName) {
                return preferredFile
            }
            // For ".mp3" the part before the extension is empty, so displayName stands in, giving
            // "<displayName> (1).mp3" next.
            val nameWithoutExtension = preferredFile.nameWithoutExtension.ifBlank { displayName }
            val extension = preferredFile.extension
            // Candidates run "song (1).mp3" through "song (999).mp3", with no dot when there is no
            // extension.
            for (index in 1..999) {
                val candidateName = if (extension.isBlank()) {
                    "$nameWithoutExtension ($index)"
                } else {
                    "$nameWithoutExtension ($index).$extension"
                }
                val candidateFile = File(directory, candidateName)
                if (!candidateFile.exists() || candidateFile.isFile && u52c_2.ށ(candidateFile) == displayName) {
                    return candidateFile
                }
            }
            // Throws IllegalStateException once all 999 numbered names are taken.
            error("Unable to resolve MediaStore file name for $mediaStoreName")
        }

        fun File.childFile(name: String): File {
            val file = File(this, name)
            val canonicalParent = canonicalFile.toPath()
            // Canonical paths resolve "..", so "../x" fails; Path.startsWith compares whole
            // elements, so "/a/bc" is not under "/a/b".
            require(file.canonicalFile.toPath().startsWith(canonicalParent)) { "Invalid file path: $name" }
            return file
        }

        /**
         * Collects IPv4 addresses of up, non-loopback interfaces, skipping loopback and link-local
         * (169.254.x.x) hosts; any exception is logged and gives an empty list.
         */
        fun localIpAddresses(viewModel: TransferViewModel): List<String> = try {
            data class Candidate(val host: String, val rank: Int, val order: Int)

            val candidates = ArrayList<Candidate>()
            val networks = NetworkInterface.getNetworkInterfaces()
            var order = 0
            while (networks.hasMoreElements()) {
                val network = networks.nextElement()
                if (!network.isLoopback && network.isUp) {
                    val rank = network.interfaceRank()
                    val addresses = network.inetAddresses
                    while (addresses.hasMoreElements()) {
                        val host = addresses.nextElement()
                        if (host is Inet4Address && !host.isLoopbackAddress && !host.isLinkLocalAddress) {
                            val hostAddress = host.hostAddress
                            if (hostAddress != null) {
                                candidates.add(Candidate(hostAddress, rank, order))
                                // order records enumeration position, so addresses of equal rank
                                // keep the order the system reported.
                                order++
                            }
                        }
                    }
                }
            }
            // distinct keeps the first occurrence, so an address seen on two interfaces stays at
            // its better rank.
            candidates
                .sortedWith(compareBy<Candidate> { it.rank }.thenBy { it.order })
                .map { it.host }
                .distinct()
        } catch (exception: Exception) {
            viewModel.logger.error("Failed to get IP address", exception)
            emptyList()
        }
    }
}
