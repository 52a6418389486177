/*
 * Registers a ContentProvider under the MediaStore authority that creates files in the app's Music
 * folder, and writes a 4096-byte file below transfer_completed/musics. That file is enqueued in
 * MusicImportQueue together with the value u52c_2.ށ returns for it. The queue works on an IO scope
 * with a MediaStoreSaver and an ImportedFileProcessor. The test waits until
 * ShadowMediaScannerConnection has recorded a path, then compares the saved copy with the original
 * bytes.
 */
package app.music.upload

import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ProviderInfo
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import app.music.server.ImportedFileProcessor
import app.music.server.MediaStoreSaver
import app.music.server.TransferViewModel
import com.bumptech.glide.u52c_2
import com.github.selbetor.zero.music.ui.common.LibraryFixture
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowMediaScannerConnection
import org.slf4j.LoggerFactory

/** The transfer's import queue: a received file goes into the Music folder through the media store, then to the scanners. */
@RunWith(RobolectricTestRunner::class)
class MusicImportQueueTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The Music folder is made up front because the provider creates its files there.
     */
    private val music = File(app.filesDir, "Music").apply { mkdirs() }

    /** The device's media store: a new item is a file in the Music folder, written through its output stream. */
    private fun mediaStore() {
        // items maps each inserted id to the file that was created for it.
        val provider = object : ContentProvider() {
            val items = HashMap<String, File>()
            override fun onCreate() = true
            override fun insert(uri: Uri, values: ContentValues?): Uri {
                // Ids count up from 1 by the map's size. Each insert needs a DISPLAY_NAME, which
                // becomes the file name in Music.
                val id = (items.size + 1).toString()
                val file = File(music, values!!.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
                items[id] = file
                val item = uri.buildUpon().appendPath(id).build()
                // openOutputStream on the returned URI writes straight into that file.
                shadowOf(app.contentResolver).registerOutputStreamSupplier(item) { file.outputStream() }
                return item
            }
            // Answers only the DATA column with the path of the item whose id is the URI's last
            // segment. An unknown id makes the !! throw.
            override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?) =
                MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA)).apply { addRow(arrayOf(items[uri.lastPathSegment]!!.path)) }
            override fun getType(uri: Uri): String? = null
            override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
            // Updates report one changed row and deletes report none.
            override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 1
        }
        // attachInfo gives the provider the MediaStore authority, and registerProviderInternal
        // routes the resolver's MediaStore URIs to it.
        provider.attachInfo(app, ProviderInfo().apply { authority = MediaStore.AUTHORITY })
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, provider)
    }

    @Test
    fun aReceivedFileIsSavedIntoTheMusicFolderByItsMd5AndHandedToTheScanners() {
        LibraryFixture.appStarted()
        mediaStore()
        val completed = File(app.filesDir, "transfer_completed/musics")
        // The received file sits in its own folder one level below the completed folder.
        val received = File(completed, "0123456789abcdef0123456789abcdef").apply { mkdirs() }.resolve("song.mp3")
        // Byte values repeat from 0 to 255, since toByte wraps: index 300 gives 44.
        val bytes = ByteArray(4096) { it.toByte() }
        received.writeBytes(bytes)
        val md5 = u52c_2.ށ(received)
        val viewModel = TransferViewModel(app)
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val queue = MusicImportQueue(scope, completed, MediaStoreSaver(viewModel, music, null), ImportedFileProcessor(viewModel, null, 1), LoggerFactory.getLogger("test"))

        // A malformed hash is not queued.
        queue.enqueue(received, "abc")
        // "abc" is refused, so knownMd5s stays empty.
        assertEquals(emptySet<String>(), queue.knownMd5s())
        queue.enqueue(received, md5)
        assertEquals(setOf(md5), queue.knownMd5s())
        // The save runs on the IO scope, so the test polls until the scanner has received a path.
        LibraryFixture.waitUntil("the file handed to the media scanner") { ShadowMediaScannerConnection.getSavedPaths().isNotEmpty() }
        // The file keeps its display name, song.mp3, inside the Music folder.
        val saved = File(music, "song.mp3")
        assertEquals(setOf(saved.path), ShadowMediaScannerConnection.getSavedPaths())
        // The saved copy holds exactly the received bytes.
        assertArrayEquals(bytes, saved.readBytes())
        // Cancelling the scope stops the queue's coroutines after the test.
        scope.cancel()
    }
}
