@file:JvmName("PagePermissions")

package app.onboarding

import app.splash.requestPermissions
import com.github.selbetor.zero.music.oobe.fragment.PermissionFragment
import valbevel.extension.toast

/**
 * The onboarding's permission page: asks for the page's permissions; with all of them granted the
 * pager goes on to the next page, a refused one shows the toast and the page stays.
 */
fun requestPagePermissions(fragment: PermissionFragment) {
    requestPermissions(fragment.requireActivity(), fragment.permissions) { _, denied ->
        if (denied.isNotEmpty()) {
            "无法正常获取权限, 请前往系统设置手动给予权限".toast()
        } else {
            (fragment.navigator!!.ހ as () -> Any?).invoke()
        }
    }
}
