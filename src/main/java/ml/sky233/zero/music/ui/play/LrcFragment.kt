/*
 * Shows parsed lyrics in a RecyclerView and keeps the line matching playback highlighted and
 * scrolled to the top. setLrcStr parses the text and installs the adapter, and onResume registers
 * a callback with the service's play unit that moves the highlight through smoothMoveToPosition.
 * When the target lies below the visible rows, the scroll listener completes the move, using
 * mToPosition and mShouldScroll as shared state. setLrcStr reads binding, so onCreateView must run
 * first.
 */
package ml.sky233.zero.music.ui.play

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ml.sky233.zero.music.MainApplication
import ml.sky233.zero.music.adapter.SimpleTextAdapter
import ml.sky233.zero.music.bean.LrcLine
import ml.sky233.zero.music.databinding.FragmentLrcBinding
import ml.sky233.zero.music.util.LrcUtils

class LrcFragment : Fragment() {
    private lateinit var binding: FragmentLrcBinding
    var lrc: ArrayList<LrcLine>? = null
    /**
     * Row that the scroll listener aligns to the top while mShouldScroll is set.
     */
    var mToPosition = 0
    /**
     * Starts true, so the first scroll state change also triggers a move to mToPosition.
     */
    var mShouldScroll = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Does nothing until both lyrics and adapter exist, and highlights and scrolls only when
        // the computed line differs from the highlighted one.
        MainApplication.musicService?.playUnit?.setSetTime {
            val adapter = binding.recycler.adapter as? SimpleTextAdapter
            if (lrc != null && adapter != null) {
                val current = LrcUtils.getCurrentLine(lrc!!, it)
                if (current!=adapter.highLightLrcLine){
                    adapter.setHighLight(current)
                    try {
                        mToPosition = current
                        // An IllegalArgumentException from the scroll is swallowed, so the new
                        // highlight stays.
                        binding.recycler.smoothMoveToPosition(current)
                    }catch (_: IllegalArgumentException){}
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLrcBinding.inflate(inflater,container,false)
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (mShouldScroll) {
                    mShouldScroll = false
                    binding.recycler.smoothMoveToPosition(mToPosition)
                }
            }
        })
        return binding.root
    }
    private fun RecyclerView.smoothMoveToPosition(position: Int) {
        // Layout positions of the first and last attached children bound the visible range.
        val firstItem = getChildLayoutPosition(getChildAt(0))
        val lastItem = getChildLayoutPosition(getChildAt(childCount - 1))
        when {
            position < firstItem -> {
                smoothScrollToPosition(position)
            }
            position <= lastItem -> {
                // Example: visible rows 10 to 18 and target 13 give child index 3, and scrolling
                // by its top brings row 13 to the top.
                val movePosition = position - firstItem
                if (movePosition in 0 until childCount) {
                    val top = getChildAt(movePosition).top
                    smoothScrollBy(0, top)
                }
            }
            else -> {
                // Target is below the visible range: bring it into view, then align it to the top once scrolling settles
                smoothScrollToPosition(position)
                mToPosition = position
                mShouldScroll = true
            }
        }
    }

    fun setLrcStr(str: String){
        // Replaces the lyric list, so later callbacks and clicks use the new lines.
        lrc = LrcUtils.parseLrcFile(str)
        val lrcList = ArrayList<String>()
        lrc!!.map {
            lrcList.add(it.lyrics)
        }
        if (lrcList.size==0){
            // Placeholder row keeps the list non-empty when parsing yields no lines.
            lrcList.add("暂无歌词")
        }
        binding.recycler.adapter = SimpleTextAdapter(requireContext(),lrcList).apply {
            setOnClickListener {
                // Converts the clicked value into a time through the parsed lyrics and asks the
                // service to seek there.
                MainApplication.musicService?.setPlayDuration(LrcUtils.getCurrentTime(lrc!!,it))
            }
        }
    }
}
