/*
 * Shows a fixed menu of six entries in the binding's recycler and opens a different screen for
 * each one. onCreate inflates the layout, sets up the title bar, builds the adapter and its click
 * handler, and only then shows the root view. Every screen launch goes through postDelayed instead
 * of starting at once.
 */
package ml.sky233.zero.music.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import ml.sky233.zero.music.R
import ml.sky233.zero.music.adapter.MenuAdapter
import ml.sky233.zero.music.bean.MenuItem
import ml.sky233.zero.music.databinding.ActivityMenuBinding

class MenuActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMenuBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMenuBinding.inflate(layoutInflater)
        binding.titleView.setTitle("菜单")
        binding.titleView.setActivity(this)
        // Item order matters: the click listener maps positions 0 to 5 to screens in this same
        // order, so adding or reordering an entry here means changing the when branches too.
        val adapter = MenuAdapter(
            this, arrayListOf(
                MenuItem("播放列表", R.drawable.ic_play_list),
                MenuItem("本地音乐", R.drawable.ic_local_list),
                MenuItem("音乐歌单", R.drawable.ic_song_list),
                MenuItem("应用设置", R.drawable.ic_setting),
                MenuItem("打赏开发", R.drawable.ic_donate),
                MenuItem("关于应用", R.drawable.ic_about),
            )
        )

        adapter.setOnClickListener {
            // Positions outside 0..5 match no branch and do nothing.
            when (it) {
                0 -> postDelayed { startActivity(Intent(this, MusicListActivity::class.java)) }

                1 -> postDelayed { startActivity(Intent(this, LocalMusicActivity::class.java)) }

                2 -> postDelayed { startActivity(Intent(this, SongListActivity::class.java)) }

                3 -> postDelayed { startActivity(Intent(this, SettingsActivity::class.java)) }

                4 -> postDelayed { startActivity(Intent(this, DonateActivity::class.java)) }

                5 -> postDelayed { startActivity(Intent(this, AboutActivity::class.java)) }
            }
        }
        binding.recycler.adapter = adapter
        setContentView(binding.root)
    }

    // Runs the block on the main thread after a short delay
    private fun postDelayed(block: () -> Unit) {
        // A new Handler is made on each call, bound to the main looper, so block runs on the UI
        // thread 138 milliseconds later even if posted from another thread; nothing here cancels
        // it if the activity finishes first.
        Handler(Looper.getMainLooper()).postDelayed({ block() }, 138)
    }
}
