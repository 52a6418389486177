/*
 * Shows song lists at two levels in one RecyclerView. The first level lists the song list titles,
 * and the second lists the songs in the chosen list. The mode field records the current level, so
 * a click on the title goes back up a level or closes the screen. Picking a song asks for
 * confirmation first. It then replaces the play list on a worker thread, starts playback at that
 * song and hands over to MainActivity.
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
import ml.sky233.zero.music.adapter.SongListKeyAdapter
import ml.sky233.zero.music.databinding.ActivitySongListBinding
import ml.sky233.zero.music.sqlite.ZeroMusicDataGetter
import ml.sky233.zero.music.sqlite.ZeroMusicDataPutter
import ml.sky233.zero.music.sqlite.bean.SongList
import ml.sky233.zero.music.ui.dialog.AddMusicDialog
import ml.sky233.zero.music.ui.dialog.AddSongListDialog
import ml.sky233.zero.music.util.SettingUtils

class SongListActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySongListBinding
    /**
     * Starts as Key and is changed only by loadSongListKey and loadSongListValue. The title click
     * reads it to choose between going back a level and finishing.
     */
    private var mode = Mode.Key

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySongListBinding.inflate(layoutInflater)
        binding.titleView.setOnClick {
            when (mode) {
                Mode.Value -> loadSongListKey()
                Mode.Key -> finish()
            }
        }
        binding.buttonAdd.setOnClickListener {
            AddSongListDialog().show(supportFragmentManager, AddSongListDialog.TAG)
        }
        // The first level is built before the content view is set, so the screen opens on the list
        // titles.
        loadSongListKey()
        setContentView(binding.root)
    }

    // 第一层:点击之后呼出第二层
    private fun loadSongListKey() {
        mode = Mode.Key
        binding.titleView.title = "音乐歌单"
        // The titles are read once here, and click positions index into this same snapshot, so a
        // position maps to the key shown at that row.
        val songListKeys = ZeroMusicDataGetter.songListKeys
        binding.recycler.adapter = SongListKeyAdapter(this, songListKeys).apply {
            setOnClickListener {
                postDelayed {
                    // The !! throws if songListMap has no entry for the clicked key.
                    loadSongListValue(ZeroMusicDataGetter.songListMap[songListKeys[it]]!!)
                }
            }
        }
    }

    // 第二层:添加到列表 mainActivity
    internal fun loadSongListValue(songList: SongList) {
        mode = Mode.Value
        // The click lambda captures this whole list, and all of it becomes the new play list, not
        // just the tapped song.
        val list = songList.list
        binding.titleView.title = songList.title
        binding.recycler.adapter = MusicAdapter(this, list).apply {
            setOnClickListener { i ->
                AddMusicDialog("替换列表", "当你点击确定时会替换当前的播放列表,是否替换", {
                    postDelayed {
                        // The database writes run off the main thread, and navigation goes back
                        // through runOnUiThread.
                        thread {
                            // use closes the putter after the block, even if addPlayList or
                            // randomPlayList throws.
                            ZeroMusicDataPutter(this@SongListActivity).use {
                                addPlayList(list)
                                // Shuffles only when is_random_list is true; a missing key counts
                                // as false. The !! throws if sharedPreferences is null.
                                if (SettingUtils.sharedPreferences!!.getBoolean("is_random_list", false))
                                    randomPlayList()
                            }
                            // i is the index of the tapped row, and the call is skipped through ?.
                            // when musicService is null.
                            MainApplication.musicService?.setPositionPlay(i)
                            runOnUiThread {
                                startActivity(Intent(this@SongListActivity, MainActivity::class.java))
                                finish()
                            }                        }
                    }
                }).show(supportFragmentManager, AddMusicDialog.TAG)
            }
        }
    }

    enum class Mode {
        Value, Key
    }

    /**
     * Runs the block on the main looper after 138 ms, whatever thread the caller is on.
     */
    internal fun postDelayed(block: () -> Unit) {
        Handler(Looper.getMainLooper()).postDelayed(block, 138)
    }
}
