/*
 * Shows the current play queue in a list and lets the user jump to any entry. Tapping an entry
 * waits briefly, asks the music service to play that position, opens MainActivity and closes this
 * screen. The sort button is wired up only in Random play mode, where it rebuilds the play list
 * through the DAO and then refreshes the adapter. Otherwise the button is hidden.
 */
package ml.sky233.zero.music.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import kotlinx.coroutines.x_2
import ml.sky233.zero.music.MainApplication
import ml.sky233.zero.music.adapter.PlayListAdapter
import ml.sky233.zero.music.base.BaseActivity
import ml.sky233.zero.music.databinding.ActivityLocalMusicBinding
import ml.sky233.zero.music.service.PlayManager
import ml.sky233.zero.music.service.PlayMode
import ml.sky233.zero.music.util.MusicUtils
import ml.sky233.zero.music.util.TextUtils
import ml.sky233.zero.music.widget.LinearLayoutManager

class PlayListActivity : BaseActivity() {
    private lateinit var binding: ActivityLocalMusicBinding
    val adapter = PlayListAdapter(this)

    /**
     * Waits 138 ms on the main looper before running the block; each call creates a new Handler.
     */
    private fun postDelayed(block: () -> Unit) {
        Handler(Looper.getMainLooper()).postDelayed({ block() }, 138)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLocalMusicBinding.inflate(layoutInflater)
        binding.titleView.setTitle("播放列表")
        binding.titleView.setActivity(this)
        // The play mode is read once, when the screen is created, so a mode change while the
        // screen is open does not show or hide the button.
        if (MusicUtils.getPlayMode() == PlayMode.Random) {
            binding.buttonSort.setOnClickListener {
                TextUtils.toast("正在重新排序")
                x_2.E {
                    MainApplication.DAO.resetPlayList()
                    // The adapter refresh and the completion toast go through runOnUiThread, after
                    // the DAO reset has returned.
                    runOnUiThread {
                        adapter.notifyDataSetChanged()
                        TextUtils.toast("排序完毕")
                    }
                }
            }
        } else {
            binding.buttonSort.visibility = View.GONE
        }
        adapter.setOnClickListener { pos ->
            postDelayed {
                // If musicService is null the play call is skipped, but the screen still opens
                // MainActivity and finishes.
                MainApplication.musicService?.setPositionPlay(pos)
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }
        binding.recycler.layoutManager = LinearLayoutManager(this).apply { centerEnable = false }
        binding.recycler.adapter = adapter
        if (PlayManager.playMusicList.isNotEmpty()) {
            // A position of -1 falls back to 0, so a stored position of 5 gives 5 and -1 gives 0.
            // The non-empty check means index 0 always exists here.
            binding.recycler.c0(if (MusicUtils.getPosition() != -1) MusicUtils.getPosition() else 0)
        }
        setContentView(binding.root)
        binding.recycler.requestFocus()
    }

}
