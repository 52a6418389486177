/*
 * Shows the songs held in MusicUtils.list and lets the user play or delete one. A tap asks the
 * music service to play that position, opens MainActivity and closes this screen. A long press
 * opens a confirmation dialog. On confirm, the deletion runs on a background thread. The UI thread
 * then reloads the list from MusicUtils and refreshes the adapter.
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
import ml.sky233.zero.music.sqlite.bean.Music
import ml.sky233.zero.music.ui.dialog.AddMusicDialog
import ml.sky233.zero.music.util.MusicUtils

class MusicListActivity : AppCompatActivity() {
    private lateinit var binding: ActivityLocalMusicBinding
    /**
     * Read when the activity is created and reassigned after each deletion, so it matches
     * MusicUtils.list only at those points.
     */
    var list: ArrayList<Music> = MusicUtils.list
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLocalMusicBinding.inflate(layoutInflater)
        binding.titleView.setTitle("播放列表")
        binding.titleView.setActivity(this)
        val adapter = MusicAdapter(this, list)
        adapter.setOnClickListener {
            postDelayed {
                // musicService may be null; the safe call then skips playback, but MainActivity
                // still opens and this screen still finishes.
                MainApplication.musicService?.setPositionPlay(it)
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }
        adapter.setOnLongClickListener {
            val dialog = AddMusicDialog(
                "删除歌曲",
                "当你点击确定时会从该播放列表删除这首歌曲",
            ) {
                postDelayed {
                    thread {
                        ZeroMusicDataPutter(this).use {
                            // In Kotlin, == calls equals, so this compares the contents of the two
                            // lists rather than their identity; when they differ, the random play
                            // list branch is taken.
                            if (list == ZeroMusicDataGetter.playList) {
                                delPlayList(list[it])
                            } else {
                                delRandomPlayList(list[it])
                            }
                        }
                        // Adapter changes have to run on the main thread, so they are posted back
                        // with runOnUiThread once the background deletion returns.
                        runOnUiThread {
                            list = MusicUtils.list
                            adapter.setItems(list)
                            // notifyItemRemoved updates the long-pressed row first, and the
                            // delayed notifyDataSetChanged then rebinds every row so the positions
                            // passed to the listeners match the shortened list.
                            adapter.notifyItemRemoved(it)
                            postDelayed({ adapter.notifyDataSetChanged() })
                        }
                    }
                }
            }
            dialog.show(supportFragmentManager, AddMusicDialog.TAG)
        }
        binding.recycler.adapter = adapter
        setContentView(binding.root)
    }

    // Runs the block on the main thread after a short delay
    internal fun postDelayed(block: () -> Unit) {
        // This uses the same fixed 138 millisecond main-looper delay as the menu screen, with a
        // new Handler on each call.
        Handler(Looper.getMainLooper()).postDelayed({ block() }, 138)
    }
}
