package com.github.selbetor.zero.music.ui.album.detail

import androidx.lifecycle.lifecycleScope
import app.album3.AlbumViewModel
import app.albumdetail.AlbumDetailBindingInflater
import app.albumdetail.AlbumDetailProvider
import app.flow.ViewModelLazyInit
import app.playback4.PlaybackState
import app.recycler.AdapterSelection
import com.github.selbetor.zero.music.databinding.ActivityAlbumDetailBinding
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.slf4j.LoggerFactory
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import valbevel.activity.KoinViewActivityX
import valbevel.databinding.recycler.Item

/**
 * An album's page (the album comes in the "Album" extra): its header, then each disc's divider and
 * its songs. A tap plays the album from that song, a long press opens the song's details; the playing
 * song's row is marked.
 */
class AlbumDetailActivity : KoinViewActivityX<ActivityAlbumDetailBinding>(AlbumDetailBindingInflater.INSTANCE as (LayoutInflater) -> ViewBinding) {
    /** Created on the first read and then cached; NONE takes no lock, so read it on the main thread. */
    @JvmField
    val viewModelDelegate: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, ViewModelLazyInit(13, this))

    @JvmField
    val logger = LoggerFactory.getLogger(javaClass)!!

    /** Redraws the row marked before and the playing song's row. */
    @JvmField
    val adapterSelection: Lazy<Any?> = lazy(AlbumDetailProvider(this, 0))

    override val viewModel: AlbumViewModel
        get() = viewModelDelegate.value as AlbumViewModel

    override fun init() {
        binding.titleBar.title = viewModel.album?.name ?: ""
        lifecycleScope.launch {
            @Suppress("UNCHECKED_CAST")
            combine(viewModel.playbackController.playbackState as StateFlow<PlaybackState>, viewModel.headerItems) { state, rows ->
                state.currentMusic to rows
            }.collect { (music, rows) ->
                @Suppress("UNCHECKED_CAST")
                (adapterSelection.value as AdapterSelection).updateItemSelection(music, rows as List<Item>)
            }
        }
    }
}
