/*
 * Converts each value from an upstream flow into a display value and sends it to one downstream
 * collector, choosing the conversion by the index fixed at construction. Each emit casts the
 * incoming value to the type that index expects, converts it by formatting text, computing a
 * percentage, taking a field or building a list, and forwards the result. Because the index never
 * changes, one instance always applies the same conversion. Index 0 and any index without its own
 * branch produce the same search-count text.
 */
package playlist

import androidx.lifecycle.ViewModel
import app.lyric.ItemListLabels
import app.media.scan.DisplayProgress
import app.playback4.PlaybackState
import app.model.MusicInfo
import playlist.Playlist
import app.time.formatDuration
import app.files.formatFileSize
import valbevel.databinding.recycler.DataList
import valbevel.databinding.recycler.Layout
import valbevel.extension.getString
import kotlinx.coroutines.flow.FlowCollector
import ml.sky233.zero.music.R
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MappingCollector<T>(private val downstream: FlowCollector<T>, private val index: Int) : FlowCollector<Any?> {

    // The owner argument is accepted but not used
    constructor(downstream: FlowCollector<T>, owner: ViewModel, index: Int) : this(downstream, index)

    /**
     * The cast to T is unchecked, so a result of the wrong type fails only where downstream uses
     * it. A wrong input type throws ClassCastException here.
     */
    override suspend fun emit(value: Any?) {
        when (index) {
            0 -> downstream.emit(String.format(getString(R.string.search_in), (value as List<*>).size) as T)
            1 -> downstream.emit(File(value as String) as T)
            // listFiles returns null for a non-directory or an I/O error, and then nothing is
            // emitted.
            2 -> (value as File).listFiles()?.let { downstream.emit(it as T) }
            3 -> (value as PlaybackState).let {
                // This uses the state's own duration. For example, position 45000 and duration
                // 180000 give 25. A missing song or a zero duration gives 0.
                val percent = if (it.currentMusic == null) 0 else { if (it.duration <= 0) 0 else { (it.position.toFloat() / it.duration * 100).toInt().coerceIn(0, 100)}}
                downstream.emit(percent as T)
            }
            4 -> (value as PlaybackState).let {
                val timeInfo = if (it.currentMusic == null) "0:00 / 0:00" else {
                    if (it.duration <= 0) "0:00 / 0:00" else {
                        "${formatDuration(it.position.coerceIn(0, it.duration))} / ${formatDuration(it.duration)}"
                    }
                }
                downstream.emit(timeInfo as T)
            }
            // Only the last path segment is kept, so "/music/a.mp3" gives "a.mp3".
            5 -> downstream.emit(File(value as String).name as T)
            6 -> downstream.emit(File(value as String).name as T)
            7 -> downstream.emit(File(value as String).name as T)
            8 -> downstream.emit(File(value as String).name as T)
            9 -> downstream.emit((value as String) as T)
            10 -> downstream.emit(((value as String).ifEmpty { getString(R.string.license_detail_placeholder) }) as T)
            // The match is case-insensitive, so "WeChat" selects the wechat text. Unmatched values
            // are shown in their original case, and an empty value shows the placeholder.
            11 -> downstream.emit(((value as String).lowercase().let {
                when (it) {
                    "gift" -> getString(R.string.activation_method_gift)
                    "wechat" -> getString(R.string.activation_method_wechat)
                    "restore" -> getString(R.string.activation_method_restore)
                    else -> value.ifEmpty { getString(R.string.license_detail_placeholder) }
                }
            }) as T)
            12 -> downstream.emit(((value as Long).let { timestamp ->
                if (timestamp <= 0L) {
                    getString(R.string.license_detail_placeholder)
                } else {
                    SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(timestamp))
                }
            }) as T)

            13 -> downstream.emit(((value as Int).let { migrationCount ->
                if (migrationCount >= 0) {
                    String.format(getString(R.string.license_migrations_count), migrationCount, 3)
                } else getString(R.string.license_detail_placeholder)
            }) as T)
            14 -> downstream.emit(buildList {
                Layout(R.layout.item_queue_header)
                DataList(value as List<MusicInfo>, R.layout.item_queue, R.layout.item_empty_state)
            } as T)

            // This takes the second pair if the list has one, otherwise the first. An empty list
            // throws NoSuchElementException.
            15 -> downstream.emit(((value as List<Pair<*, *>>).getOrNull(1) ?: value.first()) as T)
            16 -> downstream.emit((value as List<*>).first() as T)
            17 -> (value as PlaybackState).let {
                // Unlike branch 3, the percentage is based on the current song's duration rather
                // than the state's.
                val percent = if (it.currentMusic == null) 0 else { if (it.currentMusic.duration <= 0) 0 else { (it.position.toFloat() / it.currentMusic.duration * 100).toInt().coerceIn(0, 100)}}
                downstream.emit(percent as T)
            }
            // A null song or a null artist both show the not-playing text.
            18 -> downstream.emit(((value as MusicInfo?)?.artist ?: getString(R.string.not_playing)) as T)
            19 -> downstream.emit(buildList {
                Layout(R.layout.item_equalizer_profile_action)
                ItemListLabels.addLabelItem(R.string.saved_equalizer_profiles, this)
                DataList(value as List<Any>, R.layout.item_equalizer_profile, R.layout.item_empty_state)
            } as T)
            20 -> (value as DisplayProgress).let { downstream.emit(it.total as T)}
            21 -> (value as DisplayProgress).let { downstream.emit(it.current as T)}
            22 -> (value as DisplayProgress).let { downstream.emit(it.percentage as T)}
            // This counts songs whose loudness info is still null. An empty list gives 0.
            23 -> (value as List<MusicInfo>).let { downstream.emit(it.count { s -> s.audioLoudnessInfo == null } as T)}
            // The pair component must be an Int, otherwise the cast throws.
            24 -> (value as Pair<*, *>).let { downstream.emit((it.first as Int).toString() as T)}
            25 -> (value as Pair<*, *>).let { downstream.emit((it.second as Int).toString() as T)}
            26 -> downstream.emit(formatFileSize(value as Long, true) as T)
            27 -> downstream.emit(buildList { Layout(R.layout.item_playlist_header)
                DataList(value as List<Playlist>, R.layout.item_playlist, R.layout.item_empty_state)
            } as T)
            28 -> downstream.emit(buildList {
                // Folder playlists are dropped (songs can't be added to them), and unlike branch 27 there is
                // no header.
                DataList((value as List<Playlist>).filterNot { it.isFolder }, R.layout.item_playlist, R.layout.item_empty_state)
            } as T)
            else -> downstream.emit(String.format(getString(R.string.search_in), (value as List<*>).size) as T)
        }
    }

}
