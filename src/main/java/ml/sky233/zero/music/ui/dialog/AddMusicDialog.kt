/*
 * A yes/no confirmation dialog that shows a caller-supplied title and text. Yes runs the caller's
 * block and then fades out. No only fades out. It opens with a 300 ms fade-in that mirrors the
 * fade-out in exit().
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
import ml.sky233.zero.music.databinding.DialogAddBinding

/**
 * The block is held for as long as the fragment lives and runs at most once per tap of yes.
 */
class AddMusicDialog(
    val title: String,
    val text: String,
    val block: () -> Unit
) : DialogFragment() {
    companion object {
        val TAG = "AddMusicDialog"
    }

    lateinit var binding: DialogAddBinding

    /**
     * Full-screen, transparent window, so only the inflated layout is visible.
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
        binding = DialogAddBinding.inflate(layoutInflater)
        binding.buttonNo.setOnClickListener { exit() }
        binding.buttonYes.setOnClickListener {
            // The block runs on the main thread before the fade starts, so a slow block delays the
            // fade. If the block throws, exit() is never reached.
            block()
            exit()
        }
        binding.title.text = title
        binding.text.text = text
        // Fades in from clear to opaque over 300 ms, the same length as the fade-out.
        val alphaAnim = AlphaAnimation(0f, 1f).apply {
            duration = 300
        }
        binding.root.startAnimation(alphaAnim)
        return binding.root
    }

    /**
     * Starts the fade-out, then dismisses after a delay equal to the animation's duration.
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
