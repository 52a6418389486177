package app.service

import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat
import app.model.MusicInfo
import com.github.selbetor.zero.music.service.ZeroMusicService
import kotlin.coroutines.Continuation

/**
 * Merged session syncs of ZeroMusicService (R8). Kind 2: the play queue, given to the media
 * session as its queue (item id = queue index, which onSkipToQueueItem plays), titled after the
 * current song.
 */
class ServiceSyncLambda(
    @JvmField val service: ZeroMusicService,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Continuation<Unit>, Any?> {

    override fun invoke(value: Any?, completion: Continuation<Unit>): Any? {
        when (kind) {
            2 -> publishQueue(value as List<*>)
            else -> throw IllegalArgumentException("ServiceSyncLambda kind $kind")
        }
        return Unit
    }

    private fun publishQueue(items: List<*>) {
        val session = service.mediaSession ?: return
        session.setQueueTitle(service.playerController.currentMusic.value?.title ?: "Unknown")
        session.setQueue(items.mapIndexed { position, item ->
            val music = item as MusicInfo
            val description = MediaDescriptionCompat.Builder()
                .setMediaId(music.filePathMd5)
                .setTitle(music.title)
                .setSubtitle(music.artist)
                .build()
            MediaSessionCompat.QueueItem(description, position.toLong())
        })
    }
}
