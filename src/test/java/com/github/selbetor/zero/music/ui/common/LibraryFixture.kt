package com.github.selbetor.zero.music.ui.common

import org.robolectric.shadows.util.DataSource
import org.robolectric.shadows.ShadowMediaPlayer
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.album.ArtistRepository2
import app.model.CustomFolder
import app.repository.MusicRepositoryImpl
import app.scan.FileScanner
import app.setting.LibrarySetting
import kotlinx.coroutines.runBlocking
import org.jaudiotagger.audio.AudioFileIO
import org.jaudiotagger.tag.FieldKey
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.koin.core.waitAllStartJobs
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.github.selbetor.zero.music.service.ZeroMusicService
import java.io.DataOutputStream
import java.io.File
import java.time.Duration

/**
 * The library screens' songs, put in as a user does: tagged one-second files in a custom folder,
 * then the app's own scan (the Koin FileScanner). Two artists on two albums: Ann's "Dawn"
 * (Morning, Noon) and Bob's "Dusk" (Night).
 */
object LibraryFixture {
    fun scanSongs(app: Context) = runBlocking {
        appStarted()
        val root = File(app.filesDir, "music").apply { mkdirs() }
        song(root, "a1", "Morning", "Ann", "Dawn", 1)
        song(root, "a2", "Noon", "Ann", "Dawn", 2)
        song(root, "b1", "Night", "Bob", "Dusk", 1)
        val koin = GlobalContext.get()
        koin.get<ArtistRepository2>().registerFolder(CustomFolder("music", root.path, root.path, 0L))
        koin.get<LibrarySetting>().lower60s.value = true
        (koin.get<FileScanner>() as MusicRepositoryImpl).scanLibrary(false, true)
    }

    /** The device's part: Robolectric's MediaPlayer plays each scanned song when told its real duration. */
    fun makePlayable(app: Context) = File(app.filesDir, "music").listFiles()!!.forEach {
        val ms = Math.round(AudioFileIO.read(it).audioHeader.preciseTrackLength * 1000).toInt()
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(it.absolutePath), ShadowMediaPlayer.MediaInfo(ms, 0))
    }

    /** Waits for the app's Koin lazy modules (the database and the library's repositories load in the background). */
    fun appStarted() = GlobalContext.get().waitAllStartJobs()

    /** The music service, as the app runs it (it makes the player that plays the queue). */
    fun startMusicService() {
        Robolectric.buildService(ZeroMusicService::class.java).create()
    }

    /** A second of 8 kHz mono silence as WAV, tagged. */
    fun song(dir: File, name: String, title: String, artist: String, album: String, track: Int) {
        val file = File(dir, "$name.wav")
        DataOutputStream(file.outputStream()).use { out ->
            fun le32(v: Int) = out.writeInt(Integer.reverseBytes(v))
            fun le16(v: Int) = out.writeShort(java.lang.Short.reverseBytes(v.toShort()).toInt())
            out.writeBytes("RIFF"); le32(36 + 8000); out.writeBytes("WAVEfmt "); le32(16); le16(1); le16(1)
            le32(8000); le32(8000); le16(1); le16(8); out.writeBytes("data"); le32(8000); out.write(ByteArray(8000) { 0x80.toByte() })
        }
        val audio = AudioFileIO.read(file)
        audio.tagOrCreateAndSetDefault.apply {
            setField(FieldKey.TITLE, title)
            setField(FieldKey.ARTIST, artist)
            setField(FieldKey.ALBUM, album)
            setField(FieldKey.TRACK, track.toString())
        }
        audio.commit()
    }

    /** The rows of a list as laid out on a tall screen, each with its data binding. */
    fun rows(list: RecyclerView): List<Pair<ViewDataBinding, View>> {
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 400, 6000)
        return (0 until list.childCount).map { list.getChildAt(it) }.mapNotNull { row -> DataBindingUtil.getBinding<ViewDataBinding>(row)?.let { it to row } }
    }

    /** A tap on a row: the click goes to the row, or to the view inside it that takes the row's clicks. */
    fun tap(row: View) {
        val views = ArrayDeque(listOf(row))
        while (views.isNotEmpty()) {
            val view = views.removeFirst()
            if (view.hasOnClickListeners()) { view.performClick(); return }
            if (view is ViewGroup) (0 until view.childCount).forEach { views.add(view.getChildAt(it)) }
        }
        throw AssertionError("nothing in the row takes a tap")
    }

    /** Runs the main looper until the condition holds (the Room flows answer on other threads). */
    fun waitUntil(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
        assertTrue(what, condition())
    }
}
