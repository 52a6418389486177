/*
 * Lists the local music library and lets the user replace the play queue with it or add one track
 * to a list. A tap opens a confirmation dialog. On confirm, after a short delay on the main
 * looper, a worker thread writes every local track to the play queue, shuffles it if the setting
 * asks, and starts playback. It then opens MainActivity on the UI thread and closes this screen. A
 * long press opens AddListDialog for the chosen track.
 */
package ml.sky233.zero.music.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import kotlin.concurrent.thread
import ml.sky233.zero.music.MainApplication
import ml.sky233.zero.music.adapter.MusicAdapter
import ml.sky233.zero.music.databinding.ActivityLocalMusicBinding
import ml.sky233.zero.music.sqlite.ZeroMusicDataGetter
import ml.sky233.zero.music.sqlite.ZeroMusicDataPutter
import ml.sky233.zero.music.ui.dialog.AddListDialog
import ml.sky233.zero.music.ui.dialog.AddMusicDialog
import ml.sky233.zero.music.util.SettingUtils

class LocalMusicActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLocalMusicBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLocalMusicBinding.inflate(layoutInflater)
        binding.titleView.setTitle("本地音乐")
        binding.titleView.setActivity(this)
        val adapter = MusicAdapter(
            this,
            ZeroMusicDataGetter.getLocalMusic()
        )
        adapter.setOnClickListener {
            AddMusicDialog(
                "替换列表",
                "当你点击确定时会替换当前的播放列表,是否替换"
            ) {
                // The delay and thread keep the database write and service call off the dialog's
                // click callback and off the UI thread.
                postDelayed {
                    thread {
                        ZeroMusicDataPutter(this@LocalMusicActivity).use {
                            it.addPlayList(ZeroMusicDataGetter.getLocalMusic())
                            // The `!!` throws if SettingUtils has not created its preferences yet.
                            // A missing key counts as false, so the queue stays in library order.
                            if (SettingUtils.sharedPreferences!!.getBoolean("is_random_list", false)) {
                                it.randomPlayList()
                            }
                        }
                        // `it` is the click listener's argument, passed straight to the service.
                        // If no service is bound, nothing plays but the screen still switches.
                        MainApplication.musicService?.setPositionPlay(it)
                        runOnUiThread {
                            startActivity(Intent(this@LocalMusicActivity, MainActivity::class.java))
                            finish()
                        }
                    }
                }
            }.show(supportFragmentManager, AddMusicDialog.TAG)
        }
        adapter.setOnLongClickListener {
            // Reads the library again and indexes it with the long-click argument, so that
            // argument is used as a list position.
            val music = ZeroMusicDataGetter.getLocalMusic()[it]
            AddListDialog(music).show(supportFragmentManager, AddMusicDialog.TAG)
        }
        binding.recycler.adapter = adapter
        setContentView(binding.root)
    }

    /**
     * Runs the block on the main thread after 138 ms. Callers that need background work must start
     * their own thread inside it.
     */
    fun postDelayed(block: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({ block() }, 138)
    }
}
