/*
 * Drives the scan settings screens under Robolectric after the app's normal start-up, then reads
 * the library back through the repository. A scan is fed either by a fake system media store or by
 * a custom folder. Screens are reached through their bindings and rows through LibraryFixture.
 * Each step waits on a toast or a row's subtitle, because scans, picks and analysis finish
 * asynchronously. A folder pick is simulated by answering the picker activity's result, except in
 * the tests that drive the picker itself.
 */
package com.github.selbetor.zero.music.ui.setting.scan

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.media.MediaFormat
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.album.MusicInfoRepository
import app.filepicker.FilePickerConfig
import app.filepicker.SelectionMode
import app.model.MusicInfo
import app.setting.LibrarySetting
import com.github.selbetor.zero.music.databinding.ActivitySettingScanFileBindingImpl
import com.github.selbetor.zero.music.databinding.ActivitySettingScanMusicBindingImpl
import com.github.selbetor.zero.music.databinding.ItemBlacklistAddHeaderBinding
import com.github.selbetor.zero.music.databinding.ItemCustomFolderAddHeaderBinding
import com.github.selbetor.zero.music.databinding.ItemFolderBinding
import com.github.selbetor.zero.music.databinding.ItemFolderHeaderBindingImpl
import com.github.selbetor.zero.music.ui.common.LibraryFixture
import com.github.selbetor.zero.music.ui.setting.scan.blacklist.BlacklistActivity
import com.github.selbetor.zero.music.ui.setting.scan.custom.CustomFolderActivity
import com.github.selbetor.zero.music.ui.setting.scan.file.FileActivity
import kotlinx.coroutines.runBlocking
import ml.sky233.zero.music.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import valbevel.extension.RESULT_KEY
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Jobs 17 and 18 through the app as it starts: the scan screen scans the device's music into the
 * library less a folder put on the blacklist; a custom folder is added and scanned; the file
 * picker browses into a folder and hands it back.
 */
@RunWith(RobolectricTestRunner::class)
class ScanJobTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Resolved from Koin on each read, so it only works once the fixture has started the app and
     * its Koin context.
     */
    private val setting get() = GlobalContext.get().get<LibrarySetting>()

    @Before
    fun started() {
        // Starts the app for every test; the settings written below live in that started context,
        // so they must be set after it.
        LibraryFixture.appStarted()
        // The fixture's songs last a second.
        setting.lower60s.value = true
    }

    /** The device's media store (the system's, not the app's): it lists the given files. */
    private fun mediaStore(vararg files: File) {
        // Registers a provider under the media store authority. Every query, whatever its URI,
        // projection or selection, answers one DATA column with one row per given file, in the
        // given order.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?) =
                MatrixCursor(arrayOf(MediaStore.Audio.Media.DATA)).apply { files.forEach { addRow(arrayOf(it.path)) } }
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
        })
    }

    @Suppress("UNCHECKED_CAST")
    private fun songs() = runBlocking { GlobalContext.get().get<MusicInfoRepository>().observeAll() as List<MusicInfo> }
    private fun titles() = songs().map { it.title }.sorted()

    /**
     * Depth-first search of the view tree for the first RecyclerView; returns null when none is
     * attached.
     */
    private fun list(view: View): RecyclerView? =
        view as? RecyclerView ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { list(group.getChildAt(it)) } }

    /** A screen's add row tapped: the picker it opens answers with [path]. */
    private fun pick(screen: Activity, addRow: Class<*>, path: String) {
        val list = list(screen.window.decorView)!!
        // Waits for the list to bind a row whose binding is of the given class, since the list
        // fills only after the screen starts.
        LibraryFixture.waitUntil("the add row") { LibraryFixture.rows(list).any { addRow.isInstance(it.first) } }
        LibraryFixture.tap(LibraryFixture.rows(list).first { addRow.isInstance(it.first) }.second)
        // The tap must have started the file picker for a result. The test answers that request
        // itself with the path under RESULT_KEY instead of running the picker.
        val picker = shadowOf(screen).nextStartedActivityForResult
        assertEquals(FileActivity::class.java.name, picker.intent.component!!.className)
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra(RESULT_KEY, path))
        // The screen confirms the addition with the add_finished toast; waiting for it keeps the
        // next step from racing the write.
        LibraryFixture.waitUntil("the folder added") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.add_finished) }
    }

    /** The scan screen's scan row: the scan dialog scans and tells how many songs it took. */
    private fun scan(songs: Int, blacklist: String? = null) {
        val screen = Robolectric.buildActivity(ScanMusicActivity::class.java).setup().get()
        // When a blacklist summary is given, the scan waits until the blacklist row shows it, so
        // the blacklist is loaded before scanning.
        if (blacklist != null) {
            val row = (screen.binding as ActivitySettingScanMusicBindingImpl).blacklistCard
            LibraryFixture.waitUntil("the blacklist row reads $blacklist") { row.subTitle == blacklist }
        }
        LibraryFixture.tap((screen.binding as ActivitySettingScanMusicBindingImpl).scanCard)
        // The expected toast is scan_toast formatted with the count, so a scan that takes a
        // different number of songs never matches and the wait fails.
        val done = app.getString(R.string.scan_toast).format(songs)
        LibraryFixture.waitUntil("the scan's toast") { ShadowToast.getTextOfLatestToast() == done }
    }

    @Test
    fun job17_theDevicesMusicIsScannedLessTheBlacklistedFolder() {
        val music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC)
        val kept = File(music, "kept").apply { mkdirs() }
        val skipped = File(music, "skipped").apply { mkdirs() }
        LibraryFixture.song(kept, "a", "Morning", "Ann", "Dawn", 1)
        LibraryFixture.song(skipped, "b", "Night", "Bob", "Dusk", 1)
        // Both files are in the fake media store, so only the blacklist can keep b.wav out.
        mediaStore(File(kept, "a.wav"), File(skipped, "b.wav"))

        pick(Robolectric.buildActivity(BlacklistActivity::class.java).setup().get(), ItemBlacklistAddHeaderBinding::class.java, skipped.path)
        // One song out of two is taken, and the library then holds only the kept folder's title.
        scan(1, blacklist = app.getString(R.string.blacklist_desc).format("1", "0"))
        assertEquals(listOf("Morning"), titles())
    }

    @Test
    fun job17_aCustomFolderIsAddedAndScanned() {
        val folder = File(Environment.getExternalStorageDirectory(), "Songs").apply { mkdirs() }
        LibraryFixture.song(folder, "a", "Morning", "Ann", "Dawn", 1)
        LibraryFixture.song(folder, "b", "Noon", "Ann", "Dawn", 2)

        pick(Robolectric.buildActivity(CustomFolderActivity::class.java).setup().get(), ItemCustomFolderAddHeaderBinding::class.java, folder.path)
        // With the media store source off and the custom-folder source on, the scan can only find
        // songs by walking the picked folder. No fake media store is registered in this test.
        setting.mediaStore.value = false
        setting.customFolder.value = true
        scan(2)
        assertEquals(listOf("Morning", "Noon"), titles())
    }

    @Test
    fun job17_theLoudnessAnalysisMeasuresEachScannedSong() {
        LibraryFixture.scanSongs(app)
        // The device's decoder: each song's audio track as 16-bit samples at half scale.
        val pcm = ByteBuffer.allocate(8000).order(ByteOrder.LITTLE_ENDIAN).apply { repeat(4000) { putShort(if (it % 2 == 0) 16384 else -16384) } }
        // Gives each scanned song's path a mono raw track of 4000 little-endian 16-bit samples
        // alternating between +16384 and -16384, so every sample sits at half of full scale.
        songs().forEach {
            ShadowMediaExtractor.addTrack(DataSource.toDataSource(it.filePath),
                MediaFormat.createAudioFormat("audio/raw", 8000, 1).apply { setLong(MediaFormat.KEY_DURATION, 1_000_000L) }, pcm.array())
        }
        val screen = Robolectric.buildActivity(ScanMusicActivity::class.java).setup().get()
        val row = (screen.binding as ActivitySettingScanMusicBindingImpl).scanResultCard
        // The results row first reports three songs waiting for analysis, one per song the fixture
        // scanned.
        LibraryFixture.waitUntil("three songs wait") { row.subTitle == app.getString(R.string.waiting_for_analyze).format(3) }

        LibraryFixture.tap(row)
        LibraryFixture.waitUntil("every song measured") { songs().all { it.audioLoudnessInfo != null } }
        // Half scale in decibels is 20·log10(16384/32768) ≈ -6.02, checked here within 0.01.
        assertEquals(-6.02f, songs().first().audioLoudnessInfo!!.peak, 0.01f)
        LibraryFixture.waitUntil("the row says so") { row.subTitle == app.getString(R.string.scan_finished) }
    }

    @Test
    fun job18_thePickerOpensAFolderAndHandsItBack() {
        val folder = File(Environment.getExternalStorageDirectory(), "Songs").apply { mkdirs() }
        val intent = Intent(app, FileActivity::class.java)
            .putExtra("file_picker_config", FilePickerConfig(SelectionMode.FOLDER))
        val picker = Robolectric.buildActivity(FileActivity::class.java, intent).setup().get()
        val list = (picker.binding as ActivitySettingScanFileBindingImpl).recyclerView
        // Looked up afresh on each call, because the folder's row appears only after the listing
        // loads.
        fun row() = LibraryFixture.rows(list).firstOrNull { (it.first as? ItemFolderBinding)?.file == folder }?.second
        LibraryFixture.waitUntil("the folder's row") { row() != null }
        LibraryFixture.tap(row()!!)
        // Tapping a folder row navigates into it, which shows up as the view model's current path
        // becoming that folder.
        LibraryFixture.waitUntil("the folder opened") { picker.viewModel.pathFlow.value == folder.path }

        // In folder mode the header offers to select the current folder. Its click ends the picker
        // with RESULT_OK and the path under RESULT_KEY.
        val header = LibraryFixture.rows(list).first { it.first is ItemFolderHeaderBindingImpl }.first as ItemFolderHeaderBindingImpl
        header.selectFolderLayout.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertEquals(folder.path, shadowOf(picker).resultIntent.getStringExtra(RESULT_KEY))
    }

    @Test
    fun job18_aRowBoundAgainToAGoneFileKeepsNoInfoOfTheLastOne() {
        val song = File(Environment.getExternalStorageDirectory(), "a.mp3").apply { writeText("x") }
        val row = DataBindingUtil.inflate<ItemFolderBinding>(LayoutInflater.from(app), R.layout.item_folder, null, false)
        // The binding variable is set by its generated id, and executePendingBindings applies it
        // at once instead of on the next frame.
        row.setVariable(7, song)
        row.executePendingBindings()
        assertTrue(row.infoText.text.startsWith("MP3"))
        // Rebinding the same row to a file that does not exist must clear the info text rather
        // than leave the previous file's MP3 line.
        row.setVariable(7, File(song.parentFile, "gone.mp3"))
        row.executePendingBindings()
        assertEquals("", row.infoText.text.toString())
    }
}
