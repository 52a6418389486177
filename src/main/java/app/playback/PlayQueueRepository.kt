package app.playback

import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import app.artist.data.PlaylistDao
import app.model.MusicInfo
import app.playback4.PlayMode
import queue.PositionedId
import queue.QueueSlot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PlayQueueRepository(
    private val queueDao: PlaylistDao,
    scope: CoroutineScope
) {
    companion object {
        private const val DETACH_QUEUE = 0
        private const val ATTACH_TO_QUEUE = 1
    }

    private val mutex = Mutex()

    // 当前播放模式
    @JvmField val playMode = MutableStateFlow(PlayMode.LOOP)

    // 当前播放的歌曲下标（在当前播放队列中）
    @JvmField val currentIndex = MutableStateFlow(0)

    // 当前播放队列（根据播放模式自动选择）
    @JvmField val queueItems: StateFlow<List<MusicInfo>> = combine(
        playMode,
        queueDao.getQueueAggregates(ATTACH_TO_QUEUE),
        queueDao.getQueueAggregates(DETACH_QUEUE),
    ) { mode, queue1, queue2 ->
        if (mode.kind == ATTACH_TO_QUEUE) queue1 else queue2
    }.stateIn(scope, SharingStarted.Eagerly, emptyList())

    init {
        // Both queues' rows exist before any song is written to them (the rows of
        // play_queue_music_cross_ref need their play_queue row): the loop queue first, then the
        // random one.
        scope.launch {
            loadQueueSlot(ATTACH_TO_QUEUE)
            loadQueueSlot(DETACH_QUEUE)
        }
        scope.launch { queueDao.deleteDetachedMusicList() }
    }

    //load queue aggregate and create one if it doesn't exist
    suspend fun loadQueueSlot(kind: Int): QueueSlot {
        val existingAgg = queueDao.loadQueueAggregate(kind)
        // Inserts the missing slot so that later lookups for this kind find it.
        return if (existingAgg == null) QueueSlot(kind).apply{ queueDao.insertQueueRow(this) } else existingAgg
    }

    /**
     * Moves an item (or inserts it, if absent) to toIndex, clamped to 0..size, and returns where
     * it landed. For example, moving the first of [a,b,c,d] to 3 gives [b,c,a,d] and returns 2.
     */
    suspend fun moveItemTo(music: MusicInfo, queueId: Int, toIndex: Int): Int {
        val items = queueDao.loadQueueSlotList(queueId).toMutableList()
        val newIndex = toIndex.coerceIn(0, items.size)
        val index = items.indexOfFirst { item -> item.filePathMd5 == music.filePathMd5 }
        if (newIndex == index) return newIndex
        val resultIndex: Int
        if (index == -1) {
            items.add(newIndex, music)
            resultIndex = newIndex
        } else if (index < newIndex) {
            // removing the old entry first shifts the target position down by one
            resultIndex = newIndex - 1
            items.removeAt(index)
            items.add(resultIndex, music)
        } else {
            items.removeAt(index)
            items.add(newIndex, music)
            resultIndex = newIndex
        }

        //delete and reorder all
        queueDao.removeAllMusicRefsForQueueSlot(queueId)
        queueDao.insertAllQueueMusic(items.mapIndexed { position, item -> PositionedId(item.filePathMd5, queueId, position) })
        return resultIndex
    }

    /**
     * Looks up the item at [index] of [queueItems] in the LOOP queue, or in the RANDOM queue
     * when [queueId] is ATTACH_TO_QUEUE. Returns 0 if [queueItems] is empty and -1 if the item is not found.
     */
    suspend fun indexOfEntry(queueId: Int, index: Int): Int {
        val items = queueItems.value
        if (items.isEmpty()) return 0
        // Throws if index is outside a non-empty list.
        val music = items[index]
        if (queueId != ATTACH_TO_QUEUE) {
            return advanceByMode(PlayMode.LOOP).indexOfFirst { it.filePathMd5 == music.filePathMd5 }
        } else {
            return advanceByMode(PlayMode.RANDOM).indexOfFirst { it.filePathMd5 == music.filePathMd5 }
        }
    }

    suspend fun clearQueue() {
        queueDao.clearAll()
        // Resets the index so it does not point past the emptied queue.
        currentIndex.value = 0
    }


    suspend fun advanceByMode(mode: PlayMode): List<MusicInfo> {
        val aggregate = loadQueueSlot(mode.kind)
        return queueDao.loadQueueSlotList(aggregate.index)
    }


    suspend fun removeItem(music: MusicInfo): Int {
        // The lock keeps both lists from being rewritten concurrently. Any exception, including an
        // out-of-range index, makes this return 0.
        return mutex.withLock {
            runCatching {
                val selectedKind = playMode.value.kind
                val currentIdx = currentIndex.value           // position in selected list
                // The current item's place in the other list is read before the selected list is
                // rewritten: queueItems follows the database and may show it half written.
                val otherIdx = indexOfEntry(selectedKind, currentIdx)
                val isCurrent = queueItems.value.getOrNull(currentIdx)?.filePathMd5 == music.filePathMd5
                val newCurrentIdx = moveItemTo(music, selectedKind, currentIdx + 1)
                // place it right after the current item in the other list as well
                val otherKind = if (selectedKind == ATTACH_TO_QUEUE) DETACH_QUEUE else ATTACH_TO_QUEUE
                moveItemTo(music, otherKind, otherIdx + 1)
                // Uses the position returned by moveItemTo for the selected list, minus one unless it is the current item.
                currentIndex.value = if (isCurrent) newCurrentIdx else newCurrentIdx - 1
                newCurrentIdx
            }.getOrDefault(0)
        }
    }


    // delete refs in play_queue_music_cross_ref referencing given music ids
    suspend fun removeMusicRefs(musicIds: List<String>) {
        val sb = StringBuilder()
        sb.append("DELETE FROM play_queue_music_cross_ref WHERE music_id IN (")
        appendPlaceholders(sb, musicIds.size)
        sb.append(")")
        val sql = sb.toString()
        // Runs on a writable connection inside a transaction. One placeholder is appended per id.
        performSuspending(queueDao.database, false, true) { connection ->
            val statement = connection.prepare(sql)
            try {
                // bind each string id at index 1..n (SQLite parameters are 1-based)
                musicIds.forEachIndexed { idx, id ->
                    statement.bindText(idx + 1, id)
                }
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    suspend fun deleteMusicInfo(music: MusicInfo) {
        queueDao.deleteMusicById(music.filePathMd5)
    }

    suspend fun reorderQueue(newOrder: List<MusicInfo>) {
        mutex.withLock {
            // Clears first so that the new positions do not mix with old rows. The given order
            // goes to ATTACH_TO_QUEUE, and a shuffled copy goes to DETACH_QUEUE.
            queueDao.clearAll()
            queueDao.insertAllQueueMusic(newOrder.mapIndexed { index, item ->
                PositionedId(item.filePathMd5, ATTACH_TO_QUEUE, index)
            })
            queueDao.insertAllQueueMusic(newOrder.shuffled().mapIndexed { index, item ->
                PositionedId(item.filePathMd5, DETACH_QUEUE, index)
            })
        }
    }
}
