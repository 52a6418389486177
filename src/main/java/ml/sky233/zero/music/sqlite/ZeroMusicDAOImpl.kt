/*
 * Stores the app's music lists in SQLite and keeps the current play position in SharedPreferences.
 * LocalMusicList holds the scanned songs, SongListName registers one table per user song list, and
 * the play queue is kept twice: PlayList in order and PlayListRandom shuffled. Rows are addressed
 * by their AUTOINCREMENT id, and most writes end by rebuilding the touched table through
 * cacheTable and clearing its sqlite_sequence entry, so ids run 1..n with no gaps. The stored
 * position is an id minus one and points into whichever play table the current
 * MusicUtils.getPlayMode() selects, so it must be recomputed after a shuffle or a mode switch.
 */
package ml.sky233.zero.music.sqlite

import android.content.ContentValues
import android.content.SharedPreferences
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import ml.sky233.zero.music.MainApplication
import ml.sky233.zero.music.bean.MusicInfo
import ml.sky233.zero.music.service.PlayMode
import ml.sky233.zero.music.sqlite.bean.AlbumInfo
import ml.sky233.zero.music.sqlite.bean.SongListInfo
import ml.sky233.zero.music.util.MusicUtils
import ml.sky233.zero.music.util.PinyinUtils
import ml.sky233.zero.music.util.SettingUtils
import kotlin.random.Random

class ZeroMusicDAOImpl : ZeroMusicDAO {
    /**
     * Both database handles come from this one helper, which is created from the application
     * context when the DAO is constructed; close() releases all three.
     */
    private val helper: ZeroMusicDatabaseHelper = ZeroMusicDatabaseHelper(MainApplication.context)
    private val readableDatabase: SQLiteDatabase = helper.readableDatabase
    private val writableDatabase: SQLiteDatabase = helper.writableDatabase

    /**
     * The 26 uppercase letters used to build random song-list table names and exposed to callers
     * through getCharList().
     */
    private val charList = listOf(
            "A", "B", "C", "D", "E", "F", "G", "H",
            "I", "J", "K", "L", "M", "N", "O", "P",
            "Q", "R", "S", "T", "U", "V", "W", "X",
            "Y", "Z"
    )

    /**
     * COUNT(*) always yields exactly one row, so moveToFirst cannot fail here; the long count is
     * narrowed to Int.
     */
    private fun getTableSize(database: SQLiteDatabase, tableName: String): Int {
        val sql = "SELECT COUNT(*) FROM $tableName"
        val cursor = database.rawQuery(sql, null)
        cursor.moveToFirst()
        val size = cursor.getLong(0)
        cursor.close()
        return size.toInt()
    }

    /**
     * Deletes every row with this path and then renumbers the table in letter,name order, so the
     * table must have a letter column, as LocalMusicList and the song-list tables do.
     */
    private fun removeMusicInfoByPath(
            database: SQLiteDatabase,
            tableName: String,
            path: String,
    ) {
        val sql = "DELETE FROM $tableName WHERE path = ?"
        database.execSQL(sql, arrayOf(path))
        resetMusicInfoTable(database, tableName)
    }

    /**
     * Same count, limited to rows of one album; the album is bound as an argument rather than
     * spliced into the SQL.
     */
    private fun getTableSize(database: SQLiteDatabase, tableName: String, album: String): Int {
        val sql = "SELECT COUNT(*) FROM $tableName WHERE album = ?"
        val cursor = database.rawQuery(sql, arrayOf(album))
        cursor.moveToFirst()
        val size = cursor.getLong(0)
        cursor.close()
        return size.toInt()
    }

    /**
     * Inserts a song into the play queue after a given 0-based position. The LocalMusic and
     * SongList branches do nothing, and params is not read.
     */
    override fun addMusicInfo(
            listType: ListType,
            musicInfo: MusicInfo,
            position: Int,
            params: String,
    ) {
        // Converts the 0-based position into the row id that insert() splits on; for example,
        // position 2 gives 3, so rows 1..3 stay in place and the new song becomes id 4.
        val cursorPos: Int = position + 1

        // 要添加的新行数据
        val newValues = ContentValues().apply {
            put("name", musicInfo.title)
            put("artist", musicInfo.artist)
            put("album", musicInfo.album)
            // Every occurrence of "/storage/emulated/0/" is rewritten to "/sdcard/", so one file
            // is stored under a single spelling and path lookups and the UNIQUE path column see
            // one value.
            put("path", musicInfo.path.replace("/storage/emulated/0/", "/sdcard/"))
        }


        when (listType) {
            ListType.LocalMusic -> {

            }

            ListType.SongList -> {

            }

            ListType.PlayList -> {
                writableDatabase.beginTransaction()
                try {
                    // An old copy of the same path is removed first, so re-adding a queued song
                    // moves it rather than clashing with the UNIQUE path column. The removal
                    // renumbers both tables, so cursorPos counts positions in the shortened queue.
                    removePlayMusicInfoByPath(newValues.getAsString("path"))

                    // Both play tables get the song at the same index, so it follows the same row
                    // in ordered and random play.
                    insert("PlayList", newValues, cursorPos)
                    insert(
                            "PlayListRandom",
                            newValues,
                            cursorPos,
                    )
                    writableDatabase.setTransactionSuccessful()

                } catch (e: Exception) {
                    // The error is only logged, and the tables are rolled back to their state
                    // before the call.
                    e.printStackTrace()

                } finally {
                    writableDatabase.endTransaction()
                }
            }
        }


    }

    /**
     * Appends a song to the end of one list without renumbering, so it takes the next
     * AUTOINCREMENT id. For SongList, params is the target table name, and an empty value makes
     * the call a no-op.
     */
    override fun addMusicInfo(listType: ListType, musicInfo: MusicInfo, params: String) {
        val newValues = ContentValues().apply {
            put("name", musicInfo.title)
            put("artist", musicInfo.artist)
            put("album", musicInfo.album)
            put("path", musicInfo.path.replace("/storage/emulated/0/", "/sdcard/"))
        }
        // 播放列表不带首字母列
        if (listType != ListType.PlayList) {
            // The play tables have no letter column, so only library and song-list rows get the
            // uppercased first letter that their letter,name ordering sorts on.
            newValues.put("letter", PinyinUtils.getFirstLetter(musicInfo.title).uppercase())
        }

        when (listType) {
            ListType.LocalMusic -> {
                writableDatabase.insert("LocalMusicList", null, newValues)
            }

            ListType.SongList -> {
                if (params != "") writableDatabase.insert(params, null, newValues)
            }

            ListType.PlayList -> {
                // The song is appended to both play tables without reshuffling, so it comes last
                // in random order too.
                writableDatabase.insert("PlayList", null, newValues)
                writableDatabase.insert("PlayListRandom", null, newValues)
            }
        }
    }


    /**
     * Registers the list's title, table name and uppercased first letter in SongListName, then
     * creates its table with the same columns as LocalMusicList and a UNIQUE path.
     */
    override fun addSongList(info: SongListInfo) {
        val contactValues = ContentValues()
        contactValues.put("title", info.name)
        contactValues.put("tableName", info.tableName)
        val letter = PinyinUtils.getFirstLetter(info.name).uppercase()
        contactValues.put("letter", letter)
        writableDatabase.insert("SongListName", null, contactValues)

        val sql =
                "CREATE TABLE IF NOT EXISTS ${info.tableName} " +
                        "(id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, artist TEXT," +
                        "album TEXT, path TEXT UNIQUE, letter TEXT)"
        writableDatabase.execSQL(sql)
    }

    /**
     * Looks up a row by its 1-based id and returns null when no row has that id.
     */
    fun getMusicInfo(tableName: String, id: Int): MusicInfo? {

        val sql = "SELECT * FROM $tableName WHERE id = $id"
        val cursor = readableDatabase.rawQuery(sql, null)
        if (cursor.moveToNext()) {
            val result = MusicInfo(
                    cursor.getInt(cursor.getColumnIndex("id")),
                    cursor.getString(cursor.getColumnIndex("name")),
                    cursor.getString(cursor.getColumnIndex("artist")),
                    cursor.getString(cursor.getColumnIndex("album")),
                    cursor.getString(cursor.getColumnIndex("path"))
            )
            cursor.close()
            return result
        }
        cursor.close()
        return null

    }

    /**
     * Returns the local songs of one album in letter,name order. The ids given to MusicInfo are
     * 0-based list positions counted here, not row ids.
     */
    fun getMusicInfoList(album: String): java.util.ArrayList<out MusicInfo> {
        val result = arrayListOf<MusicInfo>()
        var id = 0
        val sql = "SELECT * FROM LocalMusicList WHERE album = ? ORDER BY letter,name"
        val cursor = readableDatabase.rawQuery(sql, arrayOf(album))
        while (cursor.moveToNext()) {
            result.add(
                    MusicInfo(
                            id++,
                            cursor.getString(cursor.getColumnIndex("name")),
                            cursor.getString(cursor.getColumnIndex("album")),
                            cursor.getString(cursor.getColumnIndex("artist")),
                            cursor.getString(cursor.getColumnIndex("path"))
                    )
            )

        }
        cursor.close()
        return result

    }

    /**
     * Returns -1 when no position has been stored. The !! throws if SettingUtils.sharedPreferences
     * has not been set up yet.
     */
    override fun getPosition(): Int {
        val preferences: SharedPreferences = SettingUtils.sharedPreferences!!
        return preferences.getInt("play_position", -1)
    }

    /**
     *     重置标签
     * **/
    fun resetPosition(path: String) {
        // Finds the row for this path in the table the current play mode reads from. The path must
        // be present there, because id!! throws on null.
        val id: Int? = when (MusicUtils.getPlayMode()) {
            PlayMode.Random -> {
                getMusicInfo("PlayListRandom", path)?.id
            }

            else -> {
                getMusicInfo("PlayList", path)?.id
            }
        }

        // Stored positions are row ids minus one; for example, a song at id 5 is saved as position
        // 4.
        setPosition(id!! - 1)
    }

    /**
     * apply() updates the in-memory preferences at once and writes them to disk in the background.
     */
    override fun setPosition(position: Int) {
        SettingUtils.sharedPreferences!!.edit().putInt("play_position", position).apply()
    }

    /**
     * Creates a song list and fills it with every local song whose path starts with params,
     * because the bound value gets a trailing % for LIKE. For example, "/sdcard/Music/" copies
     * everything under that folder. Any % or _ inside params also acts as a wildcard. The new
     * table is then renumbered in letter,name order.
     */
    fun addSongList(info: SongListInfo, params: String) {
        addSongList(info)
        val sql = """
            INSERT INTO ${info.tableName} (name, artist, album, path, letter)
            SELECT name, artist, album, path,letter FROM LocalMusicList WHERE path LIKE ?
        """.trimIndent()
        writableDatabase.execSQL(sql, arrayOf("$params%"))
        resetList(ListType.SongList, info.tableName)
    }

    /**
     * Returns the first row whose path matches, or null. The given path is reused rather than read
     * back from the cursor.
     */
    fun getMusicInfo(tableName: String, path: String): MusicInfo? {

        val sql = "SELECT * FROM $tableName WHERE path = ?"
        val cursor = readableDatabase.rawQuery(sql, arrayOf(path))
        if (cursor.moveToNext()) {
            val musicInfo = MusicInfo(
                    cursor.getInt(cursor.getColumnIndex("id")),
                    cursor.getString(cursor.getColumnIndex("name")),
                    cursor.getString(cursor.getColumnIndex("artist")),
                    cursor.getString(cursor.getColumnIndex("album")),
                    path
            )
            cursor.close()
            return musicInfo
        }
        cursor.close()
        return null
    }

    /**
     * Because LocalMusicList is kept in letter,name order by resetMusicInfoTable, the first row
     * with this letter is where that letter's section starts. Its raw id is returned, not shifted
     * by one like play_position, and 0 is returned when no song has the letter.
     */
    override fun getPosition(letter: String): Int {
        val sql = "SELECT * FROM LocalMusicList WHERE letter = ? ORDER BY name"
        val cursor = readableDatabase.rawQuery(sql, arrayOf(letter))
        if (cursor.moveToNext()) {
            val id = cursor.getInt(cursor.getColumnIndex("id"))
            cursor.close()
            return id
        }
        cursor.close()
        return 0
    }

    /**
     * Removes a file from every list. A pseudo entry for LocalMusicList is appended to the song
     * lists, so one loop deletes and renumbers the library as well as each list. After that, both
     * play tables are cleared of the path and renumbered. play_position is not adjusted here.
     */
    override fun removeMusicInfoByPath(path: String) {
        val database: SQLiteDatabase = writableDatabase
        val listInfos = getSongList()
        listInfos.add(SongListInfo("", "LocalMusicList"))

        for (songListInfo in listInfos) {
            removeMusicInfoByPath(database, songListInfo.tableName, path)
            resetList(ListType.SongList, songListInfo.tableName)
        }

        removePlayMusicInfoByPath(database, path)

        resetList(ListType.LocalMusic)
        resetList(ListType.PlayList)
    }

    /**
     * Maps the stored position into the table used by the given mode; see resetPositions.
     */
    override fun resetPosition(playMode: PlayMode) {
        resetPositions(playMode)
    }

    /**
     * Reads a row by its 1-based id and returns null for a negative id or when no row matches. For
     * LocalMusic, a non-empty params also requires the row to be in that album. For SongList,
     * params is the table name.
     */
    override fun getMusicInfo(listType: ListType, id: Int, params: String): MusicInfo? {
        if (id < 0) return null


        when (listType) {
            ListType.LocalMusic -> {
                val sql: String = if (params.isNotEmpty()) {
                    "SELECT * FROM LocalMusicList WHERE album = ? AND id = $id;"
                } else {
                    "SELECT * FROM LocalMusicList WHERE id = $id;"
                }
                val selectionArgs: Array<String>? = if (params.isNotEmpty()) arrayOf(params) else null
                val cursor = readableDatabase.rawQuery(sql, selectionArgs)
                if (cursor.moveToNext()) {
                    val result = MusicInfo(
                            cursor.getInt(cursor.getColumnIndex("id")),
                            cursor.getString(cursor.getColumnIndex("name")),
                            cursor.getString(cursor.getColumnIndex("album")),
                            cursor.getString(cursor.getColumnIndex("artist")),
                            cursor.getString(cursor.getColumnIndex("path"))
                    )
                    cursor.close()
                    return result
                }
                cursor.close()
            }

            ListType.SongList -> {
                val sql = "SELECT * FROM $params WHERE id = $id;"
                val cursor = readableDatabase.rawQuery(sql, null)
                if (cursor.moveToNext()) {
                    val result = MusicInfo(
                            cursor.getInt(cursor.getColumnIndex("id")),
                            cursor.getString(cursor.getColumnIndex("name")),
                            cursor.getString(cursor.getColumnIndex("album")),
                            cursor.getString(cursor.getColumnIndex("artist")),
                            cursor.getString(cursor.getColumnIndex("path"))
                    )
                    cursor.close()
                    return result
                }
                cursor.close()
            }

            ListType.PlayList -> {

                // Repeat and Single both read the ordered PlayList, and only Random reads the
                // shuffled copy. This when has no else branch, so it covers every PlayMode value.
                val sql: String = when (MusicUtils.getPlayMode()) {
                    PlayMode.Repeat, PlayMode.Single -> {
                        "SELECT * FROM PlayList WHERE id = $id;"
                    }

                    PlayMode.Random -> {
                        "SELECT * FROM PlayListRandom WHERE id = $id;"
                    }
                }
                val cursor = readableDatabase.rawQuery(sql, null)
                if (cursor.moveToNext()) {
                    val result = MusicInfo(
                            cursor.getInt(cursor.getColumnIndex("id")),
                            cursor.getString(cursor.getColumnIndex("name")),
                            cursor.getString(cursor.getColumnIndex("album")),
                            cursor.getString(cursor.getColumnIndex("artist")),
                            cursor.getString(cursor.getColumnIndex("path"))
                    )
                    cursor.close()
                    return result
                }
                cursor.close()
            }
        }
        return null
    }

    /**
     * Public entry point that removes a path from both play tables through the writable handle.
     */
    override fun removePlayMusicInfoByPath(path: String) {

        val database: SQLiteDatabase = writableDatabase

        removePlayMusicInfoByPath(database, path)

    }

    /**
     * Both queues are cleared of the path and then renumbered so that their ids stay 1..n, which
     * the position arithmetic relies on. The stored position itself is left as it was.
     */
    private fun removePlayMusicInfoByPath(database: SQLiteDatabase, path: String) {
        val sql1 = "DELETE FROM PlayList WHERE path = ?;"
        val sql2 = "DELETE FROM PlayListRandom WHERE path = ?;"
        database.execSQL(sql1, arrayOf(path))
        database.execSQL(sql2, arrayOf(path))
        resetMusicInfoPlayTable(database, "PlayListRandom")
        resetMusicInfoPlayTable(database, "PlayList")
    }

    /**
     * Picks one of the 26 letters uniformly at random.
     */
    private fun getRandomChar(): String {
        return charList[Random.nextInt(charList.size)]
    }

    /**
     *     插入拼接表
     * **/
    private fun insert(tableName: String, contentValues: ContentValues, position: Int) {
        // 以插入位置为界，把原表数据分两段复制到临时表
        val insertSql1 = "INSERT INTO temp_table (name, artist, album, path) " +
                "SELECT name, artist, album, path FROM $tableName WHERE id <= $position;"
        // Together with insertSql1, this rebuilds the table in temp_table, where the new row sits
        // between the rows up to position and the rows after it. For example, with ids 1..5 and
        // position 3, the new row becomes id 4 and the old ids 4 and 5 become 5 and 6.
        val insertSql2 = "INSERT INTO temp_table (name, artist, album, path) " +
                "SELECT name, artist, album, path FROM $tableName WHERE id > $position;"

        // 删除旧表
        val deleteTableSql = "DROP TABLE IF EXISTS $tableName;"

        // 重命名同步后的表
        val renameTableSql = "ALTER TABLE temp_table RENAME TO $tableName;"

        // Any temp_table left behind is dropped first, so the copy starts empty. The new table has
        // no letter column, which matches the play tables this is used for.
        writableDatabase.execSQL("DROP TABLE IF EXISTS temp_table")
        writableDatabase.execSQL(
                "CREATE TABLE IF NOT EXISTS temp_table " +
                        "(id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, artist TEXT,album TEXT,path TEXT UNIQUE)"
        )

        // 执行插入操作
        writableDatabase.execSQL(insertSql1)
        // Inserted between the two copies, so it receives the next id right after the first part.
        writableDatabase.insert("temp_table", null, contentValues)
        writableDatabase.execSQL(insertSql2)

        // The original table is replaced by the rebuilt one, which then carries the original name.
        writableDatabase.execSQL(deleteTableSql)
        writableDatabase.execSQL(renameTableSql)
    }

    /**
     * A name counts as taken only when exactly one SongListName row has it. Only that registry is
     * checked, not the tables themselves.
     */
    private fun isInTable(database: SQLiteDatabase, newTableName: String): Boolean {
        val sql = "SELECT COUNT(*) FROM SongListName WHERE tableName = '$newTableName'"
        val cursor = database.rawQuery(sql, null)
        cursor.moveToFirst()
        val size = cursor.getLong(0)
        cursor.close()
        return size.toInt() == 1
    }

    /**
     * With no sqlite_sequence row, AUTOINCREMENT continues from the largest id still in the table,
     * so an emptied table starts again at 1.
     */
    private fun resetId(tableName: String) {

        val sql = "DELETE FROM sqlite_sequence WHERE name = '$tableName'"
        writableDatabase.execSQL(sql)
    }

    /**
     *     重置播放表标签
     * **/
    private fun resetMusicInfoPlayTable(database: SQLiteDatabase, tableName: String) {

        // Renumbers a play table while keeping its current order. The rows are copied to
        // cacheTable, the table is emptied and its sequence cleared, and the rows are copied back.
        // For example, ids 1,2,4,5 left after a deletion become 1,2,3,4. Any stale cacheTable is
        // dropped first, so no old rows get mixed in.
        database.execSQL("DROP TABLE IF EXISTS cacheTable")
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS cacheTable " +
                        "(id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, artist TEXT, album TEXT, path TEXT UNIQUE)"
        )
        database.execSQL(
                "INSERT INTO cacheTable (name, artist, album, path) " +
                        "SELECT name, artist, album, path FROM $tableName"
        )
        // DELETE rather than DROP keeps the table's schema and UNIQUE constraint.
        database.execSQL("DELETE FROM $tableName")

        resetId(tableName)

        database.execSQL(
                "INSERT INTO $tableName (name, artist, album, path) " +
                        "SELECT name, artist, album, path FROM cacheTable"
        )
        database.execSQL("DROP TABLE IF EXISTS cacheTable")
    }

    private fun resetMusicInfoTable(database: SQLiteDatabase, tableName: String) {

        // This renumbers like resetMusicInfoPlayTable but copies with ORDER BY letter,name, so ids
        // come out in alphabetical order. It also carries the letter column, so it only fits
        // tables that have one.
        database.execSQL("DROP TABLE IF EXISTS cacheTable")
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS cacheTable " +
                        "(id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, artist TEXT, album TEXT, path TEXT UNIQUE, letter TEXT)"
        )
        database.execSQL(
                "INSERT INTO cacheTable (name, artist, album, path, letter) " +
                        "SELECT name, artist, album, path, letter FROM $tableName ORDER BY letter,name"
        )
        database.execSQL("DELETE FROM $tableName")

        resetId(tableName)

        database.execSQL(
                "INSERT INTO $tableName (name, artist, album, path, letter) " +
                        "SELECT name, artist, album, path, letter FROM cacheTable"
        )
        database.execSQL("DROP TABLE IF EXISTS cacheTable")
    }

    private fun resetPlayMusicInfoTable(database: SQLiteDatabase, tableName: String) {
        // This renumbers with the letter column like resetMusicInfoTable but keeps the existing
        // row order. It does not drop a leftover cacheTable before creating it.
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS cacheTable " +
                        "(id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, artist TEXT, album TEXT, path TEXT UNIQUE, letter TEXT)"
        )
        database.execSQL(
                "INSERT INTO cacheTable (name, artist, album, path, letter) " +
                        "SELECT name, artist, album, path, letter FROM $tableName "
        )
        database.execSQL("DELETE FROM $tableName")

        resetId(tableName)

        database.execSQL(
                "INSERT INTO $tableName (name, artist, album, path, letter) " +
                        "SELECT name, artist, album, path, letter FROM cacheTable"
        )
        database.execSQL("DROP TABLE IF EXISTS cacheTable")
    }


    /**
     * Moves the stored position into the table of the newly chosen mode. The song at the current
     * id is read from the other play table, and then its id in the target table is looked up by
     * path. For example, switching to Repeat with position 2 reads id 3 in PlayListRandom; if that
     * song is id 7 in PlayList, position 6 is stored. Other modes, or a missing row, leave the
     * position unchanged.
     */
    private fun resetPositions(mode: PlayMode) {
        val id = getPosition() + 1
        val newPosition: Int?
        when (mode) {
            PlayMode.Repeat -> {
                val musicInfo = getMusicInfo("PlayListRandom", id) ?: return
                newPosition = getMusicInfo("PlayList", musicInfo.path)?.id
            }

            PlayMode.Random -> {
                val musicInfo = getMusicInfo("PlayList", id) ?: return
                newPosition = getMusicInfo("PlayListRandom", musicInfo.path)?.id
            }

            else -> return
        }
        // The path must exist in the target table, because newPosition!! throws on null.
        setPosition(newPosition!! - 1)
    }

    /**
     * Closes both handles and the helper. The DAO cannot be used after this.
     */
    fun close() {
        readableDatabase.close()
        writableDatabase.close()
        helper.close()
    }

    /**
     * Lists each distinct album name of the local library once, in no requested order.
     */
    override fun getAlbumList(): java.util.ArrayList<AlbumInfo> {
        val result = arrayListOf<AlbumInfo>()
        // 编写query语句
        // 执行query语句
        val cursor = readableDatabase.rawQuery(
                "SELECT DISTINCT album FROM LocalMusicList;", null
        )
        while (cursor.moveToNext()) {
            val albumName = cursor.getString(
                    cursor.getColumnIndex("album")
            )
            result.add(AlbumInfo(albumName))
        }
        cursor.close()
        return result
    }

    fun getCharList(): List<String> {
        return charList
    }

    /**
     * Counts the rows of the list that reads would use. For LocalMusic, a non-empty params counts
     * one album. For SongList, params is the table name. For PlayList, the count comes from the
     * table of the current play mode.
     */
    override fun getListSize(listType: ListType, params: String): Int {
        return when (listType) {
            ListType.LocalMusic -> {
                if (params == "") getTableSize(readableDatabase, "LocalMusicList")
                else getTableSize(readableDatabase, "LocalMusicList", params)
            }

            ListType.SongList -> {
                getTableSize(readableDatabase, params)
            }

            ListType.PlayList -> {
                when (MusicUtils.getPlayMode()) {
                    PlayMode.Repeat, PlayMode.Single -> {
                        getTableSize(readableDatabase, "PlayList")
                    }

                    PlayMode.Random -> {
                        getTableSize(readableDatabase, "PlayListRandom")
                    }
                }
            }
        }
    }

    /**
     * Returns a new list ordered by letter,title on each call, so callers such as
     * removeMusicInfoByPath can append to it freely.
     */
    override fun getSongList(): java.util.ArrayList<SongListInfo> {
        val result = arrayListOf<SongListInfo>()
        // 编写query语句
        val sql = """
            SELECT * FROM SongListName ORDER BY letter,title
        """.trimIndent()
        // 执行query语句
        val cursor = readableDatabase.rawQuery(sql, null)

        while (cursor.moveToNext()) {
            val title = cursor.getString(
                    cursor.getColumnIndex("title")
            )
            val tableName = cursor.getString(
                    cursor.getColumnIndex("tableName")
            )
            result.add(
                    SongListInfo(
                            title,
                            tableName
                    )
            )

        }
        cursor.close()
        return result

    }

    /**
     * Counts the rows of the list's table.
     */
    override fun getSongListSize(info: SongListInfo): Int {
        return getTableSize(readableDatabase, info.tableName)
    }


    /**
     *     创建表名
     * **/
    override fun getTableName(): String {
        // Builds a five-letter name from 26 letters, which gives 11,881,376 possibilities, and
        // calls itself again while SongListName already registers that name.
        val str: StringBuilder = StringBuilder()
        for (i in 0 until 5) {
            str.append(getRandomChar())
        }
        val name = str.toString()
        return if (isInTable(readableDatabase, name)) {
            getTableName()
        } else {
            name
        }
    }

    /**
     * Matches on the display title, not the table name, and is true when one or more lists have
     * it.
     */
    override fun isSongList(info: SongListInfo): Boolean {
        val sql = "SELECT COUNT(*) FROM SongListName WHERE title = ?"
        val cursor = readableDatabase.rawQuery(sql, arrayOf(info.name))
        cursor.moveToFirst()
        val size = cursor.getLong(0)
        cursor.close()
        return size.toInt() != 0
    }

    /**
     * Reshuffles PlayListRandom from PlayList. The sequence is cleared between the delete and the
     * insert, so the new order gets ids from 1. Afterwards, resetPosition re-derives play_position
     * for the current mode.
     */
    fun random() {
        val database = writableDatabase
        val sql1 = "DELETE FROM PlayListRandom"
        val sql2 =
                """
                    INSERT INTO PlayListRandom (name, artist, album, path)
                    SELECT name, artist, album, path FROM PlayList ORDER BY RANDOM()
                """.trimIndent()

        database.execSQL(
                sql1
        )
        resetId("PlayListRandom")
        database.execSQL(
                sql2
        )
        resetPosition(MusicUtils.getPlayMode())

    }

    /**
     * Unregisters the list in SongListName, then drops its table.
     */
    override fun removeSongList(info: SongListInfo) {
        val sql1 = "DELETE FROM SongListName WHERE tableName = '${info.tableName}'"
        writableDatabase.execSQL(
                sql1
        )
        val sql2 = "DROP TABLE IF EXISTS ${info.tableName}"
        writableDatabase.execSQL(
                sql2
        )
    }

    /**
     * Removes the path from each user song list and renumbers them. The library and play tables
     * are not touched.
     */
    override fun removeSongListByPath(path: String) {

        val database: SQLiteDatabase = writableDatabase
        for (songListInfo in getSongList()) {

            removeMusicInfoByPath(
                database, songListInfo.tableName,
                path,
            )
            resetList(ListType.SongList, songListInfo.tableName)
        }

    }

    /**
     * Replaces the whole queue with the rows of tableName and builds a fresh shuffled copy for
     * PlayListRandom. play_position is not changed here.
     */
    override fun replacePlayList(tableName: String) {
        val database = writableDatabase
        val sql1 =
                """
    INSERT INTO PlayList (name, artist, album, path)
    SELECT name, artist, album, path FROM $tableName
""".trimIndent()


        val sql2 = """
    CREATE TABLE IF NOT EXISTS cacheTable AS SELECT * FROM PlayList WHERE 1 = 0
""".trimIndent()

        val sql3 = """
    INSERT INTO cacheTable (name, artist, album, path)
    SELECT name, artist, album, path FROM PlayList ORDER BY RANDOM()
""".trimIndent()

        val sql4 = """
    INSERT INTO PlayListRandom (name, artist, album, path)
    SELECT name, artist, album, path FROM cacheTable
""".trimIndent()

        val sql5 = """
    DROP TABLE IF EXISTS cacheTable
""".trimIndent()

        // Both tables are emptied before their sequences are cleared, so the copied rows are
        // numbered from 1.
        database.execSQL(
                "DELETE FROM PlayList"
        )
        database.execSQL(
                "DELETE FROM PlayListRandom"
        )

        resetId("PlayList")

        resetId("PlayListRandom")

        database.execSQL(
                sql1
        )

        // WHERE 1 = 0 copies only PlayList's column names into cacheTable, with no rows. The
        // random order is fixed there before it is copied into PlayListRandom.
        database.execSQL(
                sql2
        )


        database.execSQL(
                sql3
        )



        database.execSQL(
                sql4
        )


        database.execSQL(
                sql5
        )
    }

    /**
     * Same as replacePlayList, but the source is one album of the library in letter,name order, so
     * PlayList ids follow that order.
     */
    fun replacePlayListAlbum(album: String) {
        val database = writableDatabase
        val sql1 =
                """
    INSERT INTO PlayList (name, artist, album, path)
    SELECT name, artist, album, path FROM LocalMusicList WHERE album = ? ORDER BY letter,name
""".trimIndent()


        val sql2 = """
    CREATE TABLE IF NOT EXISTS cacheTable AS SELECT * FROM PlayList WHERE 1 = 0
""".trimIndent()

        val sql3 = """
    INSERT INTO cacheTable (name, artist, album, path)
    SELECT name, artist, album, path FROM PlayList ORDER BY RANDOM()
""".trimIndent()

        val sql4 = """
    INSERT INTO PlayListRandom (name, artist, album, path)
    SELECT name, artist, album, path FROM cacheTable
""".trimIndent()

        val sql5 = """
    DROP TABLE IF EXISTS cacheTable
""".trimIndent()

        database.execSQL(
                "DELETE FROM PlayList"
        )
        database.execSQL(
                "DELETE FROM PlayListRandom"
        )

        resetId("PlayList")

        resetId("PlayListRandom")

        // The album is bound as an argument rather than spliced into the SQL.
        database.execSQL(
                sql1,
                arrayOf(album)
        )

        database.execSQL(
                sql2
        )


        database.execSQL(
                sql3
        )



        database.execSQL(
                sql4
        )


        database.execSQL(
                sql5
        )
    }

    /**
     * Renumbers the tables for one list type. For SongList, params is the table name and an empty
     * value returns without doing anything. For PlayList, both queues are renumbered in their
     * current order.
     */
    override fun resetList(listType: ListType, params: String) {

        when (listType) {
            ListType.LocalMusic -> {
                resetMusicInfoTable(writableDatabase, "LocalMusicList")
            }

            ListType.SongList -> {
                if (params == "") return
                resetMusicInfoTable(writableDatabase, params)
            }

            ListType.PlayList -> {
                resetMusicInfoPlayTable(writableDatabase, "PlayList")
                resetMusicInfoPlayTable(writableDatabase, "PlayListRandom")
            }
        }
    }


}
