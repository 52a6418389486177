package app.splash

import android.content.Intent
import com.github.selbetor.zero.music.service.ZeroMusicService
import com.github.selbetor.zero.music.ui.main.MainActivity
import com.github.selbetor.zero.music.ui.splash.SplashActivity
import valbevel.extension.toast

/**
 * Callbacks of [SplashActivity], selected by [index]:
 * 0 opens the main screen, 1 reports a missing permission, anything else builds the service intent.
 */
class SplashRouter(val activity: SplashActivity, val index: Int) : () -> Any {

    /**
     * Branches 0 and 1 give Unit from finish(); only the else branch yields a usable value, the
     * service intent.
     */
    override fun invoke(): Any = when (index) {
        0 -> {
            activity.startActivity(Intent(activity, MainActivity::class.java))
            // Finishing keeps the splash screen off the back stack.
            activity.finish()
        }
        1 -> {
            "权限获取失败，请手动去设置授权".toast()
            activity.finish()
        }
        else -> Intent(activity, ZeroMusicService::class.java)
    }

}
