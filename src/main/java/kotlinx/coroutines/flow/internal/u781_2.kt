package kotlinx.coroutines.flow.internal

import com.github.selbetor.zero.music.ui.timer.TimerViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The running sleep timer's countdown (MusicFlowLambda case 3 builds a flow of it while the timer
 * is on): the minutes left, again each second, until they reach 0.
 */
class u781_2(
    private val viewModel: TimerViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        while (true) {
            val minutes = viewModel.setting.remainingMinutes()
            collector.emit(minutes)
            if (minutes <= 0) return
            delay(1000L)
        }
    }
}
