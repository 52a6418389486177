/*
 * Shows the running app's version and hands a downloaded APK file to the system installer. The
 * three buttons share one listener type, told apart by an index, and init also starts a coroutine
 * on the activity's lifecycle scope. installApk checks that the file exists. On Android 8.0 and
 * later, if the app may not install unknown apps, it stores the file in pendingApk and opens the
 * settings screen, and the result callback retries with that stored file.
 */
package com.github.selbetor.zero.music.ui.setting.update

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.lifecycle.u865_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.u528_2
import app.update.UpdateBindingInflater
import app.update.UpdateClickListener
import app.update.UpdateViewModel
import com.github.selbetor.zero.music.databinding.ActivityUpdateBinding
import java.io.File
import valbevel.ValbeVel
import valbevel.activity.KoinViewActivityX
import valbevel.extension.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ml.sky233.zero.music.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class UpdateActivity : KoinViewActivityX<ActivityUpdateBinding>(UpdateBindingInflater.INSTANCE as (android.view.LayoutInflater) -> androidx.viewbinding.ViewBinding) {
    @JvmField
    val viewModelLazy: Lazy<UpdateViewModel> = viewModel<UpdateViewModel>()
    override val viewModel: ViewModel get() = viewModelLazy.value
    /**
     * Set only while the permission screen is open, and cleared before a real install so that a
     * later result finds nothing to retry.
     */
    private var pendingApk: File? = null
    /**
     * Launchers must be registered before the activity is started, hence this field initializer
     * rather than a call inside installApk.
     */
    private val installPermissionLauncher = registerForActivityResult(u865_2(10)) {
        // Retries the install with the file saved before the settings screen was opened, once the
        // permission has been granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || packageManager.canRequestPackageInstalls()) {
            pendingApk?.let { installApk(it) }
        } else {
            toast(getString(R.string.update_install_permission_required))
        }
    }

    override fun init() {
        with(binding) {
            tvCurrentVersion.text =
                getString(
                    R.string.update_current_version,
                    ValbeVel.INSTANCE.context.packageManager.getPackageInfo(ValbeVel.INSTANCE.context.packageName, 0).versionName
                )

            btnDownload.setOnClickListener(UpdateClickListener(this@UpdateActivity, 0))
            btnInstall.setOnClickListener(UpdateClickListener(this@UpdateActivity, 1))
            btnRetry.setOnClickListener(UpdateClickListener(this@UpdateActivity, 2))

            @Suppress("UNCHECKED_CAST")
            lifecycleScope.launch(block = u528_2(this@UpdateActivity, null, 22) as suspend CoroutineScope.() -> Unit)
        }
    }

    fun installApk(apkFile: File) {
        if (!apkFile.exists()) {
            toast(getString(R.string.update_apk_missing))
            return
        }
        // canRequestPackageInstalls exists only from API 26, so older versions skip the permission
        // check and install directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !packageManager.canRequestPackageInstalls()) {
            pendingApk = apkFile
            val intent = Intent(
                Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                "package:$packageName".toUri()
            )
            // If no activity handles the settings action, launch throws, and the user is told that
            // the permission is needed.
            runCatching { installPermissionLauncher.launch(intent) }.onFailure {
                toast(getString(R.string.update_install_permission_required))
            }
            return
        }

        pendingApk = null
        // The authority must match a FileProvider declared for this package, or getUriForFile
        // throws.
        val uri = FileProvider.getUriForFile(this, "$packageName.update.fileprovider", apkFile)
        // The read grant lets the installer open the content URI without file access of its own.
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            toast(getString(R.string.update_installer_not_found))
        }
    }

    companion object
}
