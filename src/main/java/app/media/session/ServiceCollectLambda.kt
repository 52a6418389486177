package app.media.session

import android.support.v4.media.MediaMetadataCompat
import app.model.MusicInfo
import app.playback4.PlayMode
import app.playback4.PlaybackCommand
import app.playback4.PlaybackFailure
import app.playback4.PlaybackState
import com.github.selbetor.zero.music.service.ZeroMusicService
import kotlin.coroutines.Continuation

/**
 * Merged collectors of ZeroMusicService (R8): kind picks the body for each value of the flow that
 * the service collects. 0: the player's events (Bluetooth resume and pause, the end of the timer's
 * last song, next and previous, failures); 1: the playback state with the queue index, pushed to
 * the session and the notification; 2: the current song, as the session's metadata; 3: the play
 * mode, kept for the next start.
 */
class ServiceCollectLambda(
    @JvmField val service: ZeroMusicService,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Continuation<Unit>, Any?> {

    override fun invoke(value: Any?, completion: Continuation<Unit>): Any? {
        when (kind) {
            0 -> return onEvent(value, completion)
            1 -> onState(value as Pair<*, *>)
            2 -> onMusic(value as MusicInfo?)
            3 -> service.getSettings().playMode.value = value as PlayMode
            else -> throw IllegalArgumentException("ServiceCollectLambda kind $kind")
        }
        return Unit
    }

    private fun onEvent(event: Any?, completion: Continuation<Unit>): Any? {
        when {
            event === PlaybackCommand.RESUME -> service.play()
            event === PlaybackCommand.PAUSE -> ZeroMusicService.`pause$default`(service, "bluetooth disconnect", 2)
            event === PlaybackCommand.NEXT -> service.skipToNext()
            event === PlaybackCommand.PREVIOUS -> service.skipToPrevious()
            // The timer's "pause after the current song" has paused at the song's end.
            event === PlaybackCommand.STOP -> return TimerPauseCoroutine(service, null, 0).invoke(Unit, completion)
            event is PlaybackFailure -> service.logger.warn("Playback failed reason={}", event.reason)
        }
        return Unit
    }

    private fun onState(value: Pair<*, *>) {
        val state = value.first as PlaybackState
        val index = (value.second as Number).toLong()
        ZeroMusicService.updatePlaybackState(service, state.isPlaying, state.position, index)
    }

    private fun onMusic(music: MusicInfo?) {
        val session = service.mediaSession
        if (music != null && session != null) {
            session.setMetadata(
                MediaMetadataCompat.Builder()
                    .putString(MediaMetadataCompat.METADATA_KEY_TITLE, music.title)
                    .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, music.artist)
                    .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, music.album)
                    .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, music.duration)
                    .build()
            )
        }
        service.refreshNotification()
    }
}
