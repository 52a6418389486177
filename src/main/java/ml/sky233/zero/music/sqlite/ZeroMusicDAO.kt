/*
 * Declares the storage operations behind the music lists. Most calls take a ListType plus an
 * optional table name, which defaults to empty. The interface also covers song lists, albums and
 * the saved playback position.
 */
package ml.sky233.zero.music.sqlite

import ml.sky233.zero.music.bean.MusicInfo
import ml.sky233.zero.music.service.PlayMode
import ml.sky233.zero.music.sqlite.bean.AlbumInfo
import ml.sky233.zero.music.sqlite.bean.SongListInfo

interface ZeroMusicDAO {
    /**
     * Overload of the next method that also takes pos.
     */
    fun addMusicInfo(table: ListType, info: MusicInfo, pos: Int, tablename: String = "")
    fun addMusicInfo(table: ListType, info: MusicInfo, tablename: String = "")
    fun getMusicInfo(table: ListType, pos: Int, tablename: String = "") : MusicInfo

    fun getListSize(table: ListType, tablename: String = "") : Int
    fun replacePlayList(table: String)
    fun resetList(table: ListType, tablename: String = "")
    fun removeMusicInfoByPath(path: String)
    fun removePlayMusicInfoByPath(path: String)
    fun removeSongListByPath(path: String)
    // 歌单
    fun addSongList(info: SongListInfo)
    fun removeSongList(info:SongListInfo)
    fun getSongList() : ArrayList<SongListInfo>
    fun isSongList(info: SongListInfo) : Boolean
    fun getSongListSize(info: SongListInfo) : Int

    // 专辑
    fun getAlbumList() : ArrayList<AlbumInfo>

    // Position
    fun setPosition(pos:Int)
    /**
     * Takes the play mode, so the stored position can depend on the mode.
     */
    fun resetPosition(playMode: PlayMode)
    fun getPosition() : Int
    /**
     * Overload of getPosition that reads the value for the named table.
     */
    fun getPosition(tableName: String) : Int

    fun getTableName() : String
}
