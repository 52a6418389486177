package android.support.v4.media

import access.PermissionItem
import actionbar.ActionBarMenuClicker
import android.graphics.Bitmap
import android.os.Bundle
import android.os.SystemClock
import android.view.MenuItem
import androidx.appcompat.widget.ActionMenuView
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.u780_2
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.playlist2.PlaylistSnapshot as PlaylistImport
import com.github.selbetor.zero.music.databinding.ActivityPlaylistRenameBindingImpl
import com.github.selbetor.zero.music.databinding.DialogSaveEqualizerProfileBindingImpl
import com.github.selbetor.zero.music.databinding.DialogSearchBindingImpl
import com.github.selbetor.zero.music.oobe.fragment.PermissionFragment
import com.github.selbetor.zero.music.service.ZeroMediaSessionService
import com.github.selbetor.zero.music.service.ZeroMusicService
import com.github.selbetor.zero.music.ui.album.AlbumActivity
import com.github.selbetor.zero.music.ui.playlist.more.PlaylistMenuActivity
import com.github.selbetor.zero.music.ui.setting.scan.blacklist.BlacklistActivity
import com.github.selbetor.zero.music.ui.setting.ui.InterfaceActivity
import com.github.selbetor.zero.music.ui.theme.ThemeActivity
import com.github.selbetor.zero.widget.ZeroSeekBar
import com.github.selbetor.zero.widget.ZeroSeekbarItem
import com.google.android.material.bottomsheet.BottomSheetBehavior
import connection.PoolConfig
import playlist.Playlist as PlaylistEntity
import playlist.PlaylistMusicCrossRef as PlaylistMusicRef
import java.math.BigInteger
import java.security.MessageDigest
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import com.google.gson.JsonArray as JsonList
import com.google.gson.JsonObject as JsonMap
import com.google.gson.Gson as JsonMapper
import com.google.gson.JsonNull as JsonNullNode
import com.google.gson.internal.bind.JsonTreeReader as TreeReader
import valbevel.extension.toast
import kotlinx.coroutines.flow.internal.u783_2
import kotlinx.coroutines.launch
import logging.ContextMapAdapter
import mdc.ContextMapThreadLocal
import menu.CascadingPopup
import menu.MenuCallback
import menu.MenuItemModel
import menu.MenuModel
import menu.MenuPresenterCallback
import menu.ShowingMenu
import menu.SubMenuHoverTask
import menu.SubMenuModel
import ml.sky233.zero.music.R
import parse.JsonFields
import permission.PermissionResultListener
import app.backup.LegacyPlaylist
import app.backup.MusicImportItem as PlaylistFileMusic
import app.backup.LegacyMusicItem
import pool.PoolEventListener
import pool.RealPool
import com.google.gson.reflect.TypeToken as TypeRef
import androidx.activity.result.ActivityResultCallback as ActivityResultHandler
import seekbar.SeekBarChangeListener
import app.model.MusicInfo as MusicEntity
import app.playback4.SortOrder as SortType
import tasks.TaskRunner
import toolbar.ActionPresenter
import toolbar.MenuHoverListener
import toolbar.PageScrollListener
import toolbar.ToolbarMenuClickListener

/**
 * Carries one of several small behaviours: [ׯ] selects the behaviour and [ؠ] is the object it works on.
 */
class u52c_2(
    @JvmField val ׯ: Int,
    @JvmField val ؠ: Any?,
) : ContextMapAdapter,
    SeekBarChangeListener,
    InverseBindingListener,
    ActivityResultHandler<Any?>,
    PermissionResultListener,
    MenuHoverListener,
    MenuPresenterCallback,
    MenuCallback,
    PageScrollListener {

    override fun get(key: String?): String? {
        val map = (ؠ as ContextMapThreadLocal).get() as Map<*, *>?
        if (map != null && key != null) {
            // A missing map or a null key gives null; stored values must be strings.
            return map[key] as String?
        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    override fun getCopyOfContextMap(): Map<String, String>? {
        val map = (ؠ as ContextMapThreadLocal).get() as Map<String, String>?
        if (map != null) {
            // The caller gets a copy, so changing it leaves the thread's map as it was.
            return HashMap(map)
        }
        return null
    }

    override fun onActivityResult(result: Any?) {
        val kind = ׯ
        val target = ؠ
        when (kind) {
            6 -> {
                val activity = target as InterfaceActivity
                // A null result is ignored in every branch.
                val value = result as String?
                if (value != null) {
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
                val page = result as Int?
                if (page != null) {
                    (target as AlbumActivity).viewModel.focusedPage.value = page
                }
            }
            else -> {
                // Every kind other than 6, 7, 10 and 11 lands here and treats the target as
                // BlacklistActivity.
                val path = result as String?
                if (path != null) {
                    val viewModel = (target as BlacklistActivity).viewModel
                    viewModel.viewModelScope.launch {
                        viewModel.addPath(path)
                    }
                }
            }
        }
    }

    override fun onChange() {
        when (ׯ) {
            RB_PLAYLIST_RENAME -> {
                val binding = ؠ as ActivityPlaylistRenameBindingImpl
                val text = TextViewBindingAdapter.getTextString(binding.nameEditText)
                // Without a bound view model the typed text is not stored.
                binding.viewModel?.queryField?.set(text)
            }
            13 -> {
                val binding = ؠ as DialogSaveEqualizerProfileBindingImpl
                val text = TextViewBindingAdapter.getTextString(binding.nameInput)
                binding.viewModel?.name?.set(text)
            }
            else -> {
                val binding = ؠ as DialogSearchBindingImpl
                val text = TextViewBindingAdapter.getTextString(binding.searchInput)
                binding.viewModel?.search?.set(text)
            }
        }
    }

    override fun onCloseMenu(menu: MenuModel, closeAll: Boolean) {
        if (menu is SubMenuModel) {
            // For a sub menu, its root menu is closed before the close is passed on.
            menu.parentMenu.rootMenu.close(false)
        }
        (ؠ as ActionPresenter).callback?.onCloseMenu(menu, closeAll)
    }

    override fun onOpenSubMenu(menu: MenuModel): Boolean {
        val presenter = ؠ as ActionPresenter
        // The presenter's own menu is never treated as a sub menu.
        if (menu === presenter.menu) {
            return false
        }
        // A sub menu handed in here must carry its item
        (menu as SubMenuModel).item!!
        return presenter.callback?.onOpenSubMenu(menu) ?: false
    }

    /**
     * When the raw progress maps to a different value, the bar is moved to that value and this
     * call ends there; text and listener are only updated for a progress that already equals its
     * parsed value.
     */
    override fun onProgressChanged(bar: ZeroSeekBar, progress: Int, fromUser: Boolean) {
        val item = ؠ as ZeroSeekbarItem
        val value = item.parseProgress(progress)
        if (value != bar.progress) {
            bar.progress = value
            return
        }
        val valueMap = item.valueMap
        ZeroSeekbarItem.setSpannableText(item, if (valueMap != null) valueMap(value) else value.toString())
        item.listener?.onProgressChanged(bar, value, fromUser)
    }

    override fun onStartTrackingTouch(bar: ZeroSeekBar) {
        val item = ؠ as ZeroSeekbarItem
        item.userTracking = true
        item.listener?.onStartTrackingTouch(bar)
    }

    /**
     * Only tasks posted with this menu as token are removed; tasks for other menus stay queued.
     */
    override fun onItemHoverExit(menu: MenuModel, item: MenuItem) {
        (ؠ as CascadingPopup).subMenuHoverHandler.removeCallbacksAndMessages(menu)
    }

    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        val listener = (ؠ as ActionMenuView).ޘ
        if (listener != null) {
            val toolbar = (listener as ToolbarMenuClickListener).toolbar
            val handled =
                if (toolbar.ޞ.Ϳ(item)) {
                    true
                } else {
                    val clickListener = toolbar.ޠ
                    if (clickListener != null) {
                        (clickListener as ActionBarMenuClicker).actionBar.windowCallback.onMenuItemSelected(0, item)
                    } else {
                        false
                    }
                }
            if (handled) {
                return true
            }
        }
        return false
    }

    override fun onScrollStateChanged(state: Int) {}

    override fun onMenuModeChange(menu: MenuModel) {
        (ؠ as ActionMenuView).ޓ?.onMenuModeChange(menu)
    }

    override fun onPageSelected(position: Int) {}

    override fun onResult(granted: ArrayList<*>, denied: ArrayList<*>) {
        val fragment = ؠ as PermissionFragment
        // A single denied permission shows the toast and stops, so the grant callback runs only
        // when nothing was denied.
        if (denied.isNotEmpty()) {
            val activity = fragment.requireActivity()
            denied.any { (it as PermissionItem).isPermanentlyDenied(activity) }
            toast("无法正常获取权限, 请前往系统设置手动给予权限")
            return
        }
        // grantHolder must be set once every permission is granted.
        val holder = fragment.grantHolder!!
        (holder.ހ as Function0<*>).invoke()
    }

    override fun onPageScrolled(position: Int, offset: Float) {}

    fun ׯ(): MediaMetadataCompat = MediaMetadataCompat(ؠ as Bundle)

    override fun onStopTrackingTouch(bar: ZeroSeekBar) {
        val item = ؠ as ZeroSeekbarItem
        item.userTracking = false
        item.listener?.onStopTrackingTouch(bar)
    }

    override fun onItemHoverEnter(menu: MenuModel, item: MenuItemModel) {
        val popup = ؠ as CascadingPopup
        val handler = popup.subMenuHoverHandler
        // Every pending hover task is dropped first, so only the most recent hover can open a sub
        // menu.
        handler.removeCallbacksAndMessages(null)
        val showingMenus = popup.showingMenus
        val index = showingMenus.indexOfFirst { menu === (it as ShowingMenu).menu }
        // A menu that is not among the showing menus schedules nothing.
        if (index == -1) return
        val nextIndex = index + 1
        // The menu shown after this one is passed on, or null when this menu is the last one
        // showing.
        val nextInfo = if (nextIndex < showingMenus.size) showingMenus[nextIndex] as ShowingMenu else null
        // The task is posted with the menu as its token 200 ms ahead, so a hover exit from that
        // same menu can remove it before it runs.
        handler.postAtTime(SubMenuHoverTask(this, nextInfo, item, menu), menu, SystemClock.uptimeMillis() + 200L)
    }

    /**
     * Parses a playlist file, either in the `playlist` + `musics` form or in the older `name` + `list` form.
     */
    fun ނ(content: String): PlaylistImport {
        // Any failure in parsing or in asMap is rethrown as IllegalArgumentException, keeping the
        // original as cause.
        val root = runCatching { JsonFields.parse(content).asJsonObject }
            .getOrElse { throw IllegalArgumentException("歌单文件不是有效 JSON", it) }
        // The form is chosen by shape: an object under playlist and an array under musics; a file
        // matching both shapes is read in this form.
        if (root.get("playlist") is JsonMap && root.get("musics") is JsonList) {
            val playlistObject = root.get("playlist").takeIf { it is JsonMap }?.asJsonObject
                ?: throw IllegalArgumentException("歌单文件缺少 playlist 对象")
            val musicsNode = root.get("musics").takeIf { it is JsonList }
                ?: throw IllegalArgumentException("歌单文件缺少 musics 列表")
            if (musicsNode !is JsonList) {
                throw IllegalStateException("Not a JSON Array: $musicsNode")
            }
            val title = JsonFields.requireString(playlistObject, "title", "歌单名称不能为空")
            // A blank value, or a name that is not a SortType constant, falls back to TITLE,
            // because the valueOf failure is caught and turned into null.
            val sortType = JsonFields.optString(playlistObject, "sortType")
                ?.trim()
                ?.takeUnless { it.isBlank() }
                ?.let { name -> runCatching { SortType.valueOf(name).name }.getOrNull() }
                ?: "TITLE"
            val initial = JsonFields.optString(playlistObject, "initial")
                ?.takeUnless { it.isBlank() }
                ?: com.bumptech.glide.u52c_2.ޅ(title)
            // Missing, JSON null or unreadable values all give false.
            val sortDescend = runCatching {
                playlistObject.get("sortDescend")?.takeUnless { it is JsonNullNode }?.asBoolean
            }.getOrNull() ?: false
            val playCount = JsonFields.optInt(playlistObject, "playCount", 0)
            val playlist = PlaylistEntity(
                name = title,
                initial = initial,
                musicCount = 0,
                sortOrder = sortType,
                sortReversed = sortDescend,
                playCount = playCount,
            )
            val musics = musicsNode.asList().mapIndexedTo(ArrayList<PlaylistFileMusic>()) { index, element ->
                val number = index + 1
                val label = "musics[$index]"
                // A null element fails with NullPointerException; any other non-object element
                // fails with IllegalArgumentException naming its 0-based index.
                val musicObject = (element!! as? JsonMap ?: throw IllegalArgumentException("$label 不是有效对象")).asJsonObject
                val filePath = JsonFields.requireString(musicObject, "filePath", "第 $number 首歌曲缺少路径")
                // Entries without a stored hash get the MD5 of their path as id
                val id = JsonFields.optString(musicObject, "filePathMd5")
                    ?.trim()
                    ?.takeUnless { it.isBlank() }
                    ?: BigInteger(1, MessageDigest.getInstance("MD5").digest(filePath.toByteArray(Charsets.UTF_8)))
                        .toString(16)
                        .padStart(32, '0')
                val musicTitle = JsonFields.optString(musicObject, "title") ?: ""
                val artist = JsonFields.optString(musicObject, "artist") ?: ""
                val album = JsonFields.optString(musicObject, "album") ?: ""
                val duration = JsonFields.optLong(musicObject, "duration")
                val fileSize = JsonFields.optLong(musicObject, "fileSize")
                val fileType = JsonFields.optString(musicObject, "fileType") ?: ""
                // Without a stored sortIndex an entry keeps its position in the file, starting
                // from 0.
                val sortIndex = JsonFields.optInt(musicObject, "sortIndex", index)
                PlaylistFileMusic(id, filePath, musicTitle, artist, album, duration, fileSize, fileType, sortIndex)
            }
            return u52c_2.ؠ(playlist, musics)
        }
        // The older form needs a name key, whatever its value, and an array under list.
        if (root.has("name") && root.get("list") is JsonList) {
            val mapper = ؠ as JsonMapper
            val type = TypeRef.get(LegacyPlaylist::class.java)
            // The mapper reads from the tree already parsed, not from the text.
            val reader = TreeReader(root)
            val legacy = mapper.fromJson(reader, type) as LegacyPlaylist
            // A missing or blank name is rejected after trimming.
            val name = legacy.name?.trim() ?: ""
            if (name.isBlank()) {
                throw IllegalArgumentException("歌单名称不能为空")
            }
            val initial = com.bumptech.glide.u52c_2.ޅ(name)
            val playlist = PlaylistEntity(
                name = name,
                initial = initial,
                musicCount = 0,
                sortOrder = "TITLE",
                sortReversed = false,
                playCount = 0,
            )
            @Suppress("UNCHECKED_CAST")
            val musics = (legacy.list as List<LegacyMusicItem>? ?: emptyList()).mapIndexedTo(ArrayList<PlaylistFileMusic>()) { index, music ->
                val path = music.path?.trim() ?: ""
                if (path.isBlank()) {
                    throw IllegalArgumentException("第 ${index + 1} 首歌曲缺少路径")
                }
                // BigInteger(1, …) reads the digest as a positive number, and toString(16) drops
                // leading zero digits, so padStart restores the full 32 hex characters; a digest
                // starting with byte 0x0a would otherwise print only 31.
                val id = BigInteger(1, MessageDigest.getInstance("MD5").digest(path.toByteArray(Charsets.UTF_8)))
                    .toString(16)
                    .padStart(32, '0')
                // The older form stores no duration, size or type, so these become 0 and empty,
                // and the list position becomes sortIndex.
                PlaylistFileMusic(id, path, music.title ?: "", music.artist ?: "", music.album ?: "", 0L, 0L, "", index)
            }
            return u52c_2.ؠ(playlist, musics)
        }
        // Reached when the content is a JSON object but fits neither form.
        throw IllegalArgumentException("无法识别歌单文件格式")
    }

    // Kind 16 drives the media session service, every other kind the music service
    fun ރ() {
        val kind = ׯ
        val target = ؠ
        when (kind) {
            16 -> {
                val service = target as ZeroMediaSessionService
                service.refresh()
            }
            else -> {
                val service = target as ZeroMusicService
                service.refresh()
            }
        }
    }

    fun ބ(key: String, bitmap: Bitmap?) {
        val keyTypes = MediaMetadataCompat.ށ
        // A key listed with any type other than 2 rejects a Bitmap; keys that are not listed
        // accept any value.
        if (keyTypes.containsKey(key) && (keyTypes.get(key) as Int) != 2) {
            throw IllegalArgumentException("The $key key cannot be used to put a Bitmap")
        }
        (ؠ as Bundle).putParcelable(key, bitmap)
    }

    fun ޅ(duration: Long) {
        val keyTypes = MediaMetadataCompat.ށ
        // Same check as for a Bitmap, with 0 as the type a long needs.
        if (keyTypes.containsKey("android.media.metadata.DURATION") &&
            (keyTypes.get("android.media.metadata.DURATION") as Int) != 0
        ) {
            throw IllegalArgumentException("The android.media.metadata.DURATION key cannot be used to put a long")
        }
        (ؠ as Bundle).putLong("android.media.metadata.DURATION", duration)
    }

    fun ކ(key: String, value: String?) {
        val keyTypes = MediaMetadataCompat.ށ
        // Same check, with 1 as the type a String needs.
        if (keyTypes.containsKey(key) && (keyTypes.get(key) as Int) != 1) {
            throw IllegalArgumentException("The $key key cannot be used to put a String")
        }
        (ؠ as Bundle).putCharSequence(key, value)
    }

    fun އ(position: Long) {
        val kind = ׯ
        val target = ؠ
        when (kind) {
            16 -> {
                val service = target as ZeroMediaSessionService
                service.playback.controller.seekTo(position)
            }
            else -> {
                val service = target as ZeroMusicService
                service.playback.controller.seekTo(position)
            }
        }
    }

    constructor(
        maxSize: Int,
        timeout: Int,
        pingInterval: Int,
        connectTimeout: Int,
        retry: Boolean,
        fallback: Boolean,
        listener: u52c_2?,
    ) : this(
        RB_CONNECTION,
        run {
            // The pool is built with minutes as its time unit and no event listener.
            val unit = TimeUnit.MINUTES
            val taskRunner = TaskRunner.INSTANCE
            val config = PoolConfig(taskRunner, maxSize, timeout, pingInterval, connectTimeout, retry, fallback, listener)
            val eventListener = PoolEventListener.NONE
            RealPool(taskRunner, unit, eventListener, config)
        },
    )

    /**
     * The kind picks the object created as target; kinds not listed get an empty Bundle.
     */
    constructor(kind: Int) : this(
        kind,
        when (kind) {
            2 -> AtomicReference<Any?>(null)
            4 -> JsonMapper()
            23 -> {
                ThreadLocal<Any?>()
                ContextMapThreadLocal()
            }
            24 -> LinkedHashSet<Any?>()
            else -> Bundle()
        },
    )

    /**
     * Kind 5 wraps the bottom sheet behavior.
     */
    constructor(behavior: BottomSheetBehavior<*>) : this(5, behavior) {
        u780_2(3, this)
    }

    companion object {
        private const val RB_PLAYLIST_RENAME = 12
        private const val RB_CONNECTION = 20

        /**
         * Turns parsed playlist entries into music rows and the references that tie them to [playlist].
         */
        @JvmStatic
        fun ؠ(
            playlist: PlaylistEntity,
            musics: ArrayList<PlaylistFileMusic>,
        ): PlaylistImport {
            // Fields the playlist file does not carry are filled with zeros, empty strings or
            // null.
            val songs = musics.map {
                MusicEntity(
                    it.title, it.artist, it.album, 0, 0, it.filePath, it.duration, 0L, 0L, 0, "", "", "",
                    it.fileType, "", it.fileSize, "", 0, null, it.filePathMd5, "",
                )
            }
            // References keep the order of musics and tie each track by its id and sortIndex; the
            // playlist id is 0 here.
            val refs = musics.map { PlaylistMusicRef(0L, it.filePathMd5, it.sortIndex) }
            return PlaylistImport(playlist, songs, refs)
        }
    }
}
