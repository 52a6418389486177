/*
 * Holds the app's music data in memory: local songs, the play queue, the shuffled queue and named
 * song lists, each refilled from its own database table by init(). The collections are plain
 * mutable fields, so init() must run before they hold anything. Song details are fetched on demand
 * and kept in a cache that only grows.
 */
package ml.sky233.zero.music.sqlite

import android.database.sqlite.SQLiteDatabase

import ml.sky233.zero.music.MainApplication
import ml.sky233.zero.music.sqlite.bean.Music
import ml.sky233.zero.music.sqlite.bean.MusicInfo
import ml.sky233.zero.music.sqlite.bean.SongList
import ml.sky233.zero.music.util.MusicUtils

object ZeroMusicDataGetter {
    //存储本地音乐
    @JvmStatic
    val localMusic: ArrayList<Music> = arrayListOf()
    //存储播放队列
    val playList: ArrayList<Music> = arrayListOf()
    //存储随机播放队列
    val playListRandom: ArrayList<Music> = arrayListOf()
    //存储歌单
    val songListMap: HashMap<String, SongList> = hashMapOf()
    //缓存歌曲详细信息
    val cacheMusicInfoList: ArrayList<MusicInfo> = arrayListOf()

    /**
     * Opens one readable connection and runs the four loaders against it as extension receivers,
     * then closes the database and the helper. Each loader clears its collection first, so calling
     * init() again replaces the data rather than appending to it.
     */
    fun init() {
        val db = ZeroMusicDatabaseHelper(MainApplication.context)
        db.readableDatabase.apply {
            initLocalMusic()
            initPlayList()
            initPlayListRandom()
            initSongList()
        }.close()
        db.close()
    }

    fun getCacheMusicInfo(title: String,path: String): MusicInfo? {
        // The probe carries only the title, so whether it matches a cached entry depends on how
        // MusicInfo defines equality.
        val music = MusicInfo(title,"","",0L,null)
        return if(cacheMusicInfoList.contains(music)){
            cacheMusicInfoList[cacheMusicInfoList.indexOf(music)]
        } else {
            // On a miss the details are read from the file at path, and a null result is not
            // cached, so that file is read again on the next call.
            val mi = MusicUtils.getSongDetails(path)
            if (mi != null) {
                cacheMusicInfoList.add(mi)
            }
            mi
        }
    }

    fun getSongListKeys(): ArrayList<String> {
        val list : ArrayList<String> = arrayListOf()
        // mapKeys is used only to add each key to list; its returned map is dropped and let
        // returns list, in the HashMap's iteration order.
        return songListMap.mapKeys { list.add(it.key) }.let { list }
    }

    fun SQLiteDatabase.initLocalMusic(){
        val list = rawQuery("SELECT * FROM music_list", null)
        localMusic.clear()
        while (list.moveToNext()) {
            localMusic.add(Music(
                list.getInt(list.getColumnIndex("id")),
                list.getString(list.getColumnIndex("name")),
                list.getString(list.getColumnIndex("artist")),
                list.getString(list.getColumnIndex("path"))
            ))
        }
        list.close()
    }

    fun SQLiteDatabase.initSongList(){
        val list = rawQuery("SELECT * FROM favorite_music_list", null)
        songListMap.clear()
        while (list.moveToNext()) {
            // Rows are keyed by title, so if two rows share a title, only the later one stays in
            // the map.
            songListMap[list.getString(list.getColumnIndex("title"))] = SongList(
                list.getInt(list.getColumnIndex("id")),
                list.getString(list.getColumnIndex("title")),
                list.getString(list.getColumnIndex("data"))
            )
        }
        list.close()
    }

    fun SQLiteDatabase.initPlayList(){
        val list = rawQuery("SELECT * FROM play_music_list", null)
        playList.clear()
        while (list.moveToNext()) {
            playList.add(Music(
                list.getInt(list.getColumnIndex("id")),
                list.getString(list.getColumnIndex("name")),
                list.getString(list.getColumnIndex("artist")),
                list.getString(list.getColumnIndex("path"))
            ))
        }
        list.close()
    }

    fun SQLiteDatabase.initPlayListRandom(){
        // The shuffled order is whatever row order this table returns; nothing here shuffles.
        val list = rawQuery("SELECT * FROM play_music_list_random", null)
        playListRandom.clear()
        while (list.moveToNext()) {
            playListRandom.add(Music(
                list.getInt(list.getColumnIndex("id")),
                list.getString(list.getColumnIndex("name")),
                list.getString(list.getColumnIndex("artist")),
                list.getString(list.getColumnIndex("path"))
            ))
        }
        list.close()
    }
}
