/*
 * A full-screen volume dialog whose seek bar is tied to VolumeUtils. The bar starts at the current
 * volume percentage. Each percentage the bar reports is turned back into an absolute volume with
 * toValue against maxVolume, and that value is written to currentVolume. The close button fades
 * the root out and dismisses after the fade.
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
import ml.sky233.zero.music.databinding.DialogVolumeBinding
import ml.sky233.zero.music.util.VolumeUtils

class VolumeDialog : DialogFragment() {
    companion object {
        val TAG = "VolumeDialog"
    }

    lateinit var binding: DialogVolumeBinding

    /**
     * Transparent, full-screen window, so only the inflated layout is visible.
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
        binding = DialogVolumeBinding.inflate(layoutInflater)
        // This is the same 300 ms fade-then-dismiss as the other dialogs, written inline.
        binding.button.setOnClickListener {
            val alphaAnim = AlphaAnimation(1f, 0f).apply {
                duration = 300
            }
            binding.root.startAnimation(alphaAnim)
            Handler(Looper.getMainLooper()).postDelayed({
                dismiss()
            }, alphaAnim.duration)   // 延迟时间与动画时长一致
        }
        // The initial progress is set before the listener is attached, so this call cannot reach
        // the listener below.
        binding.volumeSeekbar.setProgress(VolumeUtils.volumePercentage)
        binding.volumeSeekbar.setListener { percentage ->
            VolumeUtils.currentVolume =
                VolumeUtils.toValue(percentage, VolumeUtils.maxVolume)
        }
        // Fades in over 300 ms, the same length as the close fade.
        val alphaAnim = AlphaAnimation(0f, 1f).apply {
            duration = 300
        }
        binding.root.startAnimation(alphaAnim)
        return binding.root
    }
}
