@file:JvmName("PlaylistImportKt")

package com.github.selbetor.zero.music.ui.playlist

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ml.sky233.zero.music.R

/**
 * Imports the playlist file at [path] (written by the export) as a new playlist, and says how many of
 * its songs are in the library, or why the file was refused.
 */
fun PlaylistActivity.importPlaylistFile(path: String) {
    lifecycleScope.launch {
        @Suppress("UNCHECKED_CAST")
        val result = (viewModelDelegate as Lazy<PlaylistViewModel>).value.importPlaylist(path)
        val text = result.fold(
            { getString(R.string.playlist_imported, it.successCount, it.skippedMusics.size) },
            { getString(R.string.playlist_import_failed, it.message) },
        )
        Toast.makeText(this@importPlaylistFile, text, Toast.LENGTH_SHORT).show()
    }
}
