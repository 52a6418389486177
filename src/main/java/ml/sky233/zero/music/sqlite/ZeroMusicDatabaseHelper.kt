/*
 * Opens ZeroMusic.db at version 1 and, on first creation, makes four tables: scanned music, the
 * play queue, its shuffled copy with the same columns, and song lists whose songs are kept as text
 * in a data column.
 */
package ml.sky233.zero.music.sqlite

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class ZeroMusicDatabaseHelper(context: Context) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    companion object {
        private const val DATABASE_NAME = "ZeroMusic.db"
        private const val DATABASE_VERSION = 1
    }

    override fun onCreate(db: SQLiteDatabase?) {
        db?.execSQL("CREATE TABLE IF NOT EXISTS music_list (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, artist TEXT, path TEXT)")
        db?.execSQL("CREATE TABLE IF NOT EXISTS play_music_list (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, artist TEXT,  path TEXT)")
        db?.execSQL("CREATE TABLE IF NOT EXISTS play_music_list_random (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, artist TEXT,  path TEXT)")
        db?.execSQL("CREATE TABLE IF NOT EXISTS favorite_music_list (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, data TEXT)")
    }

    /**
     * Empty, so raising DATABASE_VERSION changes no existing table.
     */
    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {}
}
