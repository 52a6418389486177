package com.github.selbetor.zero.music

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

/**
 * The running app's background work: the jobs that MainApplication launches in Koin's CoroutineScope
 * (the licence check, the session restore, the collectors). The session restore asks the server at the
 * app's address and mirrors its reply into the licence settings, which every test shares through the
 * native store; a test that writes those settings ends this work first (on the watch it ends with the
 * process).
 */
object AppWork {
    fun end() {
        val work = GlobalContext.get().get<CoroutineScope>().coroutineContext.job
        work.cancel()
        val deadline = System.currentTimeMillis() + 5000
        while (!work.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
