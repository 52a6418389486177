@file:JvmName("PlaylistImportKt")

package com.github.selbetor.zero.music.ui.playlist

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.internal.u783_2
import kotlinx.coroutines.launch

/**
 * Imports the playlist file at [path] (written by the export) as a new playlist, in the view model's
 * scope; the result dialog (how many songs came in, which were not in the library, or why the file
 * was refused) is u783_2's kind 2.
 */
fun PlaylistActivity.importPlaylistFile(path: String) {
    @Suppress("UNCHECKED_CAST")
    val viewModel = (viewModelDelegate as Lazy<PlaylistViewModel>).value
    val resolver = u783_2(2, this)
    viewModel.viewModelScope.launch {
        resolver(viewModel.importPlaylist(path))
    }
}
