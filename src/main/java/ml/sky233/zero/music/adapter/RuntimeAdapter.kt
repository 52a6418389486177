/*
 * Lists RuntimeInfo entries as single-choice rows, checking the one whose path equals the
 * "zeroc_runtime_path" preference. The preference is read once when the adapter is created and
 * then kept in the path field. Tapping a row stores that row's path in both the field and the
 * preference, rebinds every row, and then passes the position to the registered callback.
 */
package ml.sky233.zero.music.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.f0_2
import androidx.recyclerview.widget.i1_2

import java.util.ArrayList

import ml.sky233.zero.music.R
import ml.sky233.zero.music.bean.RuntimeInfo
import ml.sky233.zero.music.util.SettingUtils

import y2.l_2

class RuntimeAdapter(
    val context: Context,
    val list: ArrayList<RuntimeInfo>
) : f0_2<RuntimeAdapter.ViewHolder>() {

    class ViewHolder(view: View) : i1_2(view) {
        val textView: TextView = view.findViewById(R.id.title)
        val radioButton: RadioButton = view.findViewById(R.id.radio)
    }

    private var block: l_2? = null
    private var path: String = SettingUtils.getSharedPreferences()!!.getString("zeroc_runtime_path", "") as String

    fun setOnCheckedChangeListener(block: l_2) {
        this.block = block
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val isChecked = list[position].path == path
        holder.textView.text = list[position].name
        holder.radioButton.isChecked = isChecked
        // notifyDataSetChanged is needed because the previously checked row must be rebound to
        // clear its radio button; the callback runs last, after apply() has already updated the
        // in-memory preference value.
        holder.itemView.setOnClickListener {
            path = list[position].path
            SettingUtils.getSharedPreferences()!!.edit()
                .putString("zeroc_runtime_path", path)
                .apply()
            notifyDataSetChanged()
            block?.invoke(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        //这里载入自己的xml
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_runtime, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // 返回数据源的数量
        return list.size
    }

}
