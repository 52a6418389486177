package app.media.session

import com.github.selbetor.zero.music.service.ZeroMusicService
import kotlin.coroutines.Continuation

/**
 * Merged updaters of ZeroMusicService (R8). Kind 0: the player started or stopped; a start
 * without the audio focus asks for it (stopIfIdle stops the player if that fails). Kind 1: a new
 * session token, so the notification is rebuilt with its media style.
 */
class ServiceUpdateLambda(
    @JvmField val service: ZeroMusicService,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Continuation<Unit>, Any?> {

    override fun invoke(value: Any?, completion: Continuation<Unit>): Any? {
        when (kind) {
            0 -> if (value == true) service.stopIfIdle()
            1 -> service.refreshNotification()
            else -> throw IllegalArgumentException("ServiceUpdateLambda kind $kind")
        }
        return Unit
    }
}
