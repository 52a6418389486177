/*
 * A full-screen dialog that adds one song, given at construction, either to the play list or to a
 * saved song list. It reads the song-list keys and puts a play-list entry in front of them. A
 * tapped row picks the target, the write goes through ZeroMusicDataPutter, a toast confirms it,
 * and the dialog fades out and closes.
 */
package ml.sky233.zero.music.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import androidx.fragment.app.DialogFragment
import ml.sky233.zero.music.R
import ml.sky233.zero.music.adapter.SongListKeyAdapter
import ml.sky233.zero.music.databinding.DialogAddListBinding
import ml.sky233.zero.music.sqlite.ZeroMusicDataGetter
import ml.sky233.zero.music.sqlite.ZeroMusicDataPutter
import ml.sky233.zero.music.sqlite.bean.Music
import ml.sky233.zero.music.util.TextUtils

class AddListDialog(val music: Music) : DialogFragment() {
    companion object {
        val TAG = "AddListDialog"
    }

    lateinit var binding: DialogAddListBinding

    /**
     * Makes the window transparent and full-screen so the inflated layout draws its own panel. If
     * the window is null, the defaults stay.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.Theme_ZeroMusic_Dialog)
        dialog.window?.let { window ->
            // 设置背景为透明
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // 设置对话框宽度和高度
            window.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val list = ZeroMusicDataGetter.getSongListKeys()
        // Shifts every key one place so that row 0 is the play list and list[position] is the real
        // key for any row from 1 up. For example, keys [A, B] become [play list, A, B], and
        // tapping row 2 adds the song to B.
        list.add(0, "播放歌单")
        binding = DialogAddListBinding.inflate(layoutInflater)
        binding.buttonExit.setOnClickListener { exit() }
        binding.recycler.adapter =
            SongListKeyAdapter(requireContext(), list).apply {
                setOnClickListener { position ->
                    if (position == 0) {
                        // use closes the putter after the write, even if the write throws.
                        ZeroMusicDataPutter(requireContext()).use {
                            addPlayList(music)
                        }
                    } else {
                        ZeroMusicDataPutter(requireContext()).use {
                            addMusicInSongList(music, list[position])
                        }
                    }
                    // Runs after either branch, but only if the write did not throw.
                    TextUtils.toast("添加成功")
                    exit()
                }
            }
        return binding.root
    }

    /**
     * Fades the root from opaque to clear over 300 ms. Then it posts dismiss() with that same
     * delay on the main looper, so the dialog closes after the fade ends. Unlike the other
     * dialogs, this one has no fade-in.
     */
    private fun exit() {
        val alphaAnim = AlphaAnimation(1f, 0f).apply {
            duration = 300
        }
        binding.root.startAnimation(alphaAnim)
        Handler(Looper.getMainLooper()).postDelayed({
            dismiss()
        }, alphaAnim.duration)   // 延迟时间与动画时长一致
    }
}
