/*
 * Lists the local songs that are not already in a given song list, and lets the user tick several
 * of them. The constructor takes a snapshot of PlayManager.localMusic without the songs in mList,
 * and the rows are bound from that snapshot. Each tap flips a row's checkbox and adds the song to,
 * or removes it from, the public list, which holds the selection.
 */
package ml.sky233.zero.music.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.f0_2
import androidx.recyclerview.widget.i1_2

import com.heytap.wearable.support.widget.HeyCheckBox

import ml.sky233.zero.music.R
import ml.sky233.zero.music.bean.MusicInfo
import ml.sky233.zero.music.service.PlayManager
import ml.sky233.zero.music.util.TextUtils

class AddSongListAdapter(val context: Context, private val mList: ArrayList<MusicInfo>) :
    f0_2<AddSongListAdapter.ViewHolder>() {
    /**
     * Songs the user has ticked. A song is added at most once and is removed when it is unticked.
     */
    val list = arrayListOf<MusicInfo>()
    private var block: ((position: Int) -> Unit)? = null
    private var blockLong: ((position: Int) -> Unit)? = null
    /**
     * Fixed at construction, so later changes to PlayManager.localMusic or mList change neither
     * the rows nor the count.
     */
    private val localMusicList = arrayListOf<MusicInfo>()

    init {
        // The filter uses contains, so with localMusic [A, B, C] and mList [B] the rows are A and
        // C, and getItemCount returns 2.
        PlayManager.localMusic.forEach { info ->
            if (!mList.contains(info)) {
                localMusicList.add(info)
            }
        }
    }

    fun setOnClickListener(block: ((position: Int) -> Unit)) {
        this.block = block
    }

    fun setOnLongClickListener(block: ((position: Int) -> Unit)) {
        this.blockLong = block
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        localMusicList[position].apply {
            holder.title.text = this.title
            holder.artist.text = this.artist
            // Checkbox state 2 marks a selected song and 0 an unselected one, so a recycled row
            // shows the selection held in list.
            if (this@AddSongListAdapter.list.contains(this)) {
                holder.checkbox.state = 2
            } else {
                holder.checkbox.state = 0
            }
            holder.itemView.setOnClickListener {
                // Any other checkbox state leaves the selection unchanged, but the click callback
                // below still runs.
                when (holder.checkbox.state) {
                    0 -> {
                        holder.checkbox.state = 2
                        if (!this@AddSongListAdapter.list.contains(this)) {
                            this@AddSongListAdapter.list.add(this)
                            TextUtils.log("${this.title}被添加")
                        }
                    }

                    2 -> {
                        holder.checkbox.state = 0
                        this@AddSongListAdapter.list.remove(this)
                        TextUtils.log("${this.title}被移除")
                    }
                }
                // The callbacks get the position captured when the row was bound.
                block?.invoke(position)
            }
            holder.itemView.setOnLongClickListener {
                blockLong?.invoke(position)
                true
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_add_song_list, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return localMusicList.size
    }

    class ViewHolder(view: View) : i1_2(view) {
        val title: TextView = view.findViewById(R.id.title)
        val artist: TextView = view.findViewById(R.id.artist)
        val checkbox: HeyCheckBox = view.findViewById(R.id.checkbox)
    }
}
