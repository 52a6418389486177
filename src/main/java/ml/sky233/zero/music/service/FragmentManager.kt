/*
 * Routes playback updates to the play screen, the lyric screen and the main activity's background
 * through one shared singleton. Callers must register both fragments with setFragment and assign
 * activity before the update methods can reach them. Until then the lateinit reads throw, and
 * tryCatch swallows that, so those calls do nothing. Title, artist, play icon and progress go to
 * PlayFragment's binding. Lyric text, the highlighted line and scrolling go to LrcFragment and its
 * LrcAdapter.
 */
package ml.sky233.zero.music.service

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.fragment.app.Fragment
import java.io.File
import kotlin.concurrent.thread
import ml.sky233.zero.music.MainApplication
import ml.sky233.zero.music.R
import ml.sky233.zero.music.adapter.LrcAdapter
import ml.sky233.zero.music.ui.MainActivity
import ml.sky233.zero.music.ui.play.LrcFragment
import ml.sky233.zero.music.ui.play.PlayFragment
import ml.sky233.zero.music.util.BitmapUtils
import ml.sky233.zero.music.util.FileUtils
import ml.sky233.zero.music.util.GlideUtils
import ml.sky233.zero.music.util.HandlerUtils
import ml.sky233.zero.music.util.LrcUtils
import ml.sky233.zero.music.util.SettingUtils

object FragmentManager {
    private lateinit var playFragment: PlayFragment
    private lateinit var lrcFragment: LrcFragment
    lateinit var activity: MainActivity

    // Runs the block and swallows any exception it throws
    private fun tryCatch(block: () -> Unit) {
        // Only Exception is caught, so Errors still propagate. An unset lateinit throws
        // UninitializedPropertyAccessException, which is caught here.
        try {
            block()
        } catch (_: Exception) {
        }
    }
    fun setFragment(fragment: PlayFragment) {
        playFragment = fragment
    }
    fun setFragment(fragment: LrcFragment) {
        lrcFragment = fragment
    }
    /**
     * Rebinds every lyric row, so a new lyric list or highlight shows without tracking which rows
     * changed.
     */
    fun flashLrc() = tryCatch {
        lrcFragment.binding.recycler.adapter?.notifyDataSetChanged()
    }

    /**
     * This is not wrapped in tryCatch, so asking for a fragment that was never registered throws
     * to the caller.
     */
    fun getFragment(type: FragmentType): Fragment {
        return when (type) {
            FragmentType.PlayFragment -> playFragment
            FragmentType.LrcFragment -> lrcFragment
        }
    }

    enum class FragmentType { PlayFragment, LrcFragment
    }

    fun pausePlay() = tryCatch {
        playFragment.binding.play.setImageResource(R.drawable.ic_pause)
    }

    fun setArtist(artist: String) = tryCatch {
        playFragment.binding.artist.text = artist
    }

    fun setBackground(bitmap: Bitmap?) = tryCatch {
        // A null bitmap picks a default. With custom_bg on and the file present, the file is
        // decoded and handed to Glide. Otherwise the bundled asset is decoded and passed back into
        // setBackground.
        bitmap ?: kotlin.run {
            bitmap?.recycle()
            val file = File("/sdcard/Download/ZeroMusic/bg.png")
            if (SettingUtils.sharedPreferences!!.getBoolean("custom_bg", false) && file.isFile) {
                val bytes = file.readBytes()
                GlideUtils.loadImg(BitmapFactory.decodeByteArray(bytes, 0, bytes.size), activity.binding.view)
            }
            else setBackground(activity.assets.open("93040133_p0_master1200.jpg").use { BitmapFactory.decodeStream(it) })
        }
        // This runs on every call, including the recursive one. With bg_black on, the view turns
        // black and the passed bitmap is recycled, so a caller must not use that bitmap
        // afterwards.
        if (SettingUtils.sharedPreferences!!.getBoolean("bg_black", false)) {
            bitmap?.recycle()
            activity.binding.view.setImageResource(R.color.black)
        } else if (bitmap != null) {
            BitmapUtils.setBlurBackground(activity.binding.view, bitmap)
        }
    }

    fun setLyric(str: String) = tryCatch {
        if (str == "") {
            if (SettingUtils.sharedPreferences!!.getBoolean("runtime_enable", false)) {
                // Clears the old lyrics at once, because the script result arrives later from the
                // worker thread.
                lrcFragment.setLrcStr("")
                // Produce the lyrics with the configured runtime script and save them beside the track
                thread {
                    val runtimePath = SettingUtils.sharedPreferences!!.getString(
                        "zeroc_runtime_path",
                        ""
                    ) as String
                    val fileText = FileUtils.getFileText(runtimePath)
                    // The runtime is one shared object. Locking it keeps two overlapping setLyric
                    // calls from mixing setCode, musicInfo and runCode.
                    if (fileText.isNotEmpty()) synchronized(MainApplication.runtime) {
                        val mMusic = MainApplication.musicService!!.mMusic!!
                        MainApplication.runtime.setCode(fileText)
                        MainApplication.runtime.musicInfo = mMusic
                        // A failing script is ignored, and the lrc variable is still read
                        // afterwards.
                        tryCatch { MainApplication.runtime.runCode() }
                        val lrc = MainApplication.runtime.getVar("lrc")
                        HandlerUtils.send {
                            // Lyrics are shown only if the same track object is still current, so
                            // a result for a skipped track is dropped.
                            if (MainApplication.musicService?.mMusic === mMusic) lrcFragment.setLrcStr(lrc)
                        }
                        val path = mMusic.path
                        // The track's extension is swapped for .lrc. For example, /music/a.mp3 is
                        // written as /music/a.lrc, and empty results are not saved.
                        if (lrc.isNotEmpty()) FileUtils.writeFileText(
                            path.removeSuffix("." + File(path).extension) + ".lrc", lrc
                        )
                    }
                }
            } else lrcFragment.setLrcStr(str)
        } else lrcFragment.setLrcStr(str)
    }

    fun setTime(time: Int) = tryCatch {
        val adapter = lrcFragment.binding.recycler.adapter as LrcAdapter
        if (lrcFragment.lrc != null) {
            val newLine = LrcUtils.getCurrentLine(lrcFragment.lrc!!, time)
            // Highlighting and scrolling happen only when the line changes, so frequent time ticks
            // within one line cost nothing.
            if (newLine != adapter.highLightLrcLine) {
                adapter.setHighLight(newLine)
                try {
                    lrcFragment.mToPosition = newLine
                    lrcFragment.smooth(newLine)
                } catch (_: IllegalArgumentException) {
                }
            }
        }
    }

    /**
     * Unlike setTime, this re-highlights and scrolls even when the line is unchanged, and it
     * leaves mToPosition untouched.
     */
    fun setTimeMust(time: Int) = tryCatch {
        val adapter = (lrcFragment.binding.recycler.adapter as LrcAdapter)
        if (lrcFragment.lrc != null) {
            val newLine = LrcUtils.getCurrentLine(lrcFragment.lrc!!, time)
            adapter.setHighLight(newLine)
            try {
                lrcFragment.smooth(newLine)
            } catch (_: IllegalArgumentException) {
            }
        }
    }

    fun setTimeProgress(time: Int) = tryCatch {
        // The safe calls skip whichever progress view the binding does not have.
        playFragment.binding.progress?.setProgress(time)
        playFragment.binding.roundProgress?.progress = time
    }

    fun setTitle(title: String) {
        tryCatch {
            playFragment.binding.title.text = title
        }
    }

    fun startPlay() = tryCatch {
        playFragment.binding.play.setImageResource(R.drawable.ic_play)
    }
}
