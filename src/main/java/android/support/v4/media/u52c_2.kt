/*
 * Gathers several unrelated callbacks and helpers into one class, where the integer kind picks the
 * behaviour and the second value is the object it acts on. The kind routes activity results,
 * two-way binding updates and player commands to the right activity, binding or service. The same
 * instance can also build media metadata: the put methods check each key against
 * MediaMetadataCompat's type table and write into the held Bundle, and ׯ() wraps that Bundle. ނ
 * parses playlist files, using the held Gson for the older format, and hands the entries to the
 * companion method, which splits them into song rows and ordering references.
 */
package android.support.v4.media

import android.graphics.Bitmap
import android.os.Bundle
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.playlist2.PlaylistSnapshot as PlaylistImport
import com.github.selbetor.zero.music.databinding.ActivityPlaylistRenameBindingImpl
import com.github.selbetor.zero.music.databinding.DialogSaveEqualizerProfileBindingImpl
import com.github.selbetor.zero.music.databinding.DialogSearchBindingImpl
import com.github.selbetor.zero.music.service.ZeroMediaSessionService
import com.github.selbetor.zero.music.service.ZeroMusicService
import com.github.selbetor.zero.music.ui.album.AlbumActivity
import com.github.selbetor.zero.music.ui.playlist.more.PlaylistMenuActivity
import com.github.selbetor.zero.music.ui.setting.scan.blacklist.BlacklistActivity
import com.github.selbetor.zero.music.ui.setting.ui.InterfaceActivity
import com.github.selbetor.zero.music.ui.theme.ThemeActivity
import com.github.selbetor.zero.widget.ZeroSeekBar
import com.github.selbetor.zero.widget.ZeroSeekbarItem
import playlist.Playlist as PlaylistEntity
import playlist.PlaylistMusicCrossRef as PlaylistMusicRef
import java.math.BigInteger
import java.security.MessageDigest
import java.util.concurrent.atomic.AtomicReference
import com.google.gson.JsonArray as JsonList
import com.google.gson.JsonObject as JsonMap
import com.google.gson.Gson as JsonMapper
import com.google.gson.JsonNull as JsonNullNode
import com.google.gson.internal.bind.JsonTreeReader as TreeReader
import valbevel.extension.toast
import kotlinx.coroutines.flow.internal.u783_2
import kotlinx.coroutines.launch
import ml.sky233.zero.music.R
import parse.JsonFields
import app.backup.LegacyPlaylist
import app.backup.MusicImportItem as PlaylistFileMusic
import app.backup.LegacyMusicItem
import com.google.gson.reflect.TypeToken as TypeRef
import androidx.activity.result.ActivityResultCallback as ActivityResultHandler
import widgets.SeekListener as SeekBarChangeListener
import app.model.MusicInfo as MusicEntity
import app.playback4.SortOrder as SortType

/**
 * Carries one of several small behaviours: [ׯ] selects the behaviour and [ؠ] is the object it works on.
 */
class u52c_2(
    @JvmField val ׯ: Int,
    @JvmField val ؠ: Any?,
) : SeekBarChangeListener,
    InverseBindingListener,
    ActivityResultHandler<Any?> {

    /**
     * Dispatches on the kind given at construction. Each branch casts the held object to the
     * activity it expects, so a kind paired with the wrong target fails with a ClassCastException.
     * Every branch ignores a null result.
     */
    override fun onActivityResult(result: Any?) {
        val kind = ׯ
        val target = ؠ
        when (kind) {
            6 -> {
                val activity = target as InterfaceActivity
                val value = result as String?
                if (value != null) {
                    // Both writes go through the interface settings of the activity's view model,
                    // and the casts let the fields take String values.
                    val setting = (activity.viewModel as app.setting2.LyricSettingViewModel).interfaceSetting
                    @Suppress("UNCHECKED_CAST")
                    (setting.customBackgroundPath as valbevel.setting.SettingField<String>).value = value
                    // Storing a picture also switches the background style to custom, so the new
                    // picture takes effect.
                    @Suppress("UNCHECKED_CAST")
                    (setting.backgroundStyle as valbevel.setting.SettingField<String>).value = "custom"
                    toast(R.string.add_finished)
                }
            }
            7 -> {
                val activity = target as PlaylistMenuActivity
                val path = result as String?
                if (path != null) {
                    val viewModel = activity.viewModel
                    // changeFolder runs in the view model scope with the chosen path and a
                    // callback built with kind 1 that holds the activity.
                    val onExported = u783_2(1, activity)
                    viewModel.viewModelScope.launch {
                        app.action.changeFolder(viewModel, path, onExported)
                    }
                }
            }
            10 -> {
                val activity = target as ThemeActivity
                val color = result as String?
                if (color != null) {
                    // The import runs in the activity's lifecycle scope, so it is cancelled with
                    // the activity. The result string is opened as a file path.
                    activity.lifecycleScope.launch {
                        // The picked theme package is imported; a refused one says why.
                        val importer = (activity.themeHolder as Lazy<*>).value as app.theme2.ThemeImporter
                        when (val imported = importer.importTheme(java.io.FileInputStream(color))) {
                            is app.theme2.ErrorResult -> imported.message.toast()
                            else -> toast(R.string.add_finished)
                        }
                    }
                }
            }
            11 -> {
                // Kind 11 receives an Int rather than a path and writes it to the album view
                // model's focused page.
                val page = result as Int?
                if (page != null) {
                    (target as AlbumActivity).viewModel.focusedPage.value = page
                }
            }
            else -> {
                // Every kind not listed above lands here and must carry a BlacklistActivity. The
                // path is added from the view model's scope.
                val path = result as String?
                if (path != null) {
                    val viewModel = (target as BlacklistActivity).viewModel as blacklist.BlacklistViewModel
                    viewModel.viewModelScope.launch {
                        viewModel.addPath(path)
                    }
                }
            }
        }
    }

    /**
     * Data binding calls this when a two-way bound text field changes. The current text is read
     * from the view and pushed into the matching view model field, and the safe calls skip a
     * binding whose view model is null.
     */
    override fun onChange() {
        when (ׯ) {
            RB_PLAYLIST_RENAME -> {
                val binding = ؠ as ActivityPlaylistRenameBindingImpl
                val text = TextViewBindingAdapter.getTextString(binding.nameEditText)
                binding.viewModel?.queryField?.set(text)
            }
            13 -> {
                val binding = ؠ as DialogSaveEqualizerProfileBindingImpl
                val text = TextViewBindingAdapter.getTextString(binding.labelInput)
                binding.viewModel?.title?.set(text)
            }
            else -> {
                // Any kind other than 12 and 13 is treated as the search dialog binding.
                val binding = ؠ as DialogSearchBindingImpl
                val text = TextViewBindingAdapter.getTextString(binding.keywordInput)
                binding.viewModel?.keyword?.set(text)
            }
        }
    }

    /**
     * Raw progress is snapped to the item's step. If snapping turns 37 into 40, for example, the
     * bar is moved to 40 and the method returns without touching the label or listener, so only a
     * progress already on a step reaches the lines below.
     */
    override fun onProgressChanged(bar: ZeroSeekBar, progress: Int, fromUser: Boolean) {
        val item = ؠ as ZeroSeekbarItem
        val value = item.snapToStep(progress)
        if (value != bar.progress) {
            bar.progress = value
            return
        }
        val valueMap = item.valueMap
        // The shown text comes from valueMap when one is set and from the number itself otherwise.
        // The item's own listener then sees the snapped value, not the raw one.
        ZeroSeekbarItem.assignValue(item, if (valueMap != null) valueMap(value) as String else value.toString())
        item.seekBarListener?.onProgressChanged(bar, value, fromUser)
    }

    override fun onStartTrackingTouch(bar: ZeroSeekBar) {
        val item = ؠ as ZeroSeekbarItem
        // userTracking stays true from here until onStopTrackingTouch clears it.
        item.userTracking = true
        item.seekBarListener?.onStartTrackingTouch(bar)
    }

    /**
     * Finishes the builder by wrapping the Bundle filled by ބ, ޅ and ކ in a MediaMetadataCompat.
     * The instance must have been made with a kind that holds a Bundle.
     */
    fun ׯ(): MediaMetadataCompat = MediaMetadataCompat(ؠ as Bundle)

    override fun onStopTrackingTouch(bar: ZeroSeekBar) {
        val item = ؠ as ZeroSeekbarItem
        item.userTracking = false
        item.seekBarListener?.onStopTrackingTouch(bar)
    }

    /**
     * Parses a playlist file, either in the `playlist` + `musics` form or in the older `name` + `list` form.
     */
    fun ނ(content: String): PlaylistImport {
        // Invalid JSON, or a root that is not an object, is rethrown as IllegalArgumentException
        // with the parse error as its cause.
        val root = runCatching { JsonFields.parse(content).asJsonObject }
            .getOrElse { throw IllegalArgumentException("歌单文件不是有效 JSON", it) }
        // The newer form is tried first, so a file that has both shapes is read as the newer one.
        if (root.get("playlist") is JsonMap && root.get("musics") is JsonList) {
            val playlistObject = root.get("playlist").takeIf { it is JsonMap }?.asJsonObject
                ?: throw IllegalArgumentException("歌单文件缺少 playlist 对象")
            val musicsNode = root.get("musics").takeIf { it is JsonList }
                ?: throw IllegalArgumentException("歌单文件缺少 musics 列表")
            if (musicsNode !is JsonList) {
                throw IllegalStateException("Not a JSON Array: $musicsNode")
            }
            val title = JsonFields.requireString(playlistObject, "title", "歌单名称不能为空")
            // The sort name is trimmed. A missing or blank value falls back to TITLE, and so does
            // a name that is not a SortType constant, because valueOf throws and runCatching turns
            // that into null.
            val sortType = JsonFields.optString(playlistObject, "sortType")
                ?.trim()
                ?.takeUnless { it.isBlank() }
                ?.let { name -> runCatching { SortType.valueOf(name).name }.getOrNull() }
                ?: "TITLE"
            // A missing or blank initial is computed from the title by
            // com.bumptech.glide.u52c_2.ޅ.
            val initial = JsonFields.optString(playlistObject, "initial")
                ?.takeUnless { it.isBlank() }
                ?: com.bumptech.glide.u52c_2.ޅ(title)
            // A missing field or a JSON null gives false, and a value that asBoolean cannot read
            // is caught and also gives false.
            val sortDescend = runCatching {
                playlistObject.get("sortDescend")?.takeUnless { it is JsonNullNode }?.asBoolean
            }.getOrNull() ?: false
            val playCount = JsonFields.optInt(playlistObject, "playCount", 0)
            // musicCount starts at 0 here, whatever the musics list holds.
            val playlist = PlaylistEntity(
                name = title,
                initial = initial,
                musicCount = 0,
                sortOrder = sortType,
                sortReversed = sortDescend,
                playCount = playCount,
            )
            // Messages number entries from 1 while the label keeps the 0-based index, so the third
            // entry is musics[2] but song 3. A null or non-object element fails the whole import.
            val musics = musicsNode.asList().mapIndexedTo(ArrayList<PlaylistFileMusic>()) { index, element ->
                val number = index + 1
                val label = "musics[$index]"
                val musicObject = (element!! as? JsonMap ?: throw IllegalArgumentException("$label 不是有效对象")).asJsonObject
                val filePath = JsonFields.requireString(musicObject, "filePath", "第 $number 首歌曲缺少路径")
                // Entries without a stored hash get the MD5 of their path as id
                val id = JsonFields.optString(musicObject, "filePathMd5")
                    ?.trim()
                    ?.takeUnless { it.isBlank() }
                    ?: BigInteger(1, MessageDigest.getInstance("MD5").digest(filePath.toByteArray(Charsets.UTF_8)))
                        .toString(16)
                        .padStart(32, '0')
                // Missing text fields become empty strings rather than null.
                val musicTitle = JsonFields.optString(musicObject, "title") ?: ""
                val artist = JsonFields.optString(musicObject, "artist") ?: ""
                val album = JsonFields.optString(musicObject, "album") ?: ""
                val duration = JsonFields.optLong(musicObject, "duration")
                val fileSize = JsonFields.optLong(musicObject, "fileSize")
                val fileType = JsonFields.optString(musicObject, "fileType") ?: ""
                // sortIndex defaults to the entry's position, so a file without it keeps its
                // listed order.
                val sortIndex = JsonFields.optInt(musicObject, "sortIndex", index)
                PlaylistFileMusic(id, filePath, musicTitle, artist, album, duration, fileSize, fileType, sortIndex)
            }
            return u52c_2.ؠ(playlist, musics)
        }
        // The older form needs a name key and a list array, and anything else ends at the final
        // exception.
        if (root.has("name") && root.get("list") is JsonList) {
            // Needs an instance whose held object is a Gson, which the secondary constructor
            // creates for kind 4.
            val mapper = ؠ as JsonMapper
            val type = TypeRef.get(LegacyPlaylist::class.java)
            // The mapper reads from the tree already parsed, not from the text.
            val reader = TreeReader(root)
            val legacy = mapper.fromJson(reader, type) as LegacyPlaylist
            // A null name is treated like a blank one, and both are rejected after trimming.
            val name = legacy.name?.trim() ?: ""
            if (name.isBlank()) {
                throw IllegalArgumentException("歌单名称不能为空")
            }
            val initial = com.bumptech.glide.u52c_2.ޅ(name)
            // The older form carries no sort or play data, so fixed defaults are used.
            val playlist = PlaylistEntity(
                name = name,
                initial = initial,
                musicCount = 0,
                sortOrder = "TITLE",
                sortReversed = false,
                playCount = 0,
            )
            // A missing list gives an empty playlist. Each path is trimmed, and a blank or null
            // path fails with its 1-based number.
            @Suppress("UNCHECKED_CAST")
            val musics = (legacy.list as List<LegacyMusicItem>? ?: emptyList()).mapIndexedTo(ArrayList<PlaylistFileMusic>()) { index, music ->
                val path = music.path?.trim() ?: ""
                if (path.isBlank()) {
                    throw IllegalArgumentException("第 ${index + 1} 首歌曲缺少路径")
                }
                // The digest is read as a positive BigInteger and printed in hex, which drops
                // leading zeros, and padStart restores 32 digits. A digest whose first byte is
                // 0x0a prints as 31 digits and gets one leading 0. This matches the id the newer
                // form computes when filePathMd5 is absent, so a path gets the same id in both
                // formats.
                val id = BigInteger(1, MessageDigest.getInstance("MD5").digest(path.toByteArray(Charsets.UTF_8)))
                    .toString(16)
                    .padStart(32, '0')
                // Duration, size and file type are not in this form and are set to zero or empty,
                // and sortIndex is the list position.
                PlaylistFileMusic(id, path, music.title ?: "", music.artist ?: "", music.album ?: "", 0L, 0L, "", index)
            }
            return u52c_2.ؠ(playlist, musics)
        }
        // Reached when neither shape matches, for example a root with a name but a list given as
        // an object.
        throw IllegalArgumentException("无法识别歌单文件格式")
    }

    // Kind 16 drives the media session service, every other kind the music service
    fun ރ() {
        val kind = ׯ
        val target = ؠ
        when (kind) {
            16 -> {
                val service = target as ZeroMediaSessionService
                service.playIfReady()
            }
            else -> {
                val service = target as ZeroMusicService
                service.play()
            }
        }
    }

    /**
     * Puts a bitmap into the held Bundle. A key listed in METADATA_KEYS_TYPE must be registered
     * with the bitmap type, while a key absent from that table is accepted as is.
     */
    fun ބ(key: String, bitmap: Bitmap?) {
        val keyTypes = MediaMetadataCompat.METADATA_KEYS_TYPE
        if (keyTypes.containsKey(key) && (keyTypes.get(key) as Int) != 2) {
            throw IllegalArgumentException("The $key key cannot be used to put a Bitmap")
        }
        (ؠ as Bundle).putParcelable(key, bitmap)
    }

    /**
     * Only the duration key is written here, and the check throws only if the table lists that key
     * with a type other than long.
     */
    fun ޅ(duration: Long) {
        val keyTypes = MediaMetadataCompat.METADATA_KEYS_TYPE
        if (keyTypes.containsKey("android.media.metadata.DURATION") &&
            (keyTypes.get("android.media.metadata.DURATION") as Int) != 0
        ) {
            throw IllegalArgumentException("The android.media.metadata.DURATION key cannot be used to put a long")
        }
        (ؠ as Bundle).putLong("android.media.metadata.DURATION", duration)
    }

    /**
     * Follows the same rule as ބ, but for the text type. The value is stored with putCharSequence
     * and may be null.
     */
    fun ކ(key: String, value: String?) {
        val keyTypes = MediaMetadataCompat.METADATA_KEYS_TYPE
        if (keyTypes.containsKey(key) && (keyTypes.get(key) as Int) != 1) {
            throw IllegalArgumentException("The $key key cannot be used to put a String")
        }
        (ؠ as Bundle).putCharSequence(key, value)
    }

    /**
     * Seeks the player of whichever service the kind selects, using the same split as ރ.
     */
    fun އ(position: Long) {
        val kind = ׯ
        val target = ؠ
        when (kind) {
            16 -> {
                val service = target as ZeroMediaSessionService
                service.player.player.seekTo(position)
            }
            else -> {
                val service = target as ZeroMusicService
                service.playerController.player.seekTo(position)
            }
        }
    }

    /**
     * Builds the held object from the kind alone: 2 gives an empty AtomicReference, 4 a Gson and
     * 24 an empty LinkedHashSet. Every other kind gets a fresh Bundle, which the metadata put
     * methods and ׯ() need.
     */
    constructor(kind: Int) : this(
        kind,
        when (kind) {
            2 -> AtomicReference<Any?>(null)
            4 -> JsonMapper()
            24 -> LinkedHashSet<Any?>()
            else -> Bundle()
        },
    )

    companion object {
        // The kind handled by the rename branch of onChange.
        private const val RB_PLAYLIST_RENAME = 12

        /**
         * Turns parsed playlist entries into music rows and the references that tie them to [playlist].
         */
        @JvmStatic
        fun ؠ(
            playlist: PlaylistEntity,
            musics: ArrayList<PlaylistFileMusic>,
        ): PlaylistImport {
            // Songs and refs are built from the same list in the same order and linked by
            // filePathMd5. Fields the file does not carry are filled with zeros, empty strings or
            // null.
            val songs = musics.map {
                MusicEntity(
                    it.title, it.artist, it.album, 0, 0, it.filePath, it.duration, 0L, 0L, 0, "", "", "",
                    it.fileType, "", it.fileSize, "", 0, null, it.filePathMd5, "",
                )
            }
            // Each ref has playlist id 0L and keeps the entry's sortIndex.
            val refs = musics.map { PlaylistMusicRef(0L, it.filePathMd5, it.sortIndex) }
            return PlaylistImport(playlist, songs, refs)
        }
    }
}
