/*
 * Exercises playback through the real application, its activities and services, and the Koin
 * container. playDawn fills the library, creates ZeroMusicService, and starts the album "Dawn"
 * from "Morning" through MusicViewModel. It returns only once PlayerState reports that song as
 * playing. The tests then act through clicks, settings fields, broadcasts, the audio-focus
 * listener or direct service calls. They wait on PlayerState's flows with LibraryFixture.waitUntil
 * instead of asserting at once, because the player reacts asynchronously.
 */
package com.github.selbetor.zero.music.service

import android.app.Notification
import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.media.AudioManager
import android.media.MediaMetadata
import android.media.session.MediaSession
import android.graphics.Bitmap
import android.os.Looper
import android.text.TextUtils
import android.view.ViewGroup
import app.album.AlbumRepository
import app.playback.PlayerState
import app.playlist.MusicViewModel
import app.setting.PlaySetting
import app.setting.TimerSetting
import backdrop.BlurTarget
import com.github.selbetor.zero.music.databinding.FragmentActivityMainPlayBinding
import com.github.selbetor.zero.music.ui.common.LibraryFixture
import com.github.selbetor.zero.music.ui.main.MainActivity
import com.github.selbetor.zero.music.widget.background.BlurImageView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import ml.sky233.zero.music.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.SessionMetadata
import valbevel.setting.preferences.PreferencesSettingField
import java.time.Duration

/**
 * Jobs 4-7: the now-playing screen, the music service (the queue, the end of a song, the sleep
 * timer), the media-session service of compat mode, and Bluetooth auto play; through the real
 * application, its screens and services, and Koin as the start wires it.
 */
@RunWith(RobolectricTestRunner::class)
class PlaybackJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so PlayerState is looked up again in the current container on each read, since
     * Robolectric starts a new application for every test.
     */
    private val player get() = GlobalContext.get().get<PlayerState>()

    /**
     * The cast is unchecked, so the value passed must have the field's own type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> PreferencesSettingField<*>.set(value: T) = (this as PreferencesSettingField<T>).setValue(value)

    /** Ann's album "Dawn" (Morning, Noon) played from its first song by the music service. */
    private fun playDawn(): ZeroMusicService {
        LibraryFixture.scanSongs(app)
        LibraryFixture.makePlayable(app)
        val service = Robolectric.buildService(ZeroMusicService::class.java).create().get()
        val koin = GlobalContext.get()
        // The repository calls are run in runBlocking. first() takes the first emission of the
        // albums flow, and single throws unless exactly one album is named "Dawn" and exactly one
        // track "Morning".
        runBlocking {
            val dawn = koin.get<AlbumRepository>().observeAlbums().first().single { it.name == "Dawn" }
            val morning = koin.get<AlbumRepository>().loadAlbumTracks(dawn).single { it.title == "Morning" }
            koin.get<MusicViewModel>().playAlbum(dawn, morning)
        }
        // Both conditions are required: the right song, and the song actually playing.
        LibraryFixture.waitUntil("Morning plays") { player.currentMusic.value?.title == "Morning" && player.isPlayingFlow.value }
        return service
    }

    @Test
    fun theMainScreenShowsTheSongAndItsPlayButtonPausesAndResumes() {
        playDawn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The play page's binding appears some time after setup, so its absence is waited out.
        LibraryFixture.waitUntil("the play page is shown") { activity.pagerAdapter.playFragment?.getBindingOrNull() != null }
        val page = activity.pagerAdapter.playFragment!!.getBindingOrNull() as FragmentActivityMainPlayBinding
        // The title must match exactly, while the artist line only has to contain "Ann".
        LibraryFixture.waitUntil("the title and the artist are shown") {
            page.rollTextView.text.toString() == "Morning" && page.textView.text.contains("Ann")
        }

        // One control toggles: the first click pauses and the second resumes the same song.
        val play = activity.findViewById<android.view.View>(R.id.play)!!
        play.performClick()
        LibraryFixture.waitUntil("the song pauses") { !player.isPlayingFlow.value }
        play.performClick()
        LibraryFixture.waitUntil("the song plays on") { player.isPlayingFlow.value && player.currentMusic.value?.title == "Morning" }
    }

    @Test
    fun theSongTitleIsOneScrollingLine() {
        LibraryFixture.appStarted()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        LibraryFixture.waitUntil("the play page is shown") { activity.pagerAdapter.playFragment?.getBindingOrNull() != null }
        val title = (activity.pagerAdapter.playFragment!!.getBindingOrNull() as FragmentActivityMainPlayBinding).rollTextView
        // A marquee on one line scrolls a long title instead of wrapping it.
        assertEquals(TextUtils.TruncateAt.MARQUEE, title.ellipsize)
        assertEquals(1, title.maxLines)
    }

    @Test
    fun theVolumeBarIsAsTallAsItsLayoutGivesIt() {
        LibraryFixture.appStarted()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idling runs the queued layout work before the bar's measured height is read.
        shadowOf(Looper.getMainLooper()).idle()
        // At a density of 2.0, the expected height is 240 + 20 = 260 px.
        val bar = activity.findViewById<ViewGroup>(R.id.volume_frame)!!.getChildAt(0)
        // 120dp and the bar's 10 px padding above and below.
        assertEquals((120 * bar.resources.displayMetrics.density).toInt() + 20, bar.measuredHeight)
    }

    /**
     * The SessionMetadata shadow lets the test read back a session's metadata from its token.
     */
    @Test
    @Config(shadows = [SessionMetadata::class])
    fun theMainScreenStartsTheServiceWhoseNotificationShowsTheSong() {
        val service = playDawn()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // MainActivity's setup asked to start the service. Robolectric only records that intent,
        // so the test hands it to the already created service itself.
        val start = shadowOf(app).nextStartedService
        assertEquals(ZeroMusicService::class.java.name, start.component!!.className)
        service.onStartCommand(start, 0, 1)

        // single() also asserts that exactly one notification is active.
        val posted = app.getSystemService(NotificationManager::class.java)!!.activeNotifications.single().notification
        assertEquals("music_service", posted.channelId)
        // The media style's session gives the title, as the watch draws it.
        val token = posted.extras.getParcelable(Notification.EXTRA_MEDIA_SESSION, MediaSession.Token::class.java)
        assertEquals("Morning", SessionMetadata.of(token)!!.getString(MediaMetadata.METADATA_KEY_TITLE))
    }

    @Test
    fun aSeekWithNothingLoadedDoesNothing() {
        // The app and the service are started without scanning, so no song is loaded.
        LibraryFixture.appStarted()
        LibraryFixture.startMusicService()
        // The crown's seek before any song: the player has no duration yet.
        player.seekTo(3000)
        // The seek is ignored and the position stays at 0.
        assertEquals(0L, player.getPlayer().position)
    }

    @Test
    fun theServicePlaysTheNextSongAtTheEndOfOneAndTheSleepTimerStopsIt() {
        val service = playDawn()
        // Morning lasts a second: at its end the queue's next song plays.
        LibraryFixture.waitUntil("Noon follows Morning") { player.currentMusic.value?.title == "Noon" && player.isPlayingFlow.value }

        // With the timer switched on, the service posts updateRunnable on its main handler, which
        // the wait below checks for.
        val timer = GlobalContext.get().get<TimerSetting>()
        timer.countdown.set(1)
        timer.timer.set(true)
        LibraryFixture.waitUntil("the timer is set") { service.mainHandler.hasCallbacks(service.updateRunnable) }
        // Advances the main looper's clock by 61 s, running the delayed callbacks without waiting
        // in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        LibraryFixture.waitUntil("the timer stops the music and turns itself off") { !player.isPlayingFlow.value && timer.timer.value == false }
    }

    @Test
    fun aShortFocusLossPausesUntilTheFocusIsBackAndALossForGoodStaysPaused() {
        playDawn()
        val audio = app.getSystemService(AudioManager::class.java)!!
        // The listener of the latest focus request, the one made when "Morning" started.
        val focus = shadowOf(audio).lastAudioFocusRequest.listener
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT)
        LibraryFixture.waitUntil("a call pauses the song") { !player.isPlayingFlow.value }
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN)
        LibraryFixture.waitUntil("the song plays on after it") { player.isPlayingFlow.value }

        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS)
        LibraryFixture.waitUntil("another player takes the focus") { !player.isPlayingFlow.value }
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN)
        // About 0.8 s of looper time and 1 s of real time give any resume the chance to happen
        // before the check.
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(25) }
        assertFalse("a gain after a loss for good leaves it paused", player.isPlayingFlow.value)
    }

    @Test
    fun compatModeStartsTheMediaSessionService() {
        LibraryFixture.appStarted()
        // Set before the service starts, so its start command sees compat mode.
        GlobalContext.get().get<PlaySetting>().mediaSessionCompatMode.set(true)
        Robolectric.buildService(ZeroMusicService::class.java).create().startCommand(0, 1)
        assertEquals(ZeroMediaSessionService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    @Config(shadows = [SessionMetadata::class])
    fun theCompatSessionShowsTheNextSongWhenOneEnds() {
        playDawn()
        GlobalContext.get().get<PlaySetting>().mediaSessionCompatMode.set(true)
        val service = Robolectric.buildService(ZeroMediaSessionService::class.java).create().get()
        // The compat session's token is unwrapped to the platform MediaSession.Token, the key
        // SessionMetadata reads by.
        val token = service.mediaSession!!.sessionToken.token as MediaSession.Token
        fun title() = SessionMetadata.of(token)?.getString(MediaMetadata.METADATA_KEY_TITLE)
        // "Morning" lasts a second, so the session should show "Noon" soon afterwards.
        LibraryFixture.waitUntil("the session shows Morning") { title() == "Morning" }
        // Neither song has lyrics, so the line shown stays the same from one song to the next.
        LibraryFixture.waitUntil("and Noon once it follows") { title() == "Noon" }
    }

    @Test
    fun aHeadsetConnectingStartsPlaybackAndItsLeavingPauses() {
        playDawn()
        // Paused first, so that a connecting headset has playback to start.
        player.pause()
        LibraryFixture.waitUntil("paused") { !player.isPlayingFlow.value }
        // Auto play is switched on before any broadcast is sent.
        GlobalContext.get().get<PlaySetting>().btAutoPlay.set(true)
        // A fixed address in the format that getRemoteDevice accepts.
        val headset = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55")

        // The broadcast reaches the receivers that the running app has registered.
        app.sendBroadcast(Intent(BluetoothDevice.ACTION_ACL_CONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, headset))
        LibraryFixture.waitUntil("the headset starts playback") { player.isPlayingFlow.value }
        app.sendBroadcast(Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, headset))
        LibraryFixture.waitUntil("its leaving pauses") { !player.isPlayingFlow.value }
    }

    @Test
    fun theBlurredBackgroundLetsGoOfAClearedPicture() {
        // loadSource clears the last song's load before the next one: Glide takes that bitmap back.
        val background = BlurImageView(RuntimeEnvironment.getApplication(), null)
        // The target is bound to the view's current load token. After a 4×4 bitmap has been shown,
        // the cleared load must leave the view with no drawable.
        val target = BlurTarget(background.loadToken, background)
        target.onResourceReady(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), null)
        target.onLoadCleared(null)
        assertNull(background.drawable)
    }
}
