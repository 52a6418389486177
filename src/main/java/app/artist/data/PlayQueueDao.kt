package app.artist.data

import app.model.MusicInfo
import kotlinx.coroutines.flow.Flow
import queue.PositionedId
import queue.QueueSlot

/**
 * The play queue's DAO as PlayQueueRepository calls it; [PlaylistDao] is its implementation (the
 * `play_queue` and `play_queue_music_cross_ref` tables). Type is the queue slot (PlayMode.kind).
 */
interface PlayQueueDao {
    /** The songs of the queue of [type], in position order, again on every change of either table. */
    fun getQueueAggregates(type: Int): Flow<List<MusicInfo>>

    suspend fun loadQueueAggregate(type: Int): QueueSlot?

    suspend fun insertQueueRow(slot: QueueSlot)

    suspend fun loadQueueSlotList(type: Int): List<MusicInfo>

    suspend fun removeAllMusicRefsForQueueSlot(type: Int)

    suspend fun insertAllQueueMusic(refs: List<PositionedId>)

    /** Empties both queues. */
    suspend fun clearAll()

    /** Takes the song out of every queue. */
    suspend fun deleteMusicById(musicId: String)

    /** Drops queue rows whose song is no longer in music_info. */
    suspend fun deleteDetachedMusicList()
}
