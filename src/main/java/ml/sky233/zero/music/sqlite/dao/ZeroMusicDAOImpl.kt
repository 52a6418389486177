/*
 * Keeps a music player's library in SQLite: a local music table, one table per user song list
 * registered in SongListName, a PlayList table and a shuffled copy PlayListRandom, and a BlackList
 * of paths. Reads turn cursor rows into MusicInfo, AlbumInfo, BlackInfo or SongListInfo lists,
 * numbering MusicInfo by its position in the result. Writes insert or delete rows. Most methods
 * that rebuild the play tables then call PlayManager.initPlayList so the player reloads them.
 * Inserts built from MusicInfo or BlackInfo rewrite the /storage/emulated/0/ path prefix to
 * /sdcard/. Table names passed in are spliced straight into the SQL, so they must be valid
 * identifiers.
 */
package ml.sky233.zero.music.sqlite.dao

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import ml.sky233.zero.music.MainApplication
import ml.sky233.zero.music.bean.BlackInfo
import ml.sky233.zero.music.bean.MusicInfo
import ml.sky233.zero.music.service.PlayManager
import ml.sky233.zero.music.sqlite.ListType
import ml.sky233.zero.music.sqlite.ZeroMusicDatabaseHelper
import ml.sky233.zero.music.sqlite.bean.AlbumInfo
import ml.sky233.zero.music.sqlite.bean.SongListInfo
import ml.sky233.zero.music.util.PinyinUtils
import ml.sky233.zero.music.util.SettingUtils
import ml.sky233.zero.music.util.TextUtils

class ZeroMusicDAOImpl : ZeroMusicDAO {
    /**
     * Both database handles are taken once here and shared by every method until close() releases
     * them.
     */
    private val helper = ZeroMusicDatabaseHelper(MainApplication.context)
    private val readableDatabase: SQLiteDatabase
    private val writableDatabase: SQLiteDatabase

    init {
        readableDatabase = helper.readableDatabase
        writableDatabase = helper.writableDatabase
    }

    // Song lists are ordered by album or by initial letter, depending on the setting
    private fun listMode(): String {
        // The !! throws if SettingUtils has not loaded its preferences yet; the returned text goes
        // directly into an ORDER BY clause.
        return when (SettingUtils.sharedPreferences!!.getBoolean("album_List", false)) {
            true -> "album"
            false -> "letter,name"
        }
    }

    /**
     * Order matters: both play tables are emptied first, the source rows are copied into PlayList,
     * and only then is PlayListRandom filled from PlayList in random order. The source table must
     * have letter and name columns for the sort.
     */
    private fun replacePlayList(tableName: String) {
        val db = writableDatabase
        val insertQuery = """
    INSERT INTO PlayList (name, artist, album, path)
    SELECT name, artist, album, path FROM $tableName ORDER BY letter,name
""".trimIndent()
        db.execSQL("DELETE FROM PlayList")
        db.execSQL("DELETE FROM PlayListRandom")
        db.execSQL(insertQuery)
        db.execSQL(
            """INSERT INTO PlayListRandom (name, artist, album, path)
SELECT name, artist, album, path FROM PlayList ORDER BY RANDOM()"""
        )
    }

    /**
     * One insert per item, in list order; the letter column is not written.
     */
    private fun writePlayList(tableName: String, playList: ArrayList<MusicInfo>) {
        for (msg in playList) {
            val values = ContentValues()
            values.put("name", msg.title)
            values.put("artist", msg.artist)
            values.put("album", msg.album)
            values.put("path", msg.path.replace("/storage/emulated/0/", "/sdcard/"))
            writableDatabase.insert(tableName, null, values)
        }
    }

    /**
     * Registers the list in SongListName with an upper-cased first letter for sorting, then
     * creates its table. Because of IF NOT EXISTS, a repeated tableName reuses the existing table
     * but still adds another SongListName row.
     */
    override fun addSongList(info: SongListInfo) {
        val values = ContentValues()
        values.put("title", info.name)
        values.put("tableName", info.tableName)
        var letter = PinyinUtils.getFirstLetter(info.name)
        letter = letter.uppercase()
        values.put("letter", letter)
        writableDatabase.insert("SongListName", null, values)
        val createTable = """
            CREATE TABLE IF NOT EXISTS ${info.tableName}
             (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, artist TEXT,album TEXT, path TEXT UNIQUE, letter TEXT)
        """.trimIndent()
        writableDatabase.execSQL(createTable)
    }

    fun delMusicInfo(startWith: String) {
        // songList builds a fresh list on each read, so adding the three fixed tables here changes
        // nothing else.
        val songLists = songList
        songLists.add(SongListInfo("", "LocalMusicList"))
        songLists.add(SongListInfo("", "PlayList"))
        songLists.add(SongListInfo("", "PlayListRandom"))
        for (songList in songLists) {
            removeMusicInfoByStartWith(songList.tableName, startWith)
        }
    }

    /**
     * The params follow one rule for LocalMusic: none gives every song, one filters by album =
     * params[0], and two or more filter by artist = params[1], ignoring params[0]. For example,
     * ("x", "Queen") returns only Queen's songs. PlayList and SongList both need params[0].
     */
    override fun getMusicInfoList(
        listType: ListType,
        vararg params: String
    ): ArrayList<MusicInfo> {
        val list = ArrayList<MusicInfo>()
        var index = 0
        val cursor: Cursor
        when (listType) {
            ListType.LocalMusic -> {
                var queryQuery = "SELECT * FROM LocalMusicList ORDER BY letter,name"
                var queryArgs: Array<String>? = null
                if (params.isNotEmpty()) {
                    if (params.size == 1) {
                        queryQuery = "SELECT * FROM LocalMusicList WHERE album = ? ORDER BY letter,name"
                        queryArgs = arrayOf(params[0])
                    } else {
                        queryQuery = "SELECT * FROM LocalMusicList WHERE artist = ? ORDER BY letter,name"
                        queryArgs = arrayOf(params[1])
                    }
                }
                // letterList is refilled alongside list, so letterList[i] is the letter of
                // list[i]. Only this branch touches it.
                PlayManager.letterList.clear()
                cursor = readableDatabase.rawQuery(queryQuery, queryArgs)
                while (cursor.moveToNext()) {
                    val name = cursor.getString(cursor.getColumnIndex("name"))
                    val artist = cursor.getString(cursor.getColumnIndex("artist"))
                    val album = cursor.getString(cursor.getColumnIndex("album"))
                    val path = cursor.getString(cursor.getColumnIndex("path"))
                    val letter = cursor.getString(cursor.getColumnIndex("letter"))
                    list.add(MusicInfo(index, name, album, artist, path))
                    PlayManager.letterList.add(letter)
                    index++
                }
            }
            ListType.PlayList -> {
                // "Random" selects the shuffled table and any other value selects PlayList. No
                // ORDER BY is given, so rows come in whatever order SQLite returns.
                val queryQuery = when (params[0]) {
                    "Random" -> "SELECT * FROM PlayListRandom"
                    else -> "SELECT * FROM PlayList"
                }
                cursor = readableDatabase.rawQuery(queryQuery, null)
                while (cursor.moveToNext()) {
                    val name = cursor.getString(cursor.getColumnIndex("name"))
                    val artist = cursor.getString(cursor.getColumnIndex("artist"))
                    val album = cursor.getString(cursor.getColumnIndex("album"))
                    val path = cursor.getString(cursor.getColumnIndex("path"))
                    list.add(MusicInfo(index, name, album, artist, path))
                    index++
                }
            }
            ListType.SongList -> {
                // params[0] is the song list's table name, and the sort follows the album_List
                // setting.
                val queryQuery = "SELECT * FROM ${params[0]} ORDER BY ${listMode()}"
                cursor = readableDatabase.rawQuery(queryQuery, null)
                while (cursor.moveToNext()) {
                    val name = cursor.getString(cursor.getColumnIndex("name"))
                    val artist = cursor.getString(cursor.getColumnIndex("artist"))
                    val album = cursor.getString(cursor.getColumnIndex("album"))
                    val path = cursor.getString(cursor.getColumnIndex("path"))
                    list.add(MusicInfo(index, name, album, artist, path))
                    index++
                }
            }
            else -> return list
        }
        cursor.close()
        return list
    }

    /**
     * queryQuery must select exactly name, artist, album, path in that order, because its rows are
     * inserted into those four columns. The args bind its ? placeholders.
     */
    private fun replacePlayList(tableName: String, queryQuery: String, queryArgs: Array<String>) {
        val db = writableDatabase
        val insertQuery = """
    INSERT INTO PlayList (name, artist, album, path)
    $queryQuery
""".trimIndent()
        db.execSQL("DELETE FROM PlayList")
        db.execSQL("DELETE FROM PlayListRandom")
        db.execSQL(insertQuery, queryArgs)
        db.execSQL(
            """INSERT INTO PlayListRandom (name, artist, album, path)
SELECT name, artist, album, path FROM PlayList ORDER BY RANDOM()"""
        )
    }

    /**
     * Creates the list and then copies in every local song whose path starts with params,
     * including its letter. For example, "/sdcard/Music/" becomes LIKE '/sdcard/Music/%'. A % or _
     * inside params acts as a wildcard.
     */
    override fun addSongList(info: SongListInfo, params: String) {
        addSongList(info)
        val insert = """
            INSERT INTO ${info.tableName} (name, artist, album, path, letter)
            SELECT name, artist, album, path,letter FROM LocalMusicList WHERE path LIKE ?
        """.trimIndent()
        writableDatabase.execSQL(insert, arrayOf("$params%"))
    }

    /**
     * Removes the song, by its exact path, from every song list, the local library and both play
     * tables.
     */
    override fun delMusicInfo(musicInfo: MusicInfo) {
        val songLists = songList
        songLists.add(SongListInfo("", "LocalMusicList"))
        songLists.add(SongListInfo("", "PlayList"))
        songLists.add(SongListInfo("", "PlayListRandom"))
        for (songList in songLists) {
            removeMusicInfoByPath(songList.tableName, musicInfo.path)
        }
    }

    @Synchronized
    override fun writePlayList(list: ArrayList<MusicInfo>) {
        clearTable("PlayList")
        clearTable("PlayListRandom")
        writePlayList("PlayList", list)
        writePlayList("PlayListRandom", list)
        PlayManager.initPlayList()
    }

    /**
     * Uses the same params rule as getMusicInfoList. PlayList returns without reloading. SongList
     * with no params changes nothing but still triggers initPlayList.
     */
    override fun replacePlayList(type: ListType, vararg params: String) {
        when (type) {
            ListType.LocalMusic -> {
                if (params.isEmpty()) {
                    replacePlayList("LocalMusicList")
                } else {
                    val queryQuery = if (params.size == 1) {
                        "SELECT name, artist, album, path FROM LocalMusicList WHERE album = ? ORDER BY letter,name"
                    } else {
                        "SELECT name, artist, album, path FROM LocalMusicList WHERE artist = ? ORDER BY letter,name"
                    }
                    // With params ("a", "b"), the artist filter binds "b".
                    val queryArg = if (params.size == 1) params[0] else params[1]
                    replacePlayList("LocalMusicList", queryQuery, arrayOf(queryArg))
                }
            }

            ListType.PlayList -> return
            ListType.SongList -> {
                if (params.isNotEmpty()) {
                    replacePlayList(params[0])
                }
            }
        }
        PlayManager.initPlayList()
    }

    private fun clearTable(table: String) {
        val query = "DELETE FROM $table"
        writableDatabase.execSQL(query)
    }

    // Rebuilds the table with the given row placed after the row with the given id
    private fun insert(tableName: String, values: ContentValues, id: Int) {
        // Rows with id up to the given id are copied first, then the new row, then the rest, so
        // the new row gets the next id in sequence. For example, with ids 1–4 and id 2, it ends up
        // third. temp_table has no letter column, so the rebuilt table loses it. Because path is
        // UNIQUE, a path already present makes the new row's insert fail.
        val queryQuery1 =
            "INSERT INTO temp_table (name, artist, album, path) SELECT name, artist, album, path FROM $tableName WHERE id <= $id;"
        val queryQuery2 =
            "INSERT INTO temp_table (name, artist, album, path) SELECT name, artist, album, path FROM $tableName WHERE id > $id;"
        val queryQuery3 = "DROP TABLE IF EXISTS $tableName;"
        val queryQuery4 = "ALTER TABLE temp_table RENAME TO $tableName;"
        // Dropping any leftover temp_table ensures the CREATE below builds a fresh one with this
        // schema.
        writableDatabase.execSQL("DROP TABLE IF EXISTS temp_table")
        writableDatabase.execSQL("CREATE TABLE IF NOT EXISTS temp_table (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, artist TEXT,album TEXT,path TEXT UNIQUE)")
        writableDatabase.execSQL(queryQuery1)
        writableDatabase.insert("temp_table", null, values)
        writableDatabase.execSQL(queryQuery2)
        // The original table is dropped only after all copies are done, and the copy then takes
        // over its name.
        writableDatabase.execSQL(queryQuery3)
        writableDatabase.execSQL(queryQuery4)
    }

    private fun isInTable(tableName: String): Boolean {
        // The name is quoted into the SQL, not bound as an argument.
        val query = "SELECT COUNT(*) FROM SongListName WHERE tableName = '$tableName'"
        val cursor = readableDatabase.rawQuery(query, null)
        cursor.moveToFirst()
        val count = cursor.getLong(0)
        cursor.close()
        // Only exactly one registration counts. A count of 0, or of two or more, returns false.
        return count.toInt() == 1
    }

    private fun removeMusicInfoByPath(tableName: String, path: String) {
        val query = "DELETE FROM $tableName WHERE path = ?"
        writableDatabase.execSQL(query, arrayOf(path))
    }

    private fun removeMusicInfoByStartWith(tableName: String, startWith: String) {
        // This is a prefix match, so a % or _ in startWith acts as a wildcard.
        val query = "DELETE FROM $tableName WHERE path LIKE ? "
        writableDatabase.execSQL(query, arrayOf("$startWith%"))
    }

    /**
     * Deleting a table's sqlite_sequence row makes its next AUTOINCREMENT id restart from the
     * current maximum rowid, which is 1 on an empty table.
     */
    private fun resetId(tableName: String) {
        val query = "DELETE FROM sqlite_sequence WHERE name = '$tableName'"
        writableDatabase.execSQL(query)
    }

    // Copies the rows out and back in so that their ids start again from 1
    private fun resetMusicInfoPlayTable(db: SQLiteDatabase, tableName: String) {
        val query1 = "DROP TABLE IF EXISTS cacheTable"
        val query2 =
            "CREATE TABLE IF NOT EXISTS cacheTable (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, artist TEXT, album TEXT, path TEXT UNIQUE)"
        val query3 =
            "INSERT INTO cacheTable (name, artist, album, path) SELECT name, artist, album, path FROM $tableName"
        val query4 = "DELETE FROM $tableName"
        val query5 =
            "INSERT INTO $tableName (name, artist, album, path) SELECT name, artist, album, path FROM cacheTable"
        val query6 = "DROP TABLE IF EXISTS cacheTable"
        // The sequence reset must come after the DELETE and before the copy back. Otherwise the
        // new ids would continue from the old maximum. Only the four copied columns survive.
        db.execSQL(query1)
        db.execSQL(query2)
        db.execSQL(query3)
        db.execSQL(query4)
        resetId(tableName)
        db.execSQL(query5)
        db.execSQL(query6)
    }

    override fun addBlackInfo(info: BlackInfo) {
        val values = ContentValues()
        values.put("path", info.path.replace("/storage/emulated/0/", "/sdcard/"))
        writableDatabase.insert("BlackList", null, values)
    }

    /**
     * LocalMusic inserts into LocalMusicList. SongList inserts into the table named by params, and
     * does nothing if params is empty. PlayList rebuilds both play tables from PlayManager's
     * in-memory lists and returns early. The letter is computed only for tables that have a letter
     * column.
     */
    @Synchronized
    override fun addMusicInfo(
        listType: ListType,
        musicInfo: MusicInfo,
        params: String,
        songId: Int
    ) {
        var id = songId
        val values = ContentValues()
        values.put("name", musicInfo.title)
        values.put("artist", musicInfo.artist)
        values.put("album", musicInfo.album)
        values.put("path", musicInfo.path.replace("/storage/emulated/0/", "/sdcard/"))
        if (listType != ListType.PlayList) {
            var letter = PinyinUtils.getFirstLetter(musicInfo.title)
            letter = letter.uppercase()
            values.put("letter", letter)
        }
        val table = when (listType) {
            ListType.LocalMusic -> "LocalMusicList"
            ListType.PlayList -> {
                val start = System.currentTimeMillis()
                clearTable("PlayList")
                clearTable("PlayListRandom")
                // If the song is already queued, it is taken out of both lists first. If it sat
                // before the target, the target moves down one. For example, with the song at 2
                // and songId 5, id becomes 4, so it lands in front of the item that was at 5. An
                // empty queue forces position 0.
                PlayManager.apply {
                    if (playMusicList.contains(musicInfo)) {
                        val playPos = playMusicList.indexOf(musicInfo)
                        playList.remove(musicInfo)
                        playListRandom.remove(musicInfo)
                        if (playPos < id) {
                            id -= 1
                        }
                    }
                    if (playMusicList.isEmpty()) {
                        id = 0
                    }
                    playList.add(id, musicInfo)
                    playListRandom.add(id, musicInfo)
                    // Each table is rewritten from its own in-memory list, so the shuffled order
                    // of playListRandom is kept.
                    writePlayList("PlayList", playList)
                    writePlayList("PlayListRandom", playListRandom)
                }
                val end = System.currentTimeMillis()
                // Integer division reports whole seconds, so 1500 ms logs 1.
                val time: Long = (end - start) / 1000
                TextUtils.log("耗时${time}秒加载完毕")
                return
            }

            ListType.SongList -> if (params != "") params else return
        }
        writableDatabase.insert(table, null, values)
    }

    /**
     * The DAO cannot be used after this call.
     */
    fun close() {
        readableDatabase.close()
        writableDatabase.close()
        helper.close()
    }

    /**
     * Removes the registration first, then drops the list's table.
     */
    override fun delSongList(info: SongListInfo) {
        writableDatabase.execSQL("DELETE FROM SongListName WHERE tableName = ?", arrayOf(info.tableName))
        writableDatabase.execSQL("DROP TABLE IF EXISTS ${info.tableName}")
    }

    override val albumList: ArrayList<AlbumInfo>
        get() {
            val list = ArrayList<AlbumInfo>()
            // Returns one entry per distinct album value, in no set order.
            val queryQuery = "SELECT DISTINCT album FROM LocalMusicList;"
            val cursor = readableDatabase.rawQuery(queryQuery, null)
            while (cursor.moveToNext()) {
                val name = cursor.getString(cursor.getColumnIndex("album"))
                list.add(AlbumInfo(name))
            }
            cursor.close()
            return list
        }

    override val blackInfo: ArrayList<BlackInfo>
        get() {
            val list = ArrayList<BlackInfo>()
            val queryQuery = "SELECT * FROM BlackList"
            val cursor = readableDatabase.rawQuery(queryQuery, null)
            while (cursor.moveToNext()) {
                val path = cursor.getString(cursor.getColumnIndex("path"))
                list.add(BlackInfo(path))
            }
            cursor.close()
            return list
        }

    /**
     * The list is sorted by letter and then title, and a new list is built on every read, so
     * callers may add to it.
     */
    override val songList: ArrayList<SongListInfo>
        get() {
            val list = ArrayList<SongListInfo>()
            val queryQuery = "SELECT * FROM SongListName ORDER BY letter,title"
            val cursor = readableDatabase.rawQuery(queryQuery, null)
            while (cursor.moveToNext()) {
                val name = cursor.getString(cursor.getColumnIndex("title"))
                val tableName = cursor.getString(cursor.getColumnIndex("tableName"))
                list.add(SongListInfo(name, tableName))
            }
            cursor.close()
            return list
        }

    // Random five-character name that no song list uses yet
    override val tableName: String
        get() {
            // Builds five characters from getRandomChar. If isInTable reports the candidate as
            // registered, the getter reads itself again to try a new name.
            val stringBuilder = StringBuilder()
            for (i in 0..4) {
                val randomChar = TextUtils.getRandomChar()
                stringBuilder.append(randomChar)
            }
            return stringBuilder.toString().let {
                if (isInTable(it)) {
                    tableName
                } else {
                    it
                }
            }
        }

    /**
     * True when any SongListName row has this title, whatever the table name.
     */
    override fun isSongList(info: SongListInfo): Boolean {
        val query = "SELECT COUNT(*) FROM SongListName WHERE title = ?"
        val cursor = readableDatabase.rawQuery(query, arrayOf(info.name))
        cursor.moveToFirst()
        val count = cursor.getLong(0)
        cursor.close()
        return count.toInt() != 0
    }

    /**
     * Reshuffles PlayListRandom from the current PlayList without changing PlayList, then reloads
     * and resets the play position.
     */
    override fun resetPlayList() {
        val db = writableDatabase
        val query1 = "DELETE FROM PlayListRandom"
        val query2 = """INSERT INTO PlayListRandom (name, artist, album, path)
SELECT name, artist, album, path FROM PlayList ORDER BY RANDOM()"""
        db.execSQL(query1)
        db.execSQL(query2)
        PlayManager.initPlayList()
        PlayManager.resetPlayPosition()
    }

    override fun rmBlackInfo(info: BlackInfo) {
        val query = "DELETE FROM BlackList WHERE path = ?"
        writableDatabase.execSQL(query, arrayOf(info.path))
    }

    /**
     * LocalMusic removes nothing. PlayList removes the path from both play tables, and SongList
     * removes it from the table named by params.
     */
    override fun rmMusicInfo(listType: ListType, musicInfo: MusicInfo, params: String) {
        val songLists = ArrayList<SongListInfo>()
        when (listType) {
            ListType.LocalMusic -> return
            ListType.PlayList -> {
                songLists.add(SongListInfo("", "PlayList"))
                songLists.add(SongListInfo("", "PlayListRandom"))
            }

            ListType.SongList -> {
                songLists.add(SongListInfo("", params))
            }
        }
        for (songList in songLists.iterator()) removeMusicInfoByPath(
            songList.tableName,
            musicInfo.path
        )
    }
}
