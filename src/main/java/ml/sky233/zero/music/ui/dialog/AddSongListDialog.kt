/*
 * A dialog that creates a new song list named by the text the user typed. Yes opens a
 * ZeroMusicDataPutter, creates the list, and shows a toast. Yes then fades out like No does. The
 * dialog fades in on creation and fades out over the same 300 ms before it is dismissed.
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
import ml.sky233.zero.music.databinding.DialogAddSongListBinding
import ml.sky233.zero.music.sqlite.ZeroMusicDataPutter
import ml.sky233.zero.music.util.TextUtils

class AddSongListDialog : DialogFragment() {
    companion object {
        val TAG = "AddSongListDialog"
    }

    lateinit var binding: DialogAddSongListBinding

    /**
     * The window is transparent and fills the screen, so the layout supplies the visible panel.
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
        binding = DialogAddSongListBinding.inflate(layoutInflater)
        binding.buttonNo.setOnClickListener { exit() }
        binding.buttonYes.setOnClickListener {
            ZeroMusicDataPutter(requireContext()).use {
                // The field's text is read at tap time and passed on unchanged as the name.
                createSongList(binding.text.text.toString())
                // The toast is inside the use block, so it shows before the putter is closed. It
                // only shows if createSongList returned normally.
                TextUtils.toast("创建成功")
            }
            // Runs after use has closed the putter. If the create call throws, it is not reached.
            exit()
        }
        val alphaAnim = AlphaAnimation(0f, 1f).apply {
            duration = 300
        }
        binding.root.startAnimation(alphaAnim)
        return binding.root
    }

    /**
     * Fades out for 300 ms, then dismisses from the main looper after the same delay.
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
