@file:JvmName("PlaylistMenuTasks")

package app.action

import playlist.Playlist

/**
 * The playlist menu's export (androidx.lifecycle.u52a_2 kind 15): the playlist written as
 * <title>.json; [onExported] gets the written file's path, or the Throwable of a failure.
 */
suspend fun exportPlaylist(viewModel: PlaylistMenuViewModel, onExported: Function1<Any?, Any?>) {
    val result = viewModel.savedState.exportBackup(viewModel.playlist)
    onExported.invoke(result.getOrElse { it })
}

/**
 * The playlist menu's folder change (the picked folder, android.support.v4.media.u52c_2 kind 7): the
 * folder playlist follows [path] from now on; [onChanged] gets the Result.
 */
suspend fun changeFolder(viewModel: PlaylistMenuViewModel, path: String, onChanged: (Result<Playlist>) -> Unit) {
    onChanged(runCatching { viewModel.dispatcher.convertToFolder(viewModel.playlist, path) })
}
