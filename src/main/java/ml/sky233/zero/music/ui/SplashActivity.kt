/*
 * Holds the user here until read access to external storage is granted, then opens MainActivity.
 * onCreate requests the permissions. onCreate, onActivityResult and onRequestPermissionsResult
 * each call start once access is present. The started flag lets only the first of those calls
 * navigate.
 */
package ml.sky233.zero.music.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import ml.sky233.zero.music.util.TextUtils

class SplashActivity : AppCompatActivity() {
    /**
     * Set by the first start call, so several grant callbacks still open MainActivity only once.
     */
    private var started = false
    override fun onCreate( savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWritePermissions(this,0)
        if (isGetWritePermission()) start()
    }

    private fun requestWritePermissions(activity: Activity, requestCode: Int) {
        // The toast appears only when access is missing, but the request is made every time, even
        // when access is already granted.
        if (!isGetWritePermission()) TextUtils.toast("应用需要文件读写权限才可正常运行")
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), requestCode
        )
    }

    private fun isGetWritePermission(): Boolean {
        // Only read access is checked, although both read and write are requested.
        return ContextCompat.checkSelfPermission(
            this, Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // If access is still missing after returning, the request is made again.
        if (isGetWritePermission()) start()
        else requestWritePermissions(this, 0)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // On denial nothing further happens, and the user stays on this screen.
        if (isGetWritePermission()) start()
    }
    fun start(){
        if (started) return
        started = true
        // Inside run, start() resolves to Thread.start, not this method. The thread waits 500 ms,
        // then opens MainActivity and finishes; any exception is only printed.
        Thread {
            try {
                Thread.sleep(500)
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }catch (e:Exception){
                e.printStackTrace()
            }
        }.run { start() }
    }
}
