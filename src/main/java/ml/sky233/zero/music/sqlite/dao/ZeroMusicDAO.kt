/*
 * Declares the data-access contract for the music database, covering album and song-list lookups,
 * play-list writes and replacement, adding and removing MusicInfo entries by ListType, and
 * blacklist entries. Implementations supply all behaviour.
 */
package ml.sky233.zero.music.sqlite.dao

import java.util.ArrayList

import ml.sky233.zero.music.bean.BlackInfo
import ml.sky233.zero.music.bean.MusicInfo
import ml.sky233.zero.music.sqlite.ListType
import ml.sky233.zero.music.sqlite.bean.AlbumInfo
import ml.sky233.zero.music.sqlite.bean.SongListInfo

interface ZeroMusicDAO {
    fun getTableName(): String

    fun getAlbumList(): ArrayList<AlbumInfo>

    fun writePlayList(list: ArrayList<MusicInfo>)

    fun resetPlayList()

    /**
     * When the caller omits them, `to` defaults to an empty string and `position` to 0.
     */
    fun addMusicInfo(type: ListType, info: MusicInfo, to: String = "", position: Int = 0)

    fun rmMusicInfo(type: ListType, info: MusicInfo, from: String = "")

    fun delMusicInfo(info: MusicInfo)

    /**
     * The vararg defaults to empty, so callers may pass no list names at all.
     */
    fun replacePlayList(type: ListType, vararg lists: String = arrayOf())

    fun addSongList(info: SongListInfo)

    /**
     * This overload takes a table name separately from the one already held in `info`.
     */
    fun addSongList(info: SongListInfo, tableName: String)

    fun delSongList(info: SongListInfo)

    fun getSongList(): ArrayList<SongListInfo>

    fun isSongList(info: SongListInfo): Boolean

    fun getBlackInfo(): ArrayList<BlackInfo>

    fun addBlackInfo(info: BlackInfo)

    fun rmBlackInfo(info: BlackInfo)

    fun getMusicInfoList(type: ListType, vararg params: String = arrayOf()): ArrayList<MusicInfo>
}
