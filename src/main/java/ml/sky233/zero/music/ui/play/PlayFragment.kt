/*
 * Drives the playback screen. It mirrors the music service's state into the play button, mode
 * button, title, artist and blurred background, and sends taps back to the service and the
 * settings store. onCreateView wires the click handlers and restores title and artist from the
 * saved play position. onResume re-reads that state and installs callbacks on the service's play
 * unit, so later play, pause and track changes update this view. The next, previous and mode
 * handlers call onResume directly to refresh the display after they change state.
 */
package ml.sky233.zero.music.ui.play

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import kotlin.concurrent.thread

import ml.sky233.zero.music.MainApplication
import ml.sky233.zero.music.R
import ml.sky233.zero.music.adapter.AppFragmentPageAdapter
import ml.sky233.zero.music.databinding.FragmentPlayBinding
import ml.sky233.zero.music.sqlite.ZeroMusicDataPutter
import ml.sky233.zero.music.ui.MainActivity
import ml.sky233.zero.music.ui.MenuActivity
import ml.sky233.zero.music.ui.dialog.VolumeDialog
import ml.sky233.zero.music.util.BitmapUtils
import ml.sky233.zero.music.util.SettingUtils
import ml.sky233.zero.music.widget.ZeroMusicButton

class PlayFragment : Fragment() {
    private lateinit var binding: FragmentPlayBinding
    override fun onResume() {
        super.onResume()
        val play = binding.play
        if (MainApplication.musicService?.isPlaying() == true) {
            play.setImageResource(R.drawable.ic_play)
        } else {
            play.setImageResource(R.drawable.ic_pause)
        }


        // Single mode is checked before random, so if both flags are set the repeat icon wins; the
        // list icon shows only when neither flag is set.
        if (SettingUtils["is_single_mode", false]) {
            binding.mode.setImageResource(R.drawable.ic_repeat)
        } else {
            if (SettingUtils["is_random_list", false]) {
                binding.mode.setImageResource(R.drawable.ic_random)
            } else {
                binding.mode.setImageResource(R.drawable.ic_list)
            }
        }

        // The background is blurred from the service's current cover only when one exists;
        // otherwise the previous background stays.
        val bitmap = MainApplication.musicService?.bitmap
        val activity = (activity as MainActivity)
        if (bitmap != null) BitmapUtils.setBlurBackground(activity.binding.view, bitmap)

        // These callbacks are reassigned on every resume, so each replaces the one installed
        // before it; they capture this binding and the current activity.
        MainApplication.musicService?.playUnit?.play = {
            binding.play.setImageResource(R.drawable.ic_play)
        }
        MainApplication.musicService?.playUnit?.pause = {
            binding.play.setImageResource(R.drawable.ic_pause)
        }
        // Title and artist are written only when the name changes, but the background and lyrics
        // are refreshed on every call; the lyrics go to the page at index 1, which is cast to
        // LrcFragment.
        MainApplication.musicService?.playUnit?.set = { name, artist, lrc, bitmap1 ->
            if (name != binding.title.text) {
                binding.title.text = name
                binding.artist.text = artist
            }
            if (bitmap1 != null) BitmapUtils.setBlurBackground(activity.binding.view, bitmap1)
            (activity.binding.viewPage.adapter as AppFragmentPageAdapter).getItem(1).let {
                (it as LrcFragment).setLrcStr(lrc)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPlayBinding.inflate(inflater, container, false)
        binding.play.setOnClickListener {
            // The toggle runs 200 ms after the tap on the main thread, and reads isPlaying at that
            // moment rather than at tap time.
            Handler(Looper.getMainLooper()).postDelayed({
                if (MainApplication.musicService != null && !MainApplication.musicService!!.isPlaying()
                ) {
                    MainApplication.musicService!!.start()
                    (it as ZeroMusicButton).setImageResource(R.drawable.ic_play)
                } else {
                    MainApplication.musicService!!.pause()
                    (it as ZeroMusicButton).setImageResource(R.drawable.ic_pause)
                }
            }, 200)
        }
        binding.next.setOnClickListener {
            MainApplication.musicService!!.next()
            // onResume is called by hand to refresh the icons and background after the track
            // change.
            onResume()
        }
        binding.prev.setOnClickListener {
            MainApplication.musicService!!.prev()
            onResume()
        }
        binding.menu.setOnClickListener {
            activity?.run {
                startActivity(Intent(this, MenuActivity::class.java))
            }
        }
        // Each tap moves the mode one step in a cycle: single → random → list → single. Entering
        // random also reshuffles the stored play list on a background thread, closing the data
        // putter when done.
        binding.mode.setOnClickListener {
            if (SettingUtils["is_single_mode", false]) {
                SettingUtils.sharedPreferences!!.edit().putBoolean("is_single_mode", false).apply()
                SettingUtils.sharedPreferences!!.edit().putBoolean("is_random_list", true).apply()
                thread {
                    ZeroMusicDataPutter(requireContext()).use {
                        it.randomPlayList()
                    }
                }
            } else {
                if (SettingUtils["is_random_list", false]) {
                    SettingUtils.sharedPreferences!!.edit().putBoolean("is_random_list", false).apply()
                } else {
                    SettingUtils.sharedPreferences!!.edit().putBoolean("is_single_mode", true).apply()
                }
            }
            // Refreshes the mode icon from the flags just written.
            onResume()
        }
        binding.volume.setOnClickListener {
            VolumeDialog().show(childFragmentManager, VolumeDialog.TAG)
        }
        // The default −1 means no saved position; only an index inside the service's current list
        // fills in title and artist, so position 3 with a list of 3 songs is skipped.
        SettingUtils["play_position", -1].let {
            if (it >= 0 && it < MainApplication.musicService?.getList()!!.size) {
                val music = MainApplication.musicService?.getList()!![it]
                binding.title.text = music.name
                binding.artist.text = music.artist
            }
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
