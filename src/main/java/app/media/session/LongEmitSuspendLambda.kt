package app.media.session

import com.github.selbetor.zero.music.service.ZeroMusicService
import kotlin.coroutines.Continuation

/**
 * Merged launches of the audio device callback (R8). Kind 0: a Bluetooth output device was added
 * while PlaySetting.btAutoPlay is on, so playback resumes (play asks for the audio focus first).
 */
class LongEmitSuspendLambda(
    @JvmField val service: ZeroMusicService,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Continuation<Unit>, Any?> {

    override fun invoke(scope: Any?, completion: Continuation<Unit>): Any? {
        when (kind) {
            0 -> service.play()
            else -> throw IllegalArgumentException("LongEmitSuspendLambda kind $kind")
        }
        return Unit
    }
}
