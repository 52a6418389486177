@file:JvmName("PlayingSongKt")

package com.github.selbetor.zero.music.ui.artist.detail.fragment

import app.model.MusicInfo
import app.recycler.AdapterSelection
import app.playback4.PlaybackState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

/**
 * Keeps the playing song's row marked on an artist's song page: whenever the playing song or the
 * artist's songs change, the row marked before and the playing song's row are redrawn.
 */
@Suppress("UNCHECKED_CAST")
suspend fun MusicFragment.followPlayingSong() {
    val model = viewModel
    val songs = model.musicsLazy.value as Flow<List<MusicInfo>>
    combine(model.player.playbackState as StateFlow<PlaybackState>, songs) { state, list -> state.currentMusic to list }
        .collect { (music, list) -> (adapterLazy.value as AdapterSelection).updateSelection(music, list) }
}
