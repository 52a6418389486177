/*
 * Shows blur size labels and highlights the one whose index is stored under the blur_size
 * preference. Tapping a row saves its index, rebinds every row and then runs block, so the stored
 * index is the only selection state.
 */
package ml.sky233.zero.music.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.f0_2
import androidx.recyclerview.widget.i1_2

import ml.sky233.zero.music.R
import ml.sky233.zero.music.util.SettingUtils

class BlurSizeAdapter(
    val context: Context,
    private val items: ArrayList<String>,
    val block: () -> Unit = {}
) : f0_2<BlurSizeAdapter.ViewHolder>() {
    class ViewHolder(view: View) : i1_2(view) {
        val lrc: TextView = view.findViewById(R.id.playList)
    }

    // Returns 0 when nothing is saved. SettingUtils.sharedPreferences must be set before any bind,
    // because of the !!.
    private fun getHighListPosition(): Int {
        return SettingUtils.sharedPreferences!!.getInt("blur_size", 0)
    }

    fun setHighLight(position: Int) {
        SettingUtils.sharedPreferences!!.edit().putInt("blur_size", position).apply()
        notifyDataSetChanged()
        // block runs after the preference is written, so it can read the new value.
        block.invoke()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val str = items[position]
        holder.lrc.text = str
        if (position == getHighListPosition()) {
            holder.lrc.setBackgroundResource(R.drawable.lrc_bg_high_light)
            // The highlighted row is kept out of reuse by other positions.
            holder.setIsRecyclable(false)
        }
        holder.lrc.setOnClickListener {
            setHighLight(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_lrc_size, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
