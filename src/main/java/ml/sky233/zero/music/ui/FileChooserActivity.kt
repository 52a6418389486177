/*
 * Lets the user browse folders from /sdcard/ downward, listing only subdirectories, and save the
 * current one as the music folder. loadFileList rebuilds the adapter for each folder and records
 * mPath, which both the title's back action and the save button read. Saving stores music_folder
 * in preferences, scans on a background thread, then toasts and finishes back on the UI thread.
 */
package ml.sky233.zero.music.ui

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import java.io.File
import kotlin.concurrent.thread

import ml.sky233.zero.music.adapter.FileAdapter
import ml.sky233.zero.music.databinding.ActivityFileChooserBinding
import ml.sky233.zero.music.sqlite.ZeroMusicDataPutter
import ml.sky233.zero.music.util.SettingUtils
import ml.sky233.zero.music.util.TextUtils

class FileChooserActivity : AppCompatActivity() {
    private lateinit var binding: ActivityFileChooserBinding
    private var mPath: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFileChooserBinding.inflate(layoutInflater)
        binding.title.setOnClick {
            val file = File(mPath)
            // Going up stops at the storage root: at /sdcard/, at its /storage/emulated/0/ form,
            // or when the parent is /, the chooser closes instead.
            if (file.parent == "/" || mPath == "/sdcard/" || mPath == "/storage/emulated/0/") {
                finish()
            } else {
                loadFileList(file.parent!!)
            }
        }
        binding.button.setOnClickListener { v: View ->
            SettingUtils.sharedPreferences!!.edit().putString("music_folder", mPath).apply()
            v.isEnabled = false
            TextUtils.toast("正在扫描文件")
            // The scan runs off the UI thread; use closes the putter even if scanning throws, and
            // UI work returns through runOnUiThread.
            thread {
                ZeroMusicDataPutter(this@FileChooserActivity).use { putter ->
                    putter.scanMusicFromFolder()
                }
                runOnUiThread {
                    TextUtils.toast("扫描完成")
                    finish()
                }
            }
        }
        loadFileList("/sdcard/")
        setContentView(binding.root)
    }

    fun loadFileList(path: String) {
        val paths: MutableList<String> = ArrayList()
        val names: ArrayList<String> = ArrayList()
        val file = File(path)

        // A path that is not a directory changes nothing, so mPath and the list stay as they were;
        // listFiles can return null, which leaves the list empty.
        if (file.isDirectory) {
            mPath = path
            binding.title.setTitle(file.name)
            file.listFiles()?.filter { it.isDirectory }?.forEach {
                paths.add(it.absolutePath)
                names.add(it.name)
            }
            val adapter = FileAdapter(this, names)
            adapter.setOnClickListener { position: Int ->
                loadFileList(paths[position])
            }
            binding.recycler.adapter = adapter
        }
    }
}
