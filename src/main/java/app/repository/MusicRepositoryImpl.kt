package app.repository

import android.content.Context
import android.provider.MediaStore
import androidx.room.util.performSuspending
import app.album.AlbumRepository
import app.album.ArtistRepository
import app.artist.data.MusicInfoListTransaction
import app.artist.data.PathBindingTransaction
import app.artist.data.deleteSongsBy
import app.artist.data.loadAll
import app.db.album.Album
import app.db.artist.Artist
import app.model.MusicInfo
import app.scan.AudioFileFilter
import app.scan.FileScanner
import app.scan.ProgressState
import app.setting.LibrarySetting
import com.github.selbetor.zero.music.core.logic.database.AppDatabase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.jaudiotagger.audio.AudioFileIO
import org.jaudiotagger.tag.FieldKey
import org.slf4j.LoggerFactory
import java.io.File
import java.math.BigInteger
import java.security.MessageDigest
import java.util.Locale

/**
 * The library's scanner (FileScanner as the app resolves it). A scan takes the audio files of the
 * sources it is given — the system's media store, the custom folders or both — leaves out every
 * file under a blacklisted folder (or blacklisted itself), reads each file's tags with jaudiotagger
 * (the file name and "Unknown" stand in for missing ones), writes one music_info row per file
 * (play counts and add times of known files are kept), drops the rows of files that are gone from
 * the scanned sources, and rebuilds the albums and artists from the library. Songs shorter than 60 s
 * are left out unless LibrarySetting.lower60s is on.
 */
class MusicRepositoryImpl(
    private val context: Context,
    private val database: AppDatabase,
    private val setting: LibrarySetting,
) : FileScanner() {
    private val logger = LoggerFactory.getLogger(MusicRepositoryImpl::class.java)
    private val albums = AlbumRepository(database.getDao4())
    private val artists = ArtistRepository(database.getDao3())

    private val progress = MutableStateFlow(ProgressState(0, 0))

    /** Files found and files done of the running (or last) scan. */
    val state: StateFlow<ProgressState> = progress.asStateFlow()

    /** Adds or refreshes one file (a file the transfer received), unless it is blacklisted or no audio. */
    override suspend fun scan(file: File): Any? {
        if (!AudioFileFilter.isAudioFile(file) || isBlacklisted(file.path, blacklistedPaths())) return Unit
        val known = database.getDao0().loadAll().associateBy { it.filePathMd5 }
        val song = readSong(file, known) ?: return Unit
        write(listOf(song))
        detachFromAlbumsAndArtists(known.keys + song.filePathMd5)
        rebuildAlbumsAndArtists()
        return Unit
    }

    /** The media store's audio files that exist. */
    fun mediaStoreFiles(): List<File> {
        val files = ArrayList<File>()
        context.contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Audio.Media.DATA), null, null, null)
            ?.use { cursor ->
                val data = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)
                while (cursor.moveToNext()) cursor.getString(data)?.let { files += File(it) }
            }
        return files.filter { it.isFile }
    }

    /** The audio files in the custom folders and their subfolders. */
    suspend fun customFolderFiles(): List<File> =
        database.getDao6().loadAll().flatMap { folder -> File(folder.filePath).walkTopDown().filter { AudioFileFilter.isAudioFile(it) }.toList() }

    /**
     * Scans the given sources into the library and returns the number of songs written. Rows of
     * files under the scanned sources that were not found again are removed.
     */
    suspend fun scanLibrary(mediaStore: Boolean, customFolders: Boolean): Int {
        val found = LinkedHashMap<String, File>()
        if (mediaStore) mediaStoreFiles().forEach { found[it.path] = it }
        if (customFolders) customFolderFiles().forEach { found[it.path] = it }
        val blacklist = blacklistedPaths()
        val files = found.values.filter { !isBlacklisted(it.path, blacklist) }
        logger.info("Scan mediaStore={} customFolders={} found={} kept={}", mediaStore, customFolders, found.size, files.size)
        progress.value = ProgressState(files.size, 0)
        val known = database.getDao0().loadAll().associateBy { it.filePathMd5 }
        val songs = ArrayList<MusicInfo>()
        files.forEachIndexed { index, file ->
            readSong(file, known)?.let { songs += it }
            progress.value = ProgressState(files.size, index + 1)
        }
        write(songs)
        val kept = songs.mapTo(HashSet()) { it.filePathMd5 }
        // Known rows that this scan would have found again (same source, or now blacklisted) but did not.
        val gone = known.values.filter { it.filePathMd5 !in kept && (mediaStore && customFolders || isBlacklisted(it.filePath, blacklist) || !File(it.filePath).isFile) }
            .map { it.filePathMd5 }
        detachFromAlbumsAndArtists(known.keys + kept)
        if (gone.isNotEmpty()) delete(gone)
        rebuildAlbumsAndArtists()
        return songs.size
    }

    /** Number of songs in the library. */
    suspend fun trackCount(): Long = database.getDao0().loadAll().size.toLong()

    private suspend fun blacklistedPaths(): List<String> = database.getDao5().loadAll().map { normalize(it.filePath) }

    private fun readSong(file: File, known: Map<String, MusicInfo>): MusicInfo? {
        val pathMd5 = md5(file.path.toByteArray(Charsets.UTF_8))
        return try {
            val audio = AudioFileIO.read(file)
            val tag = audio.tag
            fun field(key: FieldKey) = runCatching { tag?.getFirst(key) }.getOrNull()?.substringBefore('\u0000')?.trim().orEmpty()
            val duration = audio.audioHeader.trackLength * 1000L
            if (duration < 60_000L && setting.lower60s.value != true) return null
            val title = field(FieldKey.TITLE).ifEmpty { file.nameWithoutExtension }
            val artist = field(FieldKey.ARTIST).ifEmpty { UNKNOWN }
            val album = field(FieldKey.ALBUM).ifEmpty { UNKNOWN }
            val previous = known[pathMd5]
            MusicInfo(title, artist, album, number(field(FieldKey.DISC_NO)), number(field(FieldKey.TRACK)), file.path,
                duration, previous?.addTime ?: System.currentTimeMillis(), file.lastModified(), previous?.playCount ?: 0,
                initial(title), initial(artist), initial(album), file.extension.lowercase(Locale.ROOT), field(FieldKey.COMMENT),
                file.length(), field(FieldKey.GENRE), 0, previous?.audioLoudnessInfo, pathMd5, md5(file.readBytes()))
        } catch (e: Exception) {
            logger.warn("Read tags failed file={}", file.path, e)
            null
        }
    }

    private suspend fun write(songs: List<MusicInfo>) {
        if (songs.isEmpty()) return
        val dao = database.getDao0()
        performSuspending(database, false, true, MusicInfoListTransaction(dao, songs, 0)::invoke)
    }

    /** Removes songs with their places in the playlists and the play queue (their references hold them). */
    private suspend fun delete(md5s: List<String>) {
        for (chunk in md5s.chunked(500)) {
            database.getDao1().deleteSongsBy(chunk)
            chunk.forEach { database.getDao2().deleteMusicById(it) }
            val sql = "DELETE FROM music_info WHERE file_path_md5 IN (" + chunk.joinToString(",") { "?" } + ")"
            performSuspending(database, false, true, PathBindingTransaction(2, sql, chunk)::invoke)
        }
    }

    /** Takes the songs out of their albums and artists, and drops the albums and artists left empty. */
    private suspend fun detachFromAlbumsAndArtists(md5s: Collection<String>) {
        for (chunk in md5s.toList().chunked(500)) {
            albums.removeMusicFromAlbums(chunk)
            artists.deleteCrossRefsForMusic(chunk)
        }
        albums.deleteAll()
        artists.clearArtists()
    }

    /** Albums by album name and artists by name, each with its songs, as the library now holds them. */
    private suspend fun rebuildAlbumsAndArtists() {
        val songs = database.getDao0().loadAll()
        for ((name, tracks) in songs.groupBy { it.album }) {
            albums.insertTracks(Album(name, tracks.first().artist, tracks.first().filePath, initial(name), tracks.sumOf { it.duration },
                tracks.size, tracks.sumOf { it.playCount }, 0L), tracks.map { it.filePathMd5 })
        }
        for ((name, tracks) in songs.groupBy { it.artist }) {
            artists.insertArtists(Artist(name, initial(name), tracks.size, tracks.sumOf { it.playCount }, 0L), tracks.map { it.filePathMd5 })
        }
    }

    companion object {
        const val UNKNOWN = "Unknown"

        /** A path as the blacklist compares it: absolute, without "." and ".." parts or a trailing slash. */
        @JvmStatic
        fun normalize(path: String): String = File(path).absoluteFile.normalize().path

        /** True when path is a blacklisted file or lies under a blacklisted folder. */
        @JvmStatic
        fun isBlacklisted(path: String, blacklist: List<String>): Boolean {
            val normalized = normalize(path)
            return blacklist.any { normalized == it || normalized.startsWith(if (it.endsWith("/")) it else "$it/") }
        }

        /** The index letter of a name: its first letter A-Z, "#" for anything else. */
        @JvmStatic
        fun initial(name: String): String {
            val first = name.trim().firstOrNull()?.uppercaseChar() ?: return "#"
            return if (first in 'A'..'Z') first.toString() else "#"
        }

        private fun number(text: String): Int = text.substringBefore('/').trim().toIntOrNull() ?: 0

        private fun md5(bytes: ByteArray): String =
            BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)).toString(16).padStart(32, '0')
    }
}
