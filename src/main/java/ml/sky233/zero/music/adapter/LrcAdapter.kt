/*
 * Binds a list of LrcLine lyric entries to rows, showing each line's text and, when present and
 * enabled in settings, its translation. A single index, highLightLrcLine, marks the row drawn in
 * the R.color.lrc color; setHighLight changes it and then calls FragmentManager.flashLrc(). A
 * callback registered through setOnClickListener is attached to both text views at bind time and
 * receives the row's position.
 */
package ml.sky233.zero.music.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.f0_2
import androidx.recyclerview.widget.i1_2

import java.util.ArrayList

import ml.sky233.zero.music.R
import ml.sky233.zero.music.bean.LrcLine
import ml.sky233.zero.music.service.FragmentManager
import ml.sky233.zero.music.util.LrcUtils
import ml.sky233.zero.music.util.SettingUtils

import y2.l_2

class LrcAdapter(
    val context: Context,
    private val items: ArrayList<LrcLine>
) : f0_2<LrcAdapter.ViewHolder>() {
    private var block: l_2? = null
    /**
     * Starts at 0, so the first row is highlighted until setHighLight is called; assigning this
     * field directly skips the flashLrc() call.
     */
    var highLightLrcLine: Int = 0


    fun setOnClickListener(block: l_2) {
        this.block = block
    }

    class ViewHolder(view: View) : i1_2(view) {
        val lrc: TextView = view.findViewById(R.id.playList)
        val lrcTran: TextView = view.findViewById(R.id.subTextView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.lrc.text = items[position].lyrics
        holder.lrc.setTextSize(TypedValue.COMPLEX_UNIT_SP, LrcUtils.getLrcSize())
        // The translation view is shown only when the translation is non-empty and the "lrc_tran"
        // preference is true, which it is by default when unset; in every other case it is set to
        // GONE.
        if (items[position].lyricsTran != "") {
            if (SettingUtils.getSharedPreferences()!!.getBoolean("lrc_tran", true)) {
                holder.lrcTran.setTextSize(TypedValue.COMPLEX_UNIT_SP, LrcUtils.getLrcTranSize())
                holder.lrcTran.visibility = View.VISIBLE
                holder.lrcTran.text = com.bumptech.glide.c_2.I(items[position].lyricsTran)
            } else {
                holder.lrcTran.visibility = View.GONE
            }
        } else {
            holder.lrcTran.visibility = View.GONE
        }
        if (isHighLightLrcLine(position)) {
            val color = w.i_2.b(context, R.color.lrc)
            holder.lrc.setTextColor(color)
            holder.lrcTran.setTextColor(color)
            // Only the highlighted row gets its colors set here, so its holder is kept out of
            // recycling rather than reused with that color for another position.
            holder.setIsRecyclable(false)
        }
        // Listeners are attached only if a callback exists when the row is bound, and each one
        // captures the position of this bind.
        if (block != null) {
            holder.lrcTran.setOnClickListener {
                block!!.invoke(position)
            }
            holder.lrc.setOnClickListener {
                block!!.invoke(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        //这里载入自己的xml
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_lrc, parent, false)
        return ViewHolder(view)
    }

    private fun isHighLightLrcLine(position: Int): Boolean {
        return highLightLrcLine == position
    }

    override fun getItemCount(): Int {
        // 返回数据源的数量
        return items.size
    }

    fun setHighLight(highLightLrcLine: Int) {
        this.highLightLrcLine = highLightLrcLine
        FragmentManager.flashLrc()
    }
}
