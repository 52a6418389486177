/*
 * Runs lambdas on the main thread through one shared Handler, and schedules a single delayed
 * action while counting time down once per second. The send method posts a Message built by
 * MsgUtils.build, and handleMessage casts msg.obj back to a lambda, so each message this handler
 * gets must carry one as obj. setRunnable clears any pending action and countdown before posting
 * new ones.
 */
package ml.sky233.zero.music.util

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message

object HandlerUtils {
    @SuppressLint("HandlerLeak")
    val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            (msg.obj as () -> Unit).run {
                invoke()
            }
        }
    }

    /**
     * 发送Message后执行
     * @param block 完成后执行代码
     */
    fun send(block: () -> Unit) {
        handler.sendMessage(MsgUtils.build(block, 0))
    }


    var time: Long = 0L
    private var runnable: Runnable = Runnable {}
    private var countRunnable: Runnable = object : Runnable {
        override fun run() {
            // With time 3000, three ticks bring it to 0; it keeps ticking and can go negative
            // until the callback is removed.
            time -= 1000
            handler.postDelayed(this, 1000)
        }
    }
    /**
     * 延迟执行
     * @param time 延迟时间
     */
    fun setRunnable(block: () -> Unit, time: Long) {
        HandlerUtils.time = time
        handler.apply {
            removeCallbacks(runnable)
            removeCallbacks(countRunnable)
            postDelayed(countRunnable, 1000)
            runnable = Runnable {
                block.invoke()
                // Stops the countdown once the action has run.
                handler.removeCallbacks(countRunnable)
            }
            postDelayed(runnable, time)
        }
    }

    /**
     * 取消执行
     */
    fun cancelRunnable() {
        handler.removeCallbacks(runnable)
        handler.removeCallbacks(countRunnable)
    }
}
