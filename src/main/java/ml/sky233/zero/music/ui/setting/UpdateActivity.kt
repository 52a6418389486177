/*
 * Shows the installed version name and, only on Wi-Fi, hands an UpdateCheckTask to TaskRunner;
 * otherwise it shows the network error text. Two buttons are wired to UpdateClickListener in modes
 * 0 and 1. A downloaded APK is installed by opening it through a FileProvider URI. When the
 * install-permission request returns with REQUEST_CODE_INSTALL, an OK result retries installApk
 * with the stored apkPath, and any other result shows a toast.
 */
package ml.sky233.zero.music.ui.setting

import android.content.Intent
import android.os.Bundle
import androidx.core.content.FileProvider
import java.io.File
import ml.sky233.zero.music.databinding.ActivityUpdateBinding
import util.ToastUtil
import theme.ThemedActivity
import callback.UpdateClickListener
import unnamed.NetworkUtils
import task.TaskRunner

class UpdateActivity : ThemedActivity() {

    lateinit var binding: ActivityUpdateBinding
    /**
     * These start empty. Only apkPath is read here, by onActivityResult, and an empty path makes
     * installApk do nothing.
     */
    var apkUrl=""
    var apkName = ""
    var apkPath = ""
    /**
     * All seven fields are non-null Strings, so each one must be supplied when an instance is
     * built.
     */
    data class UpdateInfo(
        val version_code: String,
        val version_name: String,
        val update_text: String,
        val update_date: String,
        val update_time: String,
        val download_link: String,
        val github_link: String
    )
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpdateBinding.inflate(layoutInflater)
        binding.titleView.setActivity(this)
        val version = packageManager.getPackageInfo(packageName, 0).versionName
        binding.titleView.setTitle("检查更新")
        binding.version.text = version
        binding.amarket.setOnClickListener(UpdateClickListener(this,0))
        /**
         * The "checking" text is set before the task is queued, so it shows until something else
         * overwrites these views.
         */
        if(NetworkUtils.isWifi(this)){
            binding.latestVersion.text = "正在检查更新"
            binding.desc.text = "正在检查更新"
            TaskRunner.execute(UpdateCheckTask(this@UpdateActivity))
        } else {
            showNetworkError()
        }
        setContentView(binding.root)
        binding.button.setOnClickListener(UpdateClickListener(this,1))
    }


    companion object {
        /**
         * onActivityResult only reacts to this request code.
         */
        const val REQUEST_CODE_INSTALL = 0
    }

    /**
     * Returns silently on an empty path or a missing file. The authority must match a FileProvider
     * declared for this package, or getUriForFile throws.
     */
    fun installApk(apkAbsolutePath: String) {
        if (apkAbsolutePath.isNotEmpty()) {
            val apkFile = File(apkAbsolutePath)
            if (!apkFile.exists()) return
            val fileUri = FileProvider.getUriForFile(this, "${packageName}.fileprovider", apkFile)
            if (fileUri != null) {
                val intent = android.content.Intent(android.content.Intent.ACTION_VIEW)
                intent.setDataAndType(fileUri, "application/vnd.android.package-archive")
                // Assigning flags replaces any earlier ones, so the read-permission grant has to
                // be added afterwards with addFlags.
                intent.flags = android.content.Intent.FLAG_ACTIVITY_NEW_TASK
                intent.setDataAndType(fileUri, "application/vnd.android.package-archive")
                intent.addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(intent)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_INSTALL) {
            if (resultCode == RESULT_OK) {
                // apkPath must already hold the downloaded file's path when the result arrives.
                installApk(apkPath)
            } else {
                ToastUtil.show("没有授权安装权限")
            }
        }
    }

    fun showNetworkError(){
        binding.latestVersion.text = "无法获取"
        binding.desc.text = "请检查互联网是否连接"
    }

}
