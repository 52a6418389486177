package ui.dialogs

import app.db.album.Album
import app.db.artist.Artist
import app.model.MusicInfo
import app.music.query2.MusicDbTask
import androidx.room.util.performSuspending
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import playlist.Playlist
import java.io.File

/*
 * The song-detail screen's actions on its song (StoreDetailAction runs them in the view model's
 * scope). Each removal ends with [done] on the main thread, which closes the screen.
 */

/** "Add to the play queue": the song is put right after the one that plays. */
suspend fun StoreDetailViewModel.enqueueAndPlay(music: MusicInfo) {
    val queue = repository
    queue.moveItemTo(music, queue.playMode.value.kind, queue.currentIndex.value + 1)
}

/** Opened from a playlist: takes the song out of that playlist. */
suspend fun StoreDetailViewModel.addToPlaylist(playlist: Playlist, done: () -> Unit) {
    val kept = playback.playlistDao.loadSong(playlist.id).sortedBy { it.sortIndex }
        .map { it.musicId }.filterNot { it == item.filePathMd5 }
    playback.syncPlaylistMusic(playlist, kept)
    withContext(Dispatchers.Main) { done() }
}

/** Opened from the play queue: takes the song out of the queue. */
suspend fun StoreDetailViewModel.clearQueue(done: () -> Unit) {
    repository.deleteMusicInfo(item)
    withContext(Dispatchers.Main) { done() }
}

/** Opened from the store: takes the song out of the library and out of every list. */
suspend fun StoreDetailViewModel.deleteMusic(done: () -> Unit) {
    dispatcher.syncPage(item)
    withContext(Dispatchers.Main) { done() }
}

/** Takes the song out of the library and blacklists its file (the file stays on the device). */
suspend fun StoreDetailViewModel.addToBlacklist(done: () -> Unit) {
    context.insertRecord(item)
    withContext(Dispatchers.Main) { done() }
}

/** Blacklists the song's folder: every song in it leaves the library. */
suspend fun StoreDetailViewModel.addFolderToBlacklist(done: () -> Unit) {
    element.indexFile(File(item.filePath).parent ?: return)
    withContext(Dispatchers.Main) { done() }
}

/** The song's artists (MusicDbTask kind 5), handed to [open] on the main thread. */
@Suppress("UNCHECKED_CAST")
suspend fun StoreDetailViewModel.collectArtists(open: (List<Artist>) -> Any?) {
    val artists = performSuspending(listener.artistDao.database, true, false, MusicDbTask(item.filePathMd5, 5)) as List<Artist>
    withContext(Dispatchers.Main) { open(artists) }
}

/** The song's albums (MusicDbTask kind 1), handed to [open] on the main thread. */
@Suppress("UNCHECKED_CAST")
suspend fun StoreDetailViewModel.collectAlbums(open: (List<Album>) -> Any?) {
    val albums = performSuspending(queue.albumDao.database, true, false, MusicDbTask(item.filePathMd5, 1)) as List<Album>
    withContext(Dispatchers.Main) { open(albums) }
}
