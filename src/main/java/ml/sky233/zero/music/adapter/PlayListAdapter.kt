/*
 * Shows the current play queue held by PlayManager, one row per track with title and artist,
 * reading the list afresh on every bind and count rather than keeping a copy. The row whose path
 * matches the track at MusicUtils.getPosition() gets a blue title, the rest white. Each row sits
 * in a SwipeRevealLayout passed to viewBinderHelper with the track path, and its delete button
 * removes the track from ListType.PlayList through PlayManager. Tap and long-tap callbacks get the
 * row position, except that when f() reports true on the swipe layout the gesture goes to e(true)
 * instead.
 */
package ml.sky233.zero.music.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.f0_2
import androidx.recyclerview.widget.i1_2

import com.chauthai.swipereveallayout.SwipeRevealLayout

import ml.sky233.zero.music.R
import ml.sky233.zero.music.bean.MusicInfo
import ml.sky233.zero.music.service.PlayManager
import ml.sky233.zero.music.sqlite.ListType
import ml.sky233.zero.music.util.MusicUtils
import ml.sky233.zero.music.widget.ZeroLineLayout
import ml.sky233.zero.music.widget.ZeroMusicButton

import y2.l_2

class PlayListAdapter(
    val context: Context
) : f0_2<PlayListAdapter.ViewHolder>() {
    private val viewBinderHelper: y1.e_2 =
        y1.e_2()

    private var block: l_2? = null
    private var blockLong: l_2? = null

    // 继承RecyclerView.ViewHolder并在构造函数绑定控件
    class ViewHolder(view: View) : i1_2(view) {
        val title: TextView = view.findViewById(R.id.title)
        val artist: TextView = view.findViewById(R.id.artist)
        val bg: ZeroLineLayout = view.findViewById(R.id.button)
        val del: ZeroMusicButton = view.findViewById(R.id.del_btn)
        val swipeRevealLayout: SwipeRevealLayout = view.findViewById(R.id.swipeRevealLayout)
    }


    fun setOnClickListener(block: l_2) {
        this.block = block
    }

    fun setOnLongClickListener(block: l_2) {
        this.blockLong = block
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val localMusicList = PlayManager.getPlayMusicList()
        // 设置控件值
        viewBinderHelper.a(holder.swipeRevealLayout, localMusicList[position].path)

        holder.title.text = localMusicList[position].title
        holder.artist.text = localMusicList[position].artist
        // Comparing by path rather than index means every queued entry sharing the playing track's
        // path turns blue.
        if (PlayManager.getPlayMusicList().isNotEmpty()) {
            holder.title.setTextColor(
                w.i_2.b(
                    context,
                    if (PlayManager.getPlayMusicList()[MusicUtils.getPosition()].path == localMusicList[position].path) R.color.blue else R.color.white
                )
            )
        }


        holder.del.setOnClickListener {
            holder.swipeRevealLayout.e(true)
            PlayManager.rmMusicInfo(ListType.PlayList, position)
            // After removal, rows from this position on are rebound so their click lambdas, which
            // captured positions at bind time, get the shifted indices; for example, deleting row
            // 2 of 5 rebinds the old rows 3 and 4 as 2 and 3.
            notifyItemRemoved(position)
            notifyItemRangeChanged(position, this.itemCount)
        }
        if (block != null) {
            holder.bg.setOnClickListener {
                if (holder.swipeRevealLayout.f()) {
                    holder.swipeRevealLayout.e(true)
                } else {
                    block!!.invoke(position)
                }
            }
        }
        if (blockLong != null) {
            holder.bg.setOnLongClickListener {
                if (holder.swipeRevealLayout.f()) {
                    holder.swipeRevealLayout.e(true)
                } else {
                    blockLong!!.invoke(position)
                }
                // The long click is reported as handled in both branches, so no ordinary click
                // follows it.
                true
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        //这里载入自己的xml
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_local_music, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // 返回数据源的数量
        return PlayManager.getPlayMusicList().size
    }
}
