/*
 * A full-screen dialog with a black background for choosing songs to add to one song list. The
 * adapter is built from the DAO's music list for that list's table. The confirm button disables
 * itself, swaps the list for a progress view and writes each item in adapter.list into the song
 * list's table. It then calls the caller's callback and closes. The dialog fades in over 300 ms
 * when its view is created and fades out over 300 ms before dismissing.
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
import android.view.animation.AlphaAnimation
import androidx.fragment.app.o_2
import ml.sky233.zero.music.MainApplication
import ml.sky233.zero.music.R
import ml.sky233.zero.music.adapter.AddSongListAdapter
import ml.sky233.zero.music.databinding.DialogSongListAddBinding
import ml.sky233.zero.music.sqlite.ListType
import ml.sky233.zero.music.sqlite.bean.SongListInfo
import ml.sky233.zero.music.util.TextUtils
import s0.a_2
import s0.b_2

class SongListAddDialog(private val songListInfo: SongListInfo, val block: () -> Unit) :
    o_2() {
    private lateinit var binding: DialogSongListAddBinding
    private lateinit var adapter: AddSongListAdapter
    override val defaultViewModelCreationExtras: b_2
        get() = a_2.b
    private var mPath: String = ""

    /**
     * Starts a 300 ms fade to transparent and calls dismiss only after that same duration, so the
     * fade can be seen before the dialog goes away.
     */
    private fun exit() {
        val alphaAnimation = AlphaAnimation(1f, 0f)
        alphaAnimation.duration = 300
        binding.root.startAnimation(alphaAnimation)
        Handler(Looper.getMainLooper()).postDelayed({
            dismiss()
        }, alphaAnimation.duration.toLong())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.Theme_ZeroMusic_Dialog)
        // The window may be null, so the background and full-screen layout are applied only when
        // it exists.
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogSongListAddBinding.inflate(inflater)
        adapter = AddSongListAdapter(
            requireContext(), MainApplication.DAO.getMusicInfoList(
                ListType.SongList, songListInfo.tableName
            )
        )
        binding.title.setTitle("添加音乐")
        binding.title.setOnClick {
            exit()
        }
        binding.recycler.setAdapter(adapter)
        binding.button.setOnClickListener {
            // Disabling the button stops a second tap from running the add loop again while this
            // one is in progress.
            it.isEnabled = false
            binding.recycler.visibility = View.GONE
            binding.progress.visibility = View.VISIBLE
            TextUtils.toast("正在添加")
            // Each add is done inside the click handler, one DAO call per item in adapter.list,
            // all into songListInfo.tableName.
            adapter.list.forEach {
                MainApplication.DAO.addMusicInfo(ListType.SongList,it, songListInfo.tableName)
            }
            TextUtils.toast("添加完毕")
            // The callback runs before exit, so the caller is notified while the fade-out is still
            // playing.
            block.invoke()
            exit()
        }
        // The fade-in mirrors exit's 300 ms fade-out.
        val alphaAnimation = AlphaAnimation(0f, 1f)
        alphaAnimation.duration = 300
        binding.root.startAnimation(alphaAnimation)
        return binding.root
    }

    companion object {
        const val TAG = "SongListAddDialog"
    }
}
