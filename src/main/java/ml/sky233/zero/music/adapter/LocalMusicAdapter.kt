/*
 * Binds PlayManager.localMusic directly, so every bind and the item count reflect that shared list
 * at the time of the call. Each row shows the title and artist, colours the current song blue, can
 * show a cover bitmap, and has a delete button inside a swipe layout. Taps and long taps go to the
 * registered callbacks unless the swipe layout takes them.
 */
package ml.sky233.zero.music.adapter

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.f0_2
import androidx.recyclerview.widget.i1_2

import com.chauthai.swipereveallayout.SwipeRevealLayout

import kotlinx.coroutines.x_2

import ml.sky233.zero.music.R
import ml.sky233.zero.music.service.PlayManager
import ml.sky233.zero.music.sqlite.ListType
import ml.sky233.zero.music.util.MusicUtils
import ml.sky233.zero.music.util.SettingUtils
import ml.sky233.zero.music.widget.ZeroLineLayout
import ml.sky233.zero.music.widget.ZeroMusicButton

class LocalMusicAdapter(val context: Context) : f0_2<LocalMusicAdapter.ViewHolder>() {
    private val viewBinderHelper = y1.e_2()
    private var block: ((position: Int) -> Unit)? = null
    private var blockLong: ((position: Int) -> Unit)? = null
    /**
     * Cover cache keyed by song path. Entries are only ever added, and songs without a cover are
     * not stored, so they are looked up again on every bind.
     */
    private val bitmapMap = hashMapOf<String, Bitmap>()

    fun setOnClickListener(block: ((position: Int) -> Unit)) {
        this.block = block
    }

    fun setOnLongClickListener(block: ((position: Int) -> Unit)) {
        this.blockLong = block
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        PlayManager.localMusic[position].apply {
            viewBinderHelper.a(holder.swipeRevealLayout, this.path)
            holder.title.text = this.title
            holder.artist.text = this.artist
            // The song at MusicUtils.position in playMusicList is compared by path. With an empty
            // play list, the title colour is not set.
            if (PlayManager.playMusicList.isNotEmpty()) {
                if (PlayManager.playMusicList[MusicUtils.position].path == this.path) {
                    holder.title.setTextColor(w.i_2.b(context, R.color.blue))
                } else {
                    holder.title.setTextColor(w.i_2.b(context, R.color.white))
                }
            }
            holder.del.setOnClickListener {
                holder.swipeRevealLayout.e(true)
                // The position was captured at bind time, so the range refresh below rebinds every
                // later row and gives their listeners the shifted positions. For example, deleting
                // row 2 rebinds from position 2 onward.
                PlayManager.rmMusicInfo(ListType.LocalMusic, position)
                notifyItemRemoved(position)
                notifyItemRangeChanged(position, itemCount)
                x_2.E {
                    PlayManager.initAlbum()
                }
            }
            if (SettingUtils.sharedPreferences!!.getBoolean("image_music", false)) {
                holder.image.visibility = View.VISIBLE
                // The cache is checked first, so MusicUtils.getMusicBitmap is called only for
                // paths that have no stored cover.
                val music = bitmapMap[this.path] ?: MusicUtils.getMusicBitmap(this.path)
                if (music != null) {
                    bitmapMap[this.path] = music
                    holder.image.setImageBitmap(music)
                } else {
                    // A recycled row would otherwise keep the cover of the song it showed before.
                    holder.image.setImageDrawable(null)
                }
            }
            // Listeners are attached only if a callback was set before this bind. The callback
            // itself is read when the tap happens.
            if (block != null) {
                holder.bg.setOnClickListener {
                    // While swipeRevealLayout.f() returns true, a tap calls e(true) on it instead
                    // of the callback.
                    if (holder.swipeRevealLayout.f()) {
                        holder.swipeRevealLayout.e(true)
                    } else {
                        block?.invoke(position)
                    }
                }
            }
            if (blockLong != null) {
                holder.bg.setOnLongClickListener {
                    if (holder.swipeRevealLayout.f()) {
                        holder.swipeRevealLayout.e(true)
                    } else {
                        blockLong?.invoke(position)
                    }
                    // Returning true consumes the long press in both branches.
                    true
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_local_music, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return PlayManager.localMusic.size
    }

    class ViewHolder(view: View) : i1_2(view) {
        val title: TextView = view.findViewById(R.id.title)
        val artist: TextView = view.findViewById(R.id.artist)
        val bg: ZeroLineLayout = view.findViewById(R.id.button)
        val image: ImageView = view.findViewById(R.id.image)
        val del: ZeroMusicButton = view.findViewById(R.id.del_btn)
        val swipeRevealLayout: SwipeRevealLayout = view.findViewById(R.id.swipeRevealLayout)
    }
}
