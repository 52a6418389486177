package app.media.session

import com.github.selbetor.zero.music.service.ZeroMusicService
import kotlin.coroutines.Continuation

/**
 * Merged setting followers of ZeroMusicService (R8). Kind 0: PlaySetting.mediaSessionCompatMode,
 * which moves the media session between this service and ZeroMediaSessionService.
 */
class SettingSyncLambda(
    @JvmField val service: ZeroMusicService,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Continuation<Unit>, Any?> {

    override fun invoke(value: Any?, completion: Continuation<Unit>): Any? {
        when (kind) {
            0 -> service.setMediaSessionMode(value as Boolean)
            else -> throw IllegalArgumentException("SettingSyncLambda kind $kind")
        }
        return Unit
    }
}
