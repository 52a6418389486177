package app.playback

import androidx.room.Room
import androidx.room.util.performSuspending
import app.artist.data.MusicInfoListTransaction
import app.model.MusicInfo
import app.playback.PlayerState.AfterSong
import app.playback4.PlayMode
import app.playback4.PlaybackCommand
import com.github.selbetor.zero.music.core.logic.database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The rules playing rests on, on the real classes (without the start's Koin): the queue of each play
 * mode (the play queue on the app's database), next/previous at the ends of the queue, what the end
 * of a song leads to in each mode, and the sleep timer's "stop after this song".
 */
@RunWith(RobolectricTestRunner::class)
class PlaybackRulesTest {
    private lateinit var db: AppDatabase
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @Before
    fun open() {
        db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "zero-music-queue-test.db")
            .addMigrations(*AppDatabase.MIGRATIONS).build()
    }

    @After
    fun close() {
        scope.cancel()
        db.close()
    }

    private fun song(title: String) = MusicInfo(title, "Singer", "Album", 1, 1, "/music/$title.mp3", 60000L, 1L, 1L, 0,
        "S", "S", "A", "mp3", "", 1L, "", 0, null, "md5-$title", "f-$title")

    @Test
    fun eachPlayModePlaysItsOwnOrderOfTheQueue(): Unit = runBlocking {
        val songs = (1..8).map { song("Song$it") }
        performSuspending(db, false, true, MusicInfoListTransaction(db.getDao0(), songs, 0))
        val queue = PlayQueueRepository(db.getDao2(), scope)
        // The repository makes both queues' rows as it starts.
        withTimeout(10_000) { while (db.getDao2().loadQueueAggregate(0) == null || db.getDao2().loadQueueAggregate(1) == null) Thread.sleep(10) }

        queue.reorderQueue(songs)
        // The loop modes play the list in the order it was given, the random modes a shuffle of it.
        assertEquals(songs.map { it.title }, queue.advanceByMode(PlayMode.LOOP).map { it.title })
        assertEquals(songs.map { it.title }, queue.advanceByMode(PlayMode.LOOP_SINGLE).map { it.title })
        val random = queue.advanceByMode(PlayMode.RANDOM).map { it.title }
        assertEquals(songs.map { it.title }.sorted(), random.sorted())
        assertEquals(random, queue.advanceByMode(PlayMode.RANDOM_SINGLE).map { it.title })

        // The queue that the screens show follows the play mode.
        queue.playMode.value = PlayMode.RANDOM
        withTimeout(10_000) { queue.queueItems.first { it.map { m -> m.title } == random } }
        queue.playMode.value = PlayMode.LOOP
        withTimeout(10_000) { queue.queueItems.first { it.map { m -> m.title } == songs.map { s -> s.title } } }

        // Playing one song of the library puts it right after the current one, in both orders.
        val extra = song("Extra")
        performSuspending(db, false, true, MusicInfoListTransaction(db.getDao0(), listOf(extra), 0))
        withTimeout(10_000) { queue.queueItems.first { it.size == 8 } }
        queue.currentIndex.value = 2
        val index = queue.removeItem(extra)
        assertEquals(3, index)
        assertEquals("Extra", queue.advanceByMode(PlayMode.LOOP)[3].title)
        val shuffled = queue.advanceByMode(PlayMode.RANDOM).map { it.title }
        assertEquals(shuffled.indexOf("Song3") + 1, shuffled.indexOf("Extra"))
        assertEquals(2, queue.currentIndex.value)
        // Playing the current song next leaves it the current one.
        withTimeout(10_000) { queue.queueItems.first { it.getOrNull(3)?.title == "Extra" } }
        queue.currentIndex.value = 3
        assertEquals(3, queue.removeItem(extra))
        assertEquals(3, queue.currentIndex.value)
    }

    @Test
    fun nextAndPreviousWrapAtTheEndsOfTheQueue() {
        assertEquals(0, PlayerState.nextIndex(4, 5))
        assertEquals(3, PlayerState.nextIndex(2, 5))
        assertEquals(4, PlayerState.previousIndex(0, 5))
        assertEquals(1, PlayerState.previousIndex(2, 5))
        // An empty queue has nothing to move to.
        assertEquals(0, PlayerState.nextIndex(0, 0))
        assertEquals(0, PlayerState.previousIndex(0, 0))
    }

    @Test
    fun theEndOfASongFollowsThePlayModeTheLoopCountAndTheTimer() {
        assertEquals(AfterSong.NEXT, PlayerState.afterSong(false, PlayMode.LOOP, false, 0, 0))
        assertEquals(AfterSong.NEXT, PlayerState.afterSong(false, PlayMode.RANDOM, false, 0, 0))
        assertEquals(AfterSong.REPEAT, PlayerState.afterSong(false, PlayMode.LOOP_SINGLE, false, 0, 0))
        assertEquals(AfterSong.REPEAT, PlayerState.afterSong(false, PlayMode.RANDOM_SINGLE, false, 7, 0))
        // The single-song loop plays a song three times in all, then goes on.
        assertEquals(AfterSong.REPEAT, PlayerState.afterSong(false, PlayMode.LOOP, true, 0, 3))
        assertEquals(AfterSong.REPEAT, PlayerState.afterSong(false, PlayMode.LOOP, true, 1, 3))
        assertEquals(AfterSong.NEXT, PlayerState.afterSong(false, PlayMode.LOOP, true, 2, 3))
        // The timer's last song stops, whatever the mode.
        assertEquals(AfterSong.STOP, PlayerState.afterSong(true, PlayMode.LOOP_SINGLE, true, 0, 3))
    }

    @Test
    fun theSleepTimersLastSongStopsAtItsEnd(): Unit = runBlocking {
        val player = PlayerState(RuntimeEnvironment.getApplication())
        val music = song("Last")
        player.currentMusic.value = music
        // What the timer does when it runs out while a song plays (ServiceActionFunction 0).
        player.currentMd5 = music.filePathMd5
        player.hasCurrentMd5 = true
        val stop = scope.async { player.playerEvents.first() }
        while (player.playerEvents.subscriptionCount.value == 0) Thread.sleep(5)

        player.onCompleted()
        ShadowLooper.idleMainLooper()

        assertEquals(PlaybackCommand.STOP, withTimeout(10_000) { stop.await() })
        assertFalse(player.hasCurrentMd5)
        assertFalse(player.isPlayingFlow.value)
        // The song stays loaded (the service pauses and releases the focus), and no next one starts.
        assertEquals(music, player.currentMusic.value)
        assertNotEquals(true, player.preparing)
    }
}
