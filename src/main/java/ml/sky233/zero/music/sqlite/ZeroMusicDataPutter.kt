/*
 * Writes to the app's SQLite tables for scanned local music, the play queue, its shuffled copy and
 * named song lists. Where it edits the in-memory collections of ZeroMusicDataGetter, it keeps them
 * in step with the tables. One writable database is opened when the object is built and held until
 * close. use runs a block against it, closes it, then calls ZeroMusicDataGetter.init. The choice
 * between insert and update rests on membership in those in-memory collections, not on a query of
 * the table.
 */
package ml.sky233.zero.music.sqlite

import android.content.ContentValues
import android.content.Context
import java.io.File
import java.util.Locale
import ml.sky233.zero.music.MainApplication
import ml.sky233.zero.music.sqlite.bean.Music
import ml.sky233.zero.music.sqlite.bean.MusicInfo
import ml.sky233.zero.music.util.SettingUtils

class ZeroMusicDataPutter(context: Context) {
    /**
     * Current nesting depth of loadFolder below the scan root; scanMusicFromFolder resets it to 0.
     */
    private var time = 0
    private val helper = ZeroMusicDatabaseHelper(context)
    /**
     * Opened at construction, so every method writes through this one handle until close.
     */
    private val database = helper.writableDatabase
    /**
     * Extensions are compared after lowercasing, so "Song.MP3" matches "mp3".
     */
    private val MUSIC_EXTENSION = arrayListOf("mp3", "wav", "flac", "ogg")
    /**
     * Deepest subfolder level that loadFolder enters below the root.
     */
    private val max_load = 3
    /**
     * Makes sure a song list row named title exists, then appends music to it once and stores the
     * whole list as JSON in the data column.
     */
    fun addMusicInSongList(music: Music, title: String) {
        // For a missing list, an empty "[]" row is inserted and song lists are reloaded through a
        // separate readable connection before the check below.
        if (title !in ZeroMusicDataGetter.songListMap.keys) {
            val contentValues = ContentValues()
            contentValues.put("title", title)
            contentValues.put("data", "[]")
            database.insert("favorite_music_list", null, contentValues)
            val helper1 = ZeroMusicDatabaseHelper(MainApplication.context)
            val readableDatabase = helper1.readableDatabase
            ZeroMusicDataGetter.initSongList(readableDatabase)
            readableDatabase.close()
            helper1.close()
        }
        // This is a second check rather than an else, so the append runs only if the reload
        // produced the key.
        if (title in ZeroMusicDataGetter.songListMap.keys) {
            // A duplicate music is ignored, leaving both the map and the row unchanged.
            if (music !in ZeroMusicDataGetter.songListMap[title]!!.list) {
                ZeroMusicDataGetter.songListMap[title]!!.list.add(music)
                val contentValues = ContentValues()
                contentValues.put("title", title)
                contentValues.put("data", ZeroMusicDataGetter.songListMap[title]!!.toJsonStr())
                // Every row whose title matches receives the rewritten data.
                database.update("favorite_music_list", contentValues, "title == ?", arrayOf(title))
            }
        }
    }

    /**
     * Mirrors addMusicInSongList without creating a list; an unknown title or an absent song does
     * nothing.
     */
    fun delMusicInSongList(music: Music, title: String) {
        if (title in ZeroMusicDataGetter.songListMap.keys) {
            if (music in ZeroMusicDataGetter.songListMap[title]!!.list) {
                ZeroMusicDataGetter.songListMap[title]!!.list.remove(music)
                val contentValues = ContentValues()
                contentValues.put("title", title)
                contentValues.put("data", ZeroMusicDataGetter.songListMap[title]!!.toJsonStr())
                database.update("favorite_music_list", contentValues, "title == ?", arrayOf(title))
            }
        }
    }

    /**
     * Inserts without checking for an existing title, so calling it twice with one title gives two
     * rows.
     */
    fun createSongList(title: String) {
        val contentValues = ContentValues()
        contentValues.put("title", title)
        contentValues.put("data", "[]")
        database.insert("favorite_music_list", null, contentValues)
    }

    /**
     * Updates when music is already in the in-memory localMusic, otherwise inserts a new row.
     */
    fun addLocalMusic(music: Music) {
        if (music in ZeroMusicDataGetter.localMusic) {
            updateLocalMusic(music)
        } else {
            val contentValues = ContentValues()
            contentValues.put("name", music.name)
            contentValues.put("artist", music.artist)
            contentValues.put("path", music.path)
            database.insert("music_list", null, contentValues)
        }
    }

    private fun updateLocalMusic(music: Music) {
        val contentValues = ContentValues()
        contentValues.put("name", music.name)
        contentValues.put("artist", music.artist)
        contentValues.put("path", music.path)
        // Rows are matched by path, so path acts as the song key here.
        database.update("music_list", contentValues, "path = ?", arrayOf(music.path))
    }

    fun addPlayList(music: Music) {
        if (music in ZeroMusicDataGetter.playList) {
            updatePlayList(music)
        } else {
            val contentValues = ContentValues()
            contentValues.put("name", music.name)
            contentValues.put("artist", music.artist)
            contentValues.put("path", music.path)
            database.insert("play_music_list", null, contentValues)
        }
    }

    /**
     * Replaces the queue: the table and the in-memory playList are emptied first, then each
     * element goes through addPlayList(music).
     */
    fun addPlayList(list: ArrayList<Music>) {
        database.delete("play_music_list", null, null)
        ZeroMusicDataGetter.playList.clear()
        list.forEach { addPlayList(it) }
    }

    private fun updatePlayList(music: Music) {
        val contentValues = ContentValues()
        contentValues.put("name", music.name)
        contentValues.put("artist", music.artist)
        contentValues.put("path", music.path)
        database.update("play_music_list", contentValues, "path = ?", arrayOf(music.path))
    }

    /**
     * Copies play_music_list in RANDOM() order into a temporary table, drops
     * play_music_list_random and recreates it from that copy, so it holds the same rows in
     * shuffled order with their id values carried over.
     */
    fun randomPlayList() {
        val sqls = arrayOf(
            "CREATE TEMPORARY TABLE temp_table AS SELECT * FROM play_music_list ORDER BY RANDOM();",
            "DROP TABLE IF EXISTS play_music_list_random;",
            "CREATE TABLE play_music_list_random AS SELECT * FROM temp_table;",
            "DROP TABLE temp_table;"
        )
        for (sql in sqls) {
            database.execSQL(sql)
        }
    }

    /**
     * Empties music_list, then refills it from the folder stored as music_folder, defaulting to
     * "/sdcard/"; a path that is not a directory leaves the table empty.
     */
    fun scanMusicFromFolder() {
        database.delete("music_list", null, null)
        val path = SettingUtils.sharedPreferences!!.getString("music_folder", "/sdcard/") as String
        val folder = File(path)
        if (folder.isDirectory) {
            // Reset here because each finished loadFolder call decrements time, which leaves -1
            // after a full scan.
            this.time = 0
            loadFolder(folder)
        }
    }

    /**
     * Adds each file with a listed extension as a Music row. Title and artist come from
     * getCacheMusicInfo when it returns a result; otherwise the file name is used with an empty
     * artist.
     */
    private fun loadFolder(folder: File) {
        val files = folder.listFiles()
        // listFiles gives null for an unreadable folder; that folder is skipped but still
        // decrements time below.
        if (files != null) {
            for (file in files.filter {
                it.isDirectory || MUSIC_EXTENSION.contains(
                    it.extension.lowercase(Locale.ROOT)
                )
            }) {
                if (file.isDirectory) {
                    // Depth trace: the root at time 0 enters a child (time 1), then 2, then 3; at
                    // 3 no further folder is entered, so three levels below the root are scanned.
                    if (this.time < max_load) {
                        this.time++
                        loadFolder(file)
                    }
                } else {
                    val musicInfo: MusicInfo? =
                        ZeroMusicDataGetter.getCacheMusicInfo("", file.absolutePath)
                    if (musicInfo != null) {
                        this.addLocalMusic(
                            Music(
                                0,
                                musicInfo.title,
                                musicInfo.artist,
                                file.absolutePath
                            )
                        )
                    } else {
                        this.addLocalMusic(
                            Music(
                                0,
                                file.name,
                                "",
                                file.absolutePath
                            )
                        )
                    }
                }
            }
        }
        // Balances the caller's increment, so sibling folders start from the same depth.
        this.time--
    }

    fun delPlayList(music: Music) {
        this.database.delete("play_music_list", "path == ?", arrayOf(music.path))
    }

    fun delRandomPlayList(music: Music) {
        this.database.delete("play_music_list_random", "path == ?", arrayOf(music.path))
    }

    fun close() {
        database.close()
        helper.close()
    }

    /**
     * Runs block with this putter, then closes the database before calling
     * ZeroMusicDataGetter.init; the putter cannot be used after this returns.
     */
    fun use(block: (ZeroMusicDataPutter) -> Unit) {
        block(this)
        this.close()
        ZeroMusicDataGetter.init()
    }
}
