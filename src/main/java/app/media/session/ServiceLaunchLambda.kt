package app.media.session

import app.album.PlaybackStatsRepository
import app.service.ServiceSyncLambda
import com.github.selbetor.zero.music.service.ZeroMusicService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Merged launches of ZeroMusicService (R8). Kind 1: a session has just been created, so it gets
 * the queue and the current song at once rather than at their next change. Kind 2 (onCreate): the
 * play statistics (the service's repositoryLazy) take up the day, today's time and the total
 * listened time that earlier runs stored.
 */
class ServiceLaunchLambda(
    @JvmField val service: ZeroMusicService,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Continuation<Unit>, Any?> {

    override fun invoke(scope: Any?, completion: Continuation<Unit>): Any? {
        when (kind) {
            1 -> {
                ServiceSyncLambda(service, null, 2).invoke(service.queueManager.queueItems.value, completion)
                ServiceCollectLambda(service, null, 2).invoke(service.playerController.currentMusic.value, completion)
            }
            2 -> return suspend { ((service.repositoryLazy as Lazy<*>).value as PlaybackStatsRepository).updateStats() }
                .startCoroutineUninterceptedOrReturn(completion)
            else -> throw IllegalArgumentException("ServiceLaunchLambda kind $kind")
        }
        return Unit
    }
}
