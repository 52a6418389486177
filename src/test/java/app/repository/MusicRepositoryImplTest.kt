/*
 * Runs MusicRepositoryImpl's custom-folder scan over real WAV files in a temporary directory,
 * against a Room database on disk. Helpers write one-second 8-bit WAV files byte by byte, tag them
 * with jaudiotagger, and insert custom-folder and blacklist rows through DAO insert adapters in a
 * Room write transaction. Each scan's returned count is checked against the songs, albums and
 * tracks read back afterwards. The last test calls the static path helpers on their own.
 */
package app.repository

import androidx.room.Room
import androidx.room.util.performSuspending
import app.album.AlbumRepository
import app.artist.data.loadAll
import app.model.Blacklist
import app.model.CustomFolder
import app.setting.LibrarySetting
import com.github.selbetor.zero.music.core.logic.database.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.jaudiotagger.audio.AudioFileIO
import org.jaudiotagger.tag.FieldKey
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import valbevel.KndroidConfig
import java.io.DataOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.file.Files

/** The scan: tagged songs of the custom folders into the library, blacklisted folders left out, albums and artists rebuilt. */
@RunWith(RobolectricTestRunner::class)
class MusicRepositoryImplTest {
    private val app = RuntimeEnvironment.getApplication().also { KndroidConfig.INSTANCE.setContext(it) }
    /**
     * A named file database with all migrations applied; it is closed after each test.
     */
    private val db = Room.databaseBuilder(app, AppDatabase::class.java, "zero-music-scan.db").addMigrations(*AppDatabase.MIGRATIONS).build()
    private val root: File = Files.createTempDirectory("music").toFile()
    private val setting = LibrarySetting(app)

    @After
    fun close() = db.close()

    /** A second of 8 kHz mono silence, with [chunks] after its data. */
    private fun wav(file: File, chunks: ByteArray = ByteArray(0)) = DataOutputStream(file.outputStream()).use { out ->
        fun le32(v: Int) = out.writeInt(Integer.reverseBytes(v))
        // DataOutputStream writes big-endian, so both helpers reverse the bytes first to get the
        // little-endian fields that RIFF needs.
        fun le16(v: Int) = out.writeShort(java.lang.Short.reverseBytes(v.toShort()).toInt())
        // The RIFF size counts everything after itself: "WAVE" (4), the fmt chunk (8 + 16), the
        // data header (8), 8000 data bytes and any extra chunks. That gives 36 + 8000 +
        // chunks.size.
        out.writeBytes("RIFF"); le32(36 + 8000 + chunks.size); out.writeBytes("WAVEfmt "); le32(16); le16(1); le16(1)
        // The fmt fields are, in order: PCM, one channel, 8000 samples a second, 8000 bytes a
        // second, one byte a frame and 8 bits a sample. 8000 samples of 0x80, the unsigned 8-bit
        // midpoint, make one second of silence.
        le32(8000); le32(8000); le16(1); le16(8); out.writeBytes("data"); le32(8000); out.write(ByteArray(8000) { 0x80.toByte() })
        out.write(chunks)
    }

    /** A second of 8 kHz mono silence, tagged. */
    private fun song(dir: String, name: String, title: String?, artist: String, album: String, track: Int): File {
        val file = File(root, "$dir/$name.wav").apply { parentFile!!.mkdirs() }
        wav(file)
        // The tag is added to the plain WAV and saved into the file by commit. A null title leaves
        // TITLE unset, so the scanner has to name the song some other way.
        val audio = AudioFileIO.read(file)
        audio.tagOrCreateAndSetDefault.apply {
            title?.let { setField(FieldKey.TITLE, it) }
            setField(FieldKey.ARTIST, artist)
            setField(FieldKey.ALBUM, album)
            setField(FieldKey.TRACK, track.toString())
        }
        audio.commit()
        return file
    }

    private fun addFolder(path: String) = runBlocking {
        // performSuspending with isReadOnly false and inTransaction true runs the insert as a
        // write inside a transaction. The folder's name is its last path segment.
        performSuspending(db, false, true) { db.getDao6().insertAdapter.insert(it, CustomFolder(File(path).name, path, path, 0L)) }
    }

    private fun blacklist(path: String) = runBlocking {
        performSuspending(db, false, true) { db.getDao5().insertAdapter.insert(it, Blacklist(File(path).name, false, path, path, 0L)) }
    }

    @Test
    fun customFoldersAreScannedLessTheBlacklistAndAlbumsAndArtistsFollow() = runBlocking {
        setting.lower60s.value = true
        song("music/a", "one", "Morning", "Ann", "Dawn", 1)
        song("music/a", "two", null, "Ann", "Dawn", 2)
        song("music/b", "three", "Night", "Bob", "Dusk", 1)
        song("music/private", "secret", "Hidden", "Cid", "Shadow", 1)
        File(root, "music/a/notes.txt").writeText("not audio")
        addFolder(File(root, "music").path)
        // The trailing slash checks that an entry matches its folder whether or not the entry ends
        // in a separator.
        blacklist(File(root, "music/private").path + "/")
        val scanner = MusicRepositoryImpl(app, db, setting)

        // Four songs are tagged, notes.txt is not audio, and secret.wav lies under the blacklist,
        // which leaves 3.
        assertEquals(3, scanner.scanLibrary(mediaStore = false, customFolders = true))

        val songs = db.getDao0().loadAll().sortedBy { it.title }
        // The untitled file takes its file name, "two". It sorts last because uppercase letters
        // compare before lowercase ones.
        assertEquals(listOf("Morning", "Night", "two"), songs.map { it.title })
        assertEquals(listOf("Ann", "Bob", "Ann"), songs.map { it.artist })
        assertEquals(listOf("M", "N", "T"), songs.map { it.titleInitial })
        assertEquals(3, scanner.state.value.completedCount)
        val albums = AlbumRepository(db.getDao4()).observeAlbums().first()
        assertEquals(listOf("Dawn" to 2, "Dusk" to 1), albums.map { it.name to it.count }.sortedBy { it.first })
        assertEquals(listOf(1, 2), AlbumRepository(db.getDao4()).loadAlbumTracks(albums.first { it.name == "Dawn" }).map { it.albumTrack })

        // A folder blacklisted later takes its songs out of the library at the next scan.
        blacklist(File(root, "music/b").path)
        // Blacklisting music/b drops "Night", and with it the only song of the album Dusk.
        assertEquals(2, scanner.scanLibrary(mediaStore = false, customFolders = true))
        assertEquals(listOf("Morning", "two"), db.getDao0().loadAll().map { it.title }.sorted())
        assertEquals(listOf("Dawn"), AlbumRepository(db.getDao4()).observeAlbums().first().map { it.name })
    }

    @Test
    fun songsUnderAMinuteAreLeftOutUnlessAllowedAndAnEmptyFolderGivesAnEmptyLibrary() = runBlocking {
        // With lower60s off, the one-second song is skipped, so the folder yields nothing both
        // before and after the song is written.
        setting.lower60s.value = false
        File(root, "empty").mkdirs()
        addFolder(File(root, "empty").path)
        val scanner = MusicRepositoryImpl(app, db, setting)
        assertEquals(0, scanner.scanLibrary(mediaStore = false, customFolders = true))
        song("empty", "short", "Short", "Ann", "Dawn", 1)
        assertEquals(0, scanner.scanLibrary(mediaStore = false, customFolders = true))
        assertTrue(db.getDao0().loadAll().isEmpty())
    }

    @Test
    fun riffInfoTextIsTakenUpToItsNul() = runBlocking {
        setting.lower60s.value = true
        // Each RIFF INFO text ends with a NUL, and one more pads it to an even length.
        val texts = listOf("INAM" to "Morning\u0000", "IART" to "Ann\u0000", "IPRD" to "Dawn\u0000\u0000")
        // Each INFO entry takes an 8-byte id and size plus its text. The texts are 8, 4 and 6
        // bytes, so the buffer is 12 + 16 + 12 + 14 = 54 bytes and the LIST size is 54 - 8 = 46.
        val info = ByteBuffer.allocate(12 + texts.sumOf { 8 + it.second.length }).order(ByteOrder.LITTLE_ENDIAN)
        info.put("LIST".toByteArray()).putInt(info.capacity() - 8).put("INFO".toByteArray())
        texts.forEach { (id, text) -> info.put(id.toByteArray()).putInt(text.length).put(text.toByteArray()) }
        // The LIST chunk goes after the data chunk, and wav() adds its length to the RIFF size.
        wav(File(root, "info/song.wav").apply { parentFile!!.mkdirs() }, info.array())
        addFolder(File(root, "info").path)
        MusicRepositoryImpl(app, db, setting).scanLibrary(mediaStore = false, customFolders = true)
        val song = db.getDao0().loadAll().single()
        assertEquals(listOf("Morning", "Ann", "Dawn"), listOf(song.title, song.artist, song.album))
    }

    @Test
    fun blacklistMatchesTheEntryItselfAndWhatLiesUnderIt() {
        val list = listOf(MusicRepositoryImpl.normalize("/sdcard/Music/private/"), MusicRepositoryImpl.normalize("/sdcard/a.mp3"))
        assertTrue(MusicRepositoryImpl.isBlacklisted("/sdcard/Music/private", list))
        assertTrue(MusicRepositoryImpl.isBlacklisted("/sdcard/Music/private/x/y.mp3", list))
        // The dot segments resolve to the private folder, so this path matches the entry.
        assertTrue(MusicRepositoryImpl.isBlacklisted("/sdcard/Music/./private/../private/z.mp3", list))
        assertTrue(MusicRepositoryImpl.isBlacklisted("/sdcard/a.mp3", list))
        // Matching respects path separators: private2 is a different folder, and a.mp3.bak is a
        // different file.
        assertEquals(false, MusicRepositoryImpl.isBlacklisted("/sdcard/Music/private2/z.mp3", list))
        assertEquals(false, MusicRepositoryImpl.isBlacklisted("/sdcard/a.mp3.bak", list))
    }
}
