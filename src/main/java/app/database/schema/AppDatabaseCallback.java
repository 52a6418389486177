package app.database.schema;

import androidx.emoji2.text.u588;

import com.bumptech.glide.manager.u788_2;
import com.bumptech.glide.u52a_2;
import com.bumptech.glide.u560_2;
import com.github.selbetor.zero.music.core.logic.database.AppDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import validation.SettingNavigation;

import app.music.query2.StringPrefixUtils;

import app.rules.ClearQueueContinuation;
import app.rules.CacheRepository;

import tableinfo.SortableEntry;
import tableinfo.SortableKind;
import tableinfo.ForeignKey;
import tableinfo.AdvanceContinuation;

import closeable.CursorUtil;

import sqlite.DatabaseConnection;
import sqlite.DatabaseStatement;

import collections.DrawableCache;

import lists.ListAccumulator;

/**
 * Schema callback for AppDatabase_Impl. It creates and drops the sixteen app tables, prepares each
 * connection on open, drops room_fts_content_sync_ triggers, and checks the stored schema against
 * the expected one.
 */
public final class AppDatabaseCallback extends u588 {
    public final AppDatabase_Impl database;

    public AppDatabaseCallback(AppDatabase_Impl appDatabase_Impl) {
        super("6892569642be02c28084dcbfcf07d9a6", 25, "313d2ef9ea518b78dd95f047320bb36c");
        this.database = appDatabase_Impl;
    }

    /**
     * Every table and index is created with IF NOT EXISTS, so running this against a database that
     * already has some of them creates only the missing ones. Each statement must stay in step
     * with the expected description built for that table in އ.
     */
    @Override
    public final void Ϳ(DatabaseConnection connection) {
        // edit_time is the only column here with a default, and lufs, peak and dynamicRange are
        // the only nullable ones. Inserts must therefore supply every other column.
        u560_2.ׯ(connection, "CREATE TABLE IF NOT EXISTS `music_info` (`title` TEXT NOT NULL, `artist` TEXT NOT NULL, `album` TEXT NOT NULL, `album_disc` INTEGER NOT NULL, `album_track` INTEGER NOT NULL, `file_path` TEXT NOT NULL, `duration` INTEGER NOT NULL, `add_time` INTEGER NOT NULL, `edit_time` INTEGER NOT NULL DEFAULT 0, `play_count` INTEGER NOT NULL, `title_initial` TEXT NOT NULL, `artist_initial` TEXT NOT NULL, `album_initial` TEXT NOT NULL, `file_type` TEXT NOT NULL, `description` TEXT NOT NULL, `file_size` INTEGER NOT NULL, `genre` TEXT NOT NULL, `genre_id` INTEGER NOT NULL, `file_path_md5` TEXT NOT NULL, `file_md5` TEXT NOT NULL, `lufs` REAL, `peak` REAL, `dynamicRange` REAL, PRIMARY KEY(`file_path_md5`))");
        // file_path_md5 is both the primary key and the sole column of a unique index. The
        // cross-reference tables refer to it as music_id, while play_count refers to it as
        // music_file_path_md5.
        u560_2.ׯ(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_music_info_file_path_md5` ON `music_info` (`file_path_md5`)");
        // The primary key on playlist_id limits each track to one row per playlist in
        // playlist_music_cross_ref. sort_index defaults to 0 when no value is given.
        u560_2.ׯ(connection, "CREATE TABLE IF NOT EXISTS `playlist` (`title` TEXT NOT NULL, `initial` TEXT NOT NULL, `count` INTEGER NOT NULL, `music_sort_type` TEXT NOT NULL DEFAULT 'TITLE', `sort_descend` INTEGER NOT NULL DEFAULT false, `playlist_type` TEXT NOT NULL DEFAULT 'FIXED', `folder_path` TEXT NOT NULL DEFAULT '', `play_count` INTEGER NOT NULL DEFAULT 0, `playlist_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // The unique index on title makes a second playlist with the same title fail on insert.
        u560_2.ׯ(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_playlist_title` ON `playlist` (`title`)");
        // Deleting a playlist removes its rows here through ON DELETE CASCADE. The music_id side
        // is NO ACTION, so while foreign keys are on, deleting a music_info row that any playlist
        // still holds fails. The same holds for the queue, artist and album cross-reference
        // tables.
        u560_2.ׯ(connection, "CREATE TABLE IF NOT EXISTS `playlist_music_cross_ref` (`playlist_id` INTEGER NOT NULL, `music_id` TEXT NOT NULL, `sort_index` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`playlist_id`, `music_id`), FOREIGN KEY(`playlist_id`) REFERENCES `playlist`(`playlist_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`music_id`) REFERENCES `music_info`(`file_path_md5`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        u560_2.ׯ(connection, "CREATE INDEX IF NOT EXISTS `index_playlist_music_cross_ref_playlist_id` ON `playlist_music_cross_ref` (`playlist_id`)");
        u560_2.ׯ(connection, "CREATE INDEX IF NOT EXISTS `index_playlist_music_cross_ref_music_id` ON `playlist_music_cross_ref` (`music_id`)");
        u560_2.ׯ(connection, "CREATE TABLE IF NOT EXISTS `play_queue` (`type` INTEGER NOT NULL, PRIMARY KEY(`type`))");
        u560_2.ׯ(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_play_queue_type` ON `play_queue` (`type`)");
        // The primary key (type, music_id) allows a track at most once per queue type, so a
        // duplicate insert fails on conflict. position is NOT NULL with no default, so every
        // insert must supply it. Deleting a play_queue row cascades to its rows here.
        u560_2.ׯ(connection, "CREATE TABLE IF NOT EXISTS `play_queue_music_cross_ref` (`type` INTEGER NOT NULL, `music_id` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`type`, `music_id`), FOREIGN KEY(`type`) REFERENCES `play_queue`(`type`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`music_id`) REFERENCES `music_info`(`file_path_md5`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        u560_2.ׯ(connection, "CREATE INDEX IF NOT EXISTS `index_play_queue_music_cross_ref_type` ON `play_queue_music_cross_ref` (`type`)");
        u560_2.ׯ(connection, "CREATE INDEX IF NOT EXISTS `index_play_queue_music_cross_ref_music_id` ON `play_queue_music_cross_ref` (`music_id`)");
        u560_2.ׯ(connection, "CREATE TABLE IF NOT EXISTS `artist` (`name` TEXT NOT NULL, `initial` TEXT NOT NULL, `count` INTEGER NOT NULL, `play_count` INTEGER NOT NULL DEFAULT 0, `artist_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        u560_2.ׯ(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_artist_artist_id` ON `artist` (`artist_id`)");
        u560_2.ׯ(connection, "CREATE TABLE IF NOT EXISTS `artist_music_cross_ref` (`artist_id` INTEGER NOT NULL, `music_id` TEXT NOT NULL, PRIMARY KEY(`artist_id`, `music_id`), FOREIGN KEY(`artist_id`) REFERENCES `artist`(`artist_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`music_id`) REFERENCES `music_info`(`file_path_md5`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        u560_2.ׯ(connection, "CREATE INDEX IF NOT EXISTS `index_artist_music_cross_ref_artist_id` ON `artist_music_cross_ref` (`artist_id`)");
        u560_2.ׯ(connection, "CREATE INDEX IF NOT EXISTS `index_artist_music_cross_ref_music_id` ON `artist_music_cross_ref` (`music_id`)");
        u560_2.ׯ(connection, "CREATE TABLE IF NOT EXISTS `album` (`name` TEXT NOT NULL, `artist` TEXT NOT NULL, `single_music_path` TEXT NOT NULL, `initial` TEXT NOT NULL, `duration` INTEGER NOT NULL, `count` INTEGER NOT NULL, `play_count` INTEGER NOT NULL DEFAULT 0, `album_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        u560_2.ׯ(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_album_album_id` ON `album` (`album_id`)");
        u560_2.ׯ(connection, "CREATE TABLE IF NOT EXISTS `album_music_cross_ref` (`album_id` INTEGER NOT NULL, `music_id` TEXT NOT NULL, PRIMARY KEY(`album_id`, `music_id`), FOREIGN KEY(`album_id`) REFERENCES `album`(`album_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`music_id`) REFERENCES `music_info`(`file_path_md5`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        u560_2.ׯ(connection, "CREATE INDEX IF NOT EXISTS `index_album_music_cross_ref_album_id` ON `album_music_cross_ref` (`album_id`)");
        u560_2.ׯ(connection, "CREATE INDEX IF NOT EXISTS `index_album_music_cross_ref_music_id` ON `album_music_cross_ref` (`music_id`)");
        // Blacklist and custom_folder index file_path_md5 without UNIQUE, so the schema allows the
        // same path more than once.
        u560_2.ׯ(connection, "CREATE TABLE IF NOT EXISTS `Blacklist` (`name` TEXT NOT NULL, `is_file` INTEGER NOT NULL, `file_path` TEXT NOT NULL, `file_path_md5` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        u560_2.ׯ(connection, "CREATE INDEX IF NOT EXISTS `index_Blacklist_file_path_md5` ON `Blacklist` (`file_path_md5`)");
        u560_2.ׯ(connection, "CREATE TABLE IF NOT EXISTS `custom_folder` (`name` TEXT NOT NULL, `file_path` TEXT NOT NULL, `file_path_md5` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        u560_2.ׯ(connection, "CREATE INDEX IF NOT EXISTS `index_custom_folder_file_path_md5` ON `custom_folder` (`file_path_md5`)");
        u560_2.ׯ(connection, "CREATE TABLE IF NOT EXISTS `app_theme` (`name` TEXT NOT NULL, `author` TEXT NOT NULL, `packageName` TEXT NOT NULL, `version` TEXT NOT NULL, `versionCode` INTEGER NOT NULL, `description` TEXT NOT NULL, `animationMode` TEXT NOT NULL DEFAULT 'scale', `rippleColor` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`packageName`))");
        u560_2.ׯ(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_app_theme_packageName` ON `app_theme` (`packageName`)");
        u560_2.ׯ(connection, "CREATE TABLE IF NOT EXISTS `playback_duration` (`date` INTEGER NOT NULL, `duration` INTEGER NOT NULL, PRIMARY KEY(`date`))");
        u560_2.ׯ(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_playback_duration_date` ON `playback_duration` (`date`)");
        // Unlike the cross-reference tables, this table cascades from music_info, so a track's
        // count disappears with its music_info row. That delete still fails if the track is still
        // listed in a playlist, queue, artist or album cross reference.
        u560_2.ׯ(connection, "CREATE TABLE IF NOT EXISTS `play_count` (`music_file_path_md5` TEXT NOT NULL, `count` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`music_file_path_md5`), FOREIGN KEY(`music_file_path_md5`) REFERENCES `music_info`(`file_path_md5`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // This table has no foreign key, so its records stay after the music_info row or playlist
        // they name is deleted. playlist_id and playlist_title_snapshot are its only nullable
        // columns.
        u560_2.ׯ(connection, "CREATE TABLE IF NOT EXISTS `playback_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `music_file_path_md5` TEXT NOT NULL, `title_snapshot` TEXT NOT NULL, `artist_snapshot` TEXT NOT NULL, `album_snapshot` TEXT NOT NULL, `duration_ms_snapshot` INTEGER NOT NULL, `playlist_id` INTEGER, `playlist_title_snapshot` TEXT, `started_at` INTEGER NOT NULL, `ended_at` INTEGER NOT NULL, `date_key` INTEGER NOT NULL, `listened_ms` INTEGER NOT NULL, `start_position_ms` INTEGER NOT NULL, `end_position_ms` INTEGER NOT NULL, `max_position_ms` INTEGER NOT NULL, `counted` INTEGER NOT NULL, `completed` INTEGER NOT NULL)");
        u560_2.ׯ(connection, "CREATE INDEX IF NOT EXISTS `index_playback_record_music_file_path_md5` ON `playback_record` (`music_file_path_md5`)");
        u560_2.ׯ(connection, "CREATE INDEX IF NOT EXISTS `index_playback_record_date_key` ON `playback_record` (`date_key`)");
        u560_2.ׯ(connection, "CREATE INDEX IF NOT EXISTS `index_playback_record_started_at` ON `playback_record` (`started_at`)");
        u560_2.ׯ(connection, "CREATE INDEX IF NOT EXISTS `index_playback_record_counted` ON `playback_record` (`counted`)");
        u560_2.ׯ(connection, "CREATE TABLE IF NOT EXISTS `equalizer_profile` (`label` TEXT NOT NULL, `levels_json` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Two equalizer profiles cannot share a label, because of this unique index.
        u560_2.ׯ(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_equalizer_profile_label` ON `equalizer_profile` (`label`)");
        u560_2.ׯ(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // id 42 is a fixed row key, so INSERT OR REPLACE keeps a single row and overwrites the
        // stored hash on each run.
        u560_2.ׯ(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6892569642be02c28084dcbfcf07d9a6')");
    }

    /**
     * Drops the sixteen tables created in Ϳ. room_master_table is not in the list and survives.
     */
    @Override
    public final void ԩ(DatabaseConnection connection) {
        u560_2.ׯ(connection, "DROP TABLE IF EXISTS `music_info`");
        u560_2.ׯ(connection, "DROP TABLE IF EXISTS `playlist`");
        u560_2.ׯ(connection, "DROP TABLE IF EXISTS `playlist_music_cross_ref`");
        u560_2.ׯ(connection, "DROP TABLE IF EXISTS `play_queue`");
        u560_2.ׯ(connection, "DROP TABLE IF EXISTS `play_queue_music_cross_ref`");
        u560_2.ׯ(connection, "DROP TABLE IF EXISTS `artist`");
        u560_2.ׯ(connection, "DROP TABLE IF EXISTS `artist_music_cross_ref`");
        u560_2.ׯ(connection, "DROP TABLE IF EXISTS `album`");
        u560_2.ׯ(connection, "DROP TABLE IF EXISTS `album_music_cross_ref`");
        u560_2.ׯ(connection, "DROP TABLE IF EXISTS `Blacklist`");
        u560_2.ׯ(connection, "DROP TABLE IF EXISTS `custom_folder`");
        u560_2.ׯ(connection, "DROP TABLE IF EXISTS `app_theme`");
        u560_2.ׯ(connection, "DROP TABLE IF EXISTS `playback_duration`");
        u560_2.ׯ(connection, "DROP TABLE IF EXISTS `play_count`");
        u560_2.ׯ(connection, "DROP TABLE IF EXISTS `playback_record`");
        u560_2.ׯ(connection, "DROP TABLE IF EXISTS `equalizer_profile`");
    }

    @Override
    public final void ރ(DatabaseConnection connection) {
    }

    /**
     * Runs on every open. It turns on foreign keys, then on writable connections recreates the
     * temporary room_table_modification_log and sets a flag on cacheRepository.syncState.
     */
    @Override
    public final void ބ(DatabaseConnection connection) {
        // Foreign key enforcement in SQLite is off by default and is set per connection, so it is
        // switched on at every open rather than once at creation. Without it, none of the CASCADE
        // or NO ACTION clauses declared in Ϳ take effect.
        u560_2.ׯ(connection, "PRAGMA foreign_keys = ON");
        ClearQueueContinuation tracker = this.database.getInvalidationTracker();
        CacheRepository cacheRepository = tracker.cacheRepository;
        DatabaseStatement statement = connection.prepare("PRAGMA query_only");
        boolean queryOnly;
        try {
            statement.step();
            queryOnly = statement.getBoolean();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CursorUtil.closeQuietly(statement, e);
            }
        }
        CursorUtil.closeQuietly(statement, null);
        // Under query_only the DROP and CREATE below would be rejected. A read-only connection
        // therefore skips the whole block, including the flag set further down.
        if (!queryOnly) {
            // Temporary tables, including the log table created below, are kept in memory rather
            // than in a file.
            u560_2.ׯ(connection, "PRAGMA temp_store = MEMORY");
            // A trigger may fire again from within its own actions; SQLite leaves this off by
            // default.
            u560_2.ׯ(connection, "PRAGMA recursive_triggers = 1");
            // Dropping first means each open starts with an empty log. IF NOT EXISTS alone would
            // keep any existing log table along with its rows.
            u560_2.ׯ(connection, "DROP TABLE IF EXISTS room_table_modification_log");
            // Both branches start from the same CREATE statement text, so keep the two literals
            // identical when editing either.
            if (cacheRepository.tempTableEnabled) {
                u560_2.ׯ(connection, "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
            } else {
                u560_2.ׯ(connection, StringPrefixUtils.addTempPrefix("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)", "TEMP", ""));
            }
            // Sets the flag while holding the state's lock.
            u788_2 syncState = cacheRepository.syncState;
            // The cast throws ClassCastException if ؠ holds anything other than a ReentrantLock.
            ReentrantLock lock = (ReentrantLock) syncState.ؠ;
            lock.lock();
            try {
                syncState.ׯ = true;
            } finally {
                lock.unlock();
            }
        }
        // Waits until the tracker's monitor is free.
        synchronized (tracker.monitor) {
        }
    }

    @Override
    public final void ޅ(DatabaseConnection connection) {
    }

    /**
     * Every trigger name is read from sqlite_master and the statement is closed before any DROP
     * runs, so no trigger is dropped while that query is still open. Only names starting with
     * room_fts_content_sync_ are dropped; all other triggers stay. A database with no such
     * triggers leaves the loop without dropping anything.
     */
    @Override
    public final void ކ(DatabaseConnection connection) {
        ListAccumulator triggerNames = DrawableCache.createList();
        DatabaseStatement statement = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (statement.step()) {
                triggerNames.add(statement.getText(0));
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CursorUtil.closeQuietly(statement, e);
            }
        }
        CursorUtil.closeQuietly(statement, null);
        ListIterator iterator = DrawableCache.toList(triggerNames).listIterator(0);
        while (iterator.hasNext()) {
            String name = (String) iterator.next();
            if (StringPrefixUtils.startsWith(name, "room_fts_content_sync_", false)) {
                u560_2.ׯ(connection, "DROP TRIGGER IF EXISTS " + name);
            }
        }
    }

    /**
     * Checks the sixteen tables in the order Ϳ creates them and stops at the first mismatch. It
     * returns false with a message naming the table, its entity class, and both the expected and
     * the found description. Tables after the first mismatch are not checked. A result of (null,
     * true) means every table matched.
     */
    @Override
    public final SettingNavigation އ(DatabaseConnection connection) {
        Map columns = new LinkedHashMap();
        // In each SortableEntry the first number is the column's position in the primary key, with
        // 0 meaning not part of it. The final flag mirrors NOT NULL. For example, in
        // playlist_music_cross_ref playlist_id is 1 and music_id is 2, matching PRIMARY
        // KEY(`playlist_id`, `music_id`). lufs below is false because that column is declared REAL
        // without NOT NULL.
        columns.put("title", new SortableEntry(0, 1, "title", "TEXT", (String) null, true));
        columns.put("artist", new SortableEntry(0, 1, "artist", "TEXT", (String) null, true));
        columns.put("album", new SortableEntry(0, 1, "album", "TEXT", (String) null, true));
        columns.put("album_disc", new SortableEntry(0, 1, "album_disc", "INTEGER", (String) null, true));
        columns.put("album_track", new SortableEntry(0, 1, "album_track", "INTEGER", (String) null, true));
        columns.put("file_path", new SortableEntry(0, 1, "file_path", "TEXT", (String) null, true));
        columns.put("duration", new SortableEntry(0, 1, "duration", "INTEGER", (String) null, true));
        columns.put("add_time", new SortableEntry(0, 1, "add_time", "INTEGER", (String) null, true));
        // Expected defaults are the SQL text exactly as written in the CREATE statement, quotes
        // included. That is "0" here, and "'TITLE'", "false" and "''" for playlist. A changed
        // default has to be changed in both places.
        columns.put("edit_time", new SortableEntry(0, 1, "edit_time", "INTEGER", "0", true));
        columns.put("play_count", new SortableEntry(0, 1, "play_count", "INTEGER", (String) null, true));
        columns.put("title_initial", new SortableEntry(0, 1, "title_initial", "TEXT", (String) null, true));
        columns.put("artist_initial", new SortableEntry(0, 1, "artist_initial", "TEXT", (String) null, true));
        columns.put("album_initial", new SortableEntry(0, 1, "album_initial", "TEXT", (String) null, true));
        columns.put("file_type", new SortableEntry(0, 1, "file_type", "TEXT", (String) null, true));
        columns.put("description", new SortableEntry(0, 1, "description", "TEXT", (String) null, true));
        columns.put("file_size", new SortableEntry(0, 1, "file_size", "INTEGER", (String) null, true));
        columns.put("genre", new SortableEntry(0, 1, "genre", "TEXT", (String) null, true));
        columns.put("genre_id", new SortableEntry(0, 1, "genre_id", "INTEGER", (String) null, true));
        columns.put("file_path_md5", new SortableEntry(1, 1, "file_path_md5", "TEXT", (String) null, true));
        columns.put("file_md5", new SortableEntry(0, 1, "file_md5", "TEXT", (String) null, true));
        columns.put("lufs", new SortableEntry(0, 1, "lufs", "REAL", (String) null, false));
        columns.put("peak", new SortableEntry(0, 1, "peak", "REAL", (String) null, false));
        columns.put("dynamicRange", new SortableEntry(0, 1, "dynamicRange", "REAL", (String) null, false));
        Set foreignKeys = new LinkedHashSet();
        Set indices = new LinkedHashSet();
        // The boolean marks a UNIQUE index. It is true here because the DDL uses CREATE UNIQUE
        // INDEX, and false for the plain indexes on the cross-reference, Blacklist, custom_folder
        // and playback_record tables.
        indices.add(new SortableKind("index_music_info_file_path_md5", true, DrawableCache.listOf("file_path_md5"), DrawableCache.listOf("ASC")));
        AdvanceContinuation expected = new AdvanceContinuation("music_info", columns, foreignKeys, indices);
        AdvanceContinuation existing = u52a_2.ޑ(connection, "music_info");
        if (!expected.equals(existing)) {
            return new SettingNavigation("music_info(com.github.selbetor.zero.music.core.logic.database.entity.MusicInfo).\n Expected:\n" + expected + "\n Found:\n" + existing, false);
        }
        Map columns2 = new LinkedHashMap();
        columns2.put("title", new SortableEntry(0, 1, "title", "TEXT", (String) null, true));
        columns2.put("initial", new SortableEntry(0, 1, "initial", "TEXT", (String) null, true));
        columns2.put("count", new SortableEntry(0, 1, "count", "INTEGER", (String) null, true));
        columns2.put("music_sort_type", new SortableEntry(0, 1, "music_sort_type", "TEXT", "'TITLE'", true));
        columns2.put("sort_descend", new SortableEntry(0, 1, "sort_descend", "INTEGER", "false", true));
        columns2.put("playlist_type", new SortableEntry(0, 1, "playlist_type", "TEXT", "'FIXED'", true));
        columns2.put("folder_path", new SortableEntry(0, 1, "folder_path", "TEXT", "''", true));
        columns2.put("play_count", new SortableEntry(0, 1, "play_count", "INTEGER", "0", true));
        columns2.put("playlist_id", new SortableEntry(1, 1, "playlist_id", "INTEGER", (String) null, true));
        Set foreignKeys2 = new LinkedHashSet();
        Set indices2 = new LinkedHashSet();
        indices2.add(new SortableKind("index_playlist_title", true, DrawableCache.listOf("title"), DrawableCache.listOf("ASC")));
        AdvanceContinuation expected2 = new AdvanceContinuation("playlist", columns2, foreignKeys2, indices2);
        AdvanceContinuation existing2 = u52a_2.ޑ(connection, "playlist");
        if (!expected2.equals(existing2)) {
            return new SettingNavigation("playlist(com.github.selbetor.zero.music.core.logic.database.entity.playlist.Playlist).\n Expected:\n" + expected2 + "\n Found:\n" + existing2, false);
        }
        Map columns3 = new LinkedHashMap();
        columns3.put("playlist_id", new SortableEntry(1, 1, "playlist_id", "INTEGER", (String) null, true));
        columns3.put("music_id", new SortableEntry(2, 1, "music_id", "TEXT", (String) null, true));
        columns3.put("sort_index", new SortableEntry(0, 1, "sort_index", "INTEGER", "0", true));
        Set foreignKeys3 = new LinkedHashSet();
        // ForeignKey takes the referenced table, the ON DELETE action, the ON UPDATE action, the
        // local columns and the referenced columns, in that order. Compare it with "ON UPDATE NO
        // ACTION ON DELETE CASCADE" in the DDL.
        foreignKeys3.add(new ForeignKey("playlist", "CASCADE", "NO ACTION", DrawableCache.listOf("playlist_id"), DrawableCache.listOf("playlist_id")));
        foreignKeys3.add(new ForeignKey("music_info", "NO ACTION", "NO ACTION", DrawableCache.listOf("music_id"), DrawableCache.listOf("file_path_md5")));
        Set indices3 = new LinkedHashSet();
        indices3.add(new SortableKind("index_playlist_music_cross_ref_playlist_id", false, DrawableCache.listOf("playlist_id"), DrawableCache.listOf("ASC")));
        indices3.add(new SortableKind("index_playlist_music_cross_ref_music_id", false, DrawableCache.listOf("music_id"), DrawableCache.listOf("ASC")));
        AdvanceContinuation expected3 = new AdvanceContinuation("playlist_music_cross_ref", columns3, foreignKeys3, indices3);
        AdvanceContinuation existing3 = u52a_2.ޑ(connection, "playlist_music_cross_ref");
        if (!expected3.equals(existing3)) {
            return new SettingNavigation("playlist_music_cross_ref(com.github.selbetor.zero.music.core.logic.database.entity.playlist.PlaylistMusicCrossRef).\n Expected:\n" + expected3 + "\n Found:\n" + existing3, false);
        }
        Map columns4 = new LinkedHashMap();
        columns4.put("type", new SortableEntry(1, 1, "type", "INTEGER", (String) null, true));
        Set foreignKeys4 = new LinkedHashSet();
        Set indices4 = new LinkedHashSet();
        indices4.add(new SortableKind("index_play_queue_type", true, DrawableCache.listOf("type"), DrawableCache.listOf("ASC")));
        AdvanceContinuation expected4 = new AdvanceContinuation("play_queue", columns4, foreignKeys4, indices4);
        AdvanceContinuation existing4 = u52a_2.ޑ(connection, "play_queue");
        if (!expected4.equals(existing4)) {
            return new SettingNavigation("play_queue(com.github.selbetor.zero.music.core.logic.database.entity.playqueue.PlayQueue).\n Expected:\n" + expected4 + "\n Found:\n" + existing4, false);
        }
        Map columns5 = new LinkedHashMap();
        columns5.put("type", new SortableEntry(1, 1, "type", "INTEGER", (String) null, true));
        columns5.put("music_id", new SortableEntry(2, 1, "music_id", "TEXT", (String) null, true));
        columns5.put("position", new SortableEntry(0, 1, "position", "INTEGER", (String) null, true));
        Set foreignKeys5 = new LinkedHashSet();
        foreignKeys5.add(new ForeignKey("play_queue", "CASCADE", "NO ACTION", DrawableCache.listOf("type"), DrawableCache.listOf("type")));
        foreignKeys5.add(new ForeignKey("music_info", "NO ACTION", "NO ACTION", DrawableCache.listOf("music_id"), DrawableCache.listOf("file_path_md5")));
        Set indices5 = new LinkedHashSet();
        indices5.add(new SortableKind("index_play_queue_music_cross_ref_type", false, DrawableCache.listOf("type"), DrawableCache.listOf("ASC")));
        indices5.add(new SortableKind("index_play_queue_music_cross_ref_music_id", false, DrawableCache.listOf("music_id"), DrawableCache.listOf("ASC")));
        AdvanceContinuation expected5 = new AdvanceContinuation("play_queue_music_cross_ref", columns5, foreignKeys5, indices5);
        AdvanceContinuation existing5 = u52a_2.ޑ(connection, "play_queue_music_cross_ref");
        if (!expected5.equals(existing5)) {
            return new SettingNavigation("play_queue_music_cross_ref(com.github.selbetor.zero.music.core.logic.database.entity.playqueue.PlayQueueMusicCrossRef).\n Expected:\n" + expected5 + "\n Found:\n" + existing5, false);
        }
        Map columns6 = new LinkedHashMap();
        columns6.put("name", new SortableEntry(0, 1, "name", "TEXT", (String) null, true));
        columns6.put("initial", new SortableEntry(0, 1, "initial", "TEXT", (String) null, true));
        columns6.put("count", new SortableEntry(0, 1, "count", "INTEGER", (String) null, true));
        columns6.put("play_count", new SortableEntry(0, 1, "play_count", "INTEGER", "0", true));
        columns6.put("artist_id", new SortableEntry(1, 1, "artist_id", "INTEGER", (String) null, true));
        Set foreignKeys6 = new LinkedHashSet();
        Set indices6 = new LinkedHashSet();
        indices6.add(new SortableKind("index_artist_artist_id", true, DrawableCache.listOf("artist_id"), DrawableCache.listOf("ASC")));
        AdvanceContinuation expected6 = new AdvanceContinuation("artist", columns6, foreignKeys6, indices6);
        AdvanceContinuation existing6 = u52a_2.ޑ(connection, "artist");
        if (!expected6.equals(existing6)) {
            return new SettingNavigation("artist(com.github.selbetor.zero.music.core.logic.database.entity.artist.Artist).\n Expected:\n" + expected6 + "\n Found:\n" + existing6, false);
        }
        Map columns7 = new LinkedHashMap();
        columns7.put("artist_id", new SortableEntry(1, 1, "artist_id", "INTEGER", (String) null, true));
        columns7.put("music_id", new SortableEntry(2, 1, "music_id", "TEXT", (String) null, true));
        Set foreignKeys7 = new LinkedHashSet();
        foreignKeys7.add(new ForeignKey("artist", "CASCADE", "NO ACTION", DrawableCache.listOf("artist_id"), DrawableCache.listOf("artist_id")));
        foreignKeys7.add(new ForeignKey("music_info", "NO ACTION", "NO ACTION", DrawableCache.listOf("music_id"), DrawableCache.listOf("file_path_md5")));
        Set indices7 = new LinkedHashSet();
        indices7.add(new SortableKind("index_artist_music_cross_ref_artist_id", false, DrawableCache.listOf("artist_id"), DrawableCache.listOf("ASC")));
        indices7.add(new SortableKind("index_artist_music_cross_ref_music_id", false, DrawableCache.listOf("music_id"), DrawableCache.listOf("ASC")));
        AdvanceContinuation expected7 = new AdvanceContinuation("artist_music_cross_ref", columns7, foreignKeys7, indices7);
        AdvanceContinuation existing7 = u52a_2.ޑ(connection, "artist_music_cross_ref");
        if (!expected7.equals(existing7)) {
            return new SettingNavigation("artist_music_cross_ref(com.github.selbetor.zero.music.core.logic.database.entity.artist.ArtistMusicCrossRef).\n Expected:\n" + expected7 + "\n Found:\n" + existing7, false);
        }
        Map columns8 = new LinkedHashMap();
        columns8.put("name", new SortableEntry(0, 1, "name", "TEXT", (String) null, true));
        columns8.put("artist", new SortableEntry(0, 1, "artist", "TEXT", (String) null, true));
        columns8.put("single_music_path", new SortableEntry(0, 1, "single_music_path", "TEXT", (String) null, true));
        columns8.put("initial", new SortableEntry(0, 1, "initial", "TEXT", (String) null, true));
        columns8.put("duration", new SortableEntry(0, 1, "duration", "INTEGER", (String) null, true));
        columns8.put("count", new SortableEntry(0, 1, "count", "INTEGER", (String) null, true));
        columns8.put("play_count", new SortableEntry(0, 1, "play_count", "INTEGER", "0", true));
        columns8.put("album_id", new SortableEntry(1, 1, "album_id", "INTEGER", (String) null, true));
        Set foreignKeys8 = new LinkedHashSet();
        Set indices8 = new LinkedHashSet();
        indices8.add(new SortableKind("index_album_album_id", true, DrawableCache.listOf("album_id"), DrawableCache.listOf("ASC")));
        AdvanceContinuation expected8 = new AdvanceContinuation("album", columns8, foreignKeys8, indices8);
        AdvanceContinuation existing8 = u52a_2.ޑ(connection, "album");
        if (!expected8.equals(existing8)) {
            return new SettingNavigation("album(com.github.selbetor.zero.music.core.logic.database.entity.album.Album).\n Expected:\n" + expected8 + "\n Found:\n" + existing8, false);
        }
        Map columns9 = new LinkedHashMap();
        columns9.put("album_id", new SortableEntry(1, 1, "album_id", "INTEGER", (String) null, true));
        columns9.put("music_id", new SortableEntry(2, 1, "music_id", "TEXT", (String) null, true));
        Set foreignKeys9 = new LinkedHashSet();
        foreignKeys9.add(new ForeignKey("album", "CASCADE", "NO ACTION", DrawableCache.listOf("album_id"), DrawableCache.listOf("album_id")));
        foreignKeys9.add(new ForeignKey("music_info", "NO ACTION", "NO ACTION", DrawableCache.listOf("music_id"), DrawableCache.listOf("file_path_md5")));
        Set indices9 = new LinkedHashSet();
        indices9.add(new SortableKind("index_album_music_cross_ref_album_id", false, DrawableCache.listOf("album_id"), DrawableCache.listOf("ASC")));
        indices9.add(new SortableKind("index_album_music_cross_ref_music_id", false, DrawableCache.listOf("music_id"), DrawableCache.listOf("ASC")));
        AdvanceContinuation expected9 = new AdvanceContinuation("album_music_cross_ref", columns9, foreignKeys9, indices9);
        AdvanceContinuation existing9 = u52a_2.ޑ(connection, "album_music_cross_ref");
        if (!expected9.equals(existing9)) {
            return new SettingNavigation("album_music_cross_ref(com.github.selbetor.zero.music.core.logic.database.entity.album.AlbumMusicCrossRef).\n Expected:\n" + expected9 + "\n Found:\n" + existing9, false);
        }
        Map columns10 = new LinkedHashMap();
        columns10.put("name", new SortableEntry(0, 1, "name", "TEXT", (String) null, true));
        columns10.put("is_file", new SortableEntry(0, 1, "is_file", "INTEGER", (String) null, true));
        columns10.put("file_path", new SortableEntry(0, 1, "file_path", "TEXT", (String) null, true));
        columns10.put("file_path_md5", new SortableEntry(0, 1, "file_path_md5", "TEXT", (String) null, true));
        columns10.put("id", new SortableEntry(1, 1, "id", "INTEGER", (String) null, true));
        Set foreignKeys10 = new LinkedHashSet();
        Set indices10 = new LinkedHashSet();
        indices10.add(new SortableKind("index_Blacklist_file_path_md5", false, DrawableCache.listOf("file_path_md5"), DrawableCache.listOf("ASC")));
        AdvanceContinuation expected10 = new AdvanceContinuation("Blacklist", columns10, foreignKeys10, indices10);
        AdvanceContinuation existing10 = u52a_2.ޑ(connection, "Blacklist");
        if (!expected10.equals(existing10)) {
            return new SettingNavigation("Blacklist(com.github.selbetor.zero.music.core.logic.database.entity.Blacklist).\n Expected:\n" + expected10 + "\n Found:\n" + existing10, false);
        }
        Map columns11 = new LinkedHashMap();
        columns11.put("name", new SortableEntry(0, 1, "name", "TEXT", (String) null, true));
        columns11.put("file_path", new SortableEntry(0, 1, "file_path", "TEXT", (String) null, true));
        columns11.put("file_path_md5", new SortableEntry(0, 1, "file_path_md5", "TEXT", (String) null, true));
        columns11.put("id", new SortableEntry(1, 1, "id", "INTEGER", (String) null, true));
        Set foreignKeys11 = new LinkedHashSet();
        Set indices11 = new LinkedHashSet();
        indices11.add(new SortableKind("index_custom_folder_file_path_md5", false, DrawableCache.listOf("file_path_md5"), DrawableCache.listOf("ASC")));
        AdvanceContinuation expected11 = new AdvanceContinuation("custom_folder", columns11, foreignKeys11, indices11);
        AdvanceContinuation existing11 = u52a_2.ޑ(connection, "custom_folder");
        if (!expected11.equals(existing11)) {
            return new SettingNavigation("custom_folder(com.github.selbetor.zero.music.core.logic.database.entity.CustomFolder).\n Expected:\n" + expected11 + "\n Found:\n" + existing11, false);
        }
        Map columns12 = new LinkedHashMap();
        columns12.put("name", new SortableEntry(0, 1, "name", "TEXT", (String) null, true));
        columns12.put("author", new SortableEntry(0, 1, "author", "TEXT", (String) null, true));
        columns12.put("packageName", new SortableEntry(1, 1, "packageName", "TEXT", (String) null, true));
        columns12.put("version", new SortableEntry(0, 1, "version", "TEXT", (String) null, true));
        columns12.put("versionCode", new SortableEntry(0, 1, "versionCode", "INTEGER", (String) null, true));
        columns12.put("description", new SortableEntry(0, 1, "description", "TEXT", (String) null, true));
        columns12.put("animationMode", new SortableEntry(0, 1, "animationMode", "TEXT", "'scale'", true));
        columns12.put("rippleColor", new SortableEntry(0, 1, "rippleColor", "TEXT", "''", true));
        Set foreignKeys12 = new LinkedHashSet();
        Set indices12 = new LinkedHashSet();
        indices12.add(new SortableKind("index_app_theme_packageName", true, DrawableCache.listOf("packageName"), DrawableCache.listOf("ASC")));
        AdvanceContinuation expected12 = new AdvanceContinuation("app_theme", columns12, foreignKeys12, indices12);
        AdvanceContinuation existing12 = u52a_2.ޑ(connection, "app_theme");
        if (!expected12.equals(existing12)) {
            return new SettingNavigation("app_theme(com.github.selbetor.zero.music.core.logic.database.entity.AppTheme).\n Expected:\n" + expected12 + "\n Found:\n" + existing12, false);
        }
        Map columns13 = new LinkedHashMap();
        columns13.put("date", new SortableEntry(1, 1, "date", "INTEGER", (String) null, true));
        columns13.put("duration", new SortableEntry(0, 1, "duration", "INTEGER", (String) null, true));
        Set foreignKeys13 = new LinkedHashSet();
        Set indices13 = new LinkedHashSet();
        indices13.add(new SortableKind("index_playback_duration_date", true, DrawableCache.listOf("date"), DrawableCache.listOf("ASC")));
        AdvanceContinuation expected13 = new AdvanceContinuation("playback_duration", columns13, foreignKeys13, indices13);
        AdvanceContinuation existing13 = u52a_2.ޑ(connection, "playback_duration");
        if (!expected13.equals(existing13)) {
            return new SettingNavigation("playback_duration(com.github.selbetor.zero.music.core.logic.database.entity.PlayRecord).\n Expected:\n" + expected13 + "\n Found:\n" + existing13, false);
        }
        Map columns14 = new LinkedHashMap();
        columns14.put("music_file_path_md5", new SortableEntry(1, 1, "music_file_path_md5", "TEXT", (String) null, true));
        columns14.put("count", new SortableEntry(0, 1, "count", "INTEGER", "0", true));
        Set foreignKeys14 = new LinkedHashSet();
        foreignKeys14.add(new ForeignKey("music_info", "CASCADE", "NO ACTION", DrawableCache.listOf("music_file_path_md5"), DrawableCache.listOf("file_path_md5")));
        Set indices14 = new LinkedHashSet();
        // play_count declares no index in its CREATE statement, so the expected index set stays
        // empty.
        AdvanceContinuation expected14 = new AdvanceContinuation("play_count", columns14, foreignKeys14, indices14);
        AdvanceContinuation existing14 = u52a_2.ޑ(connection, "play_count");
        if (!expected14.equals(existing14)) {
            return new SettingNavigation("play_count(com.github.selbetor.zero.music.core.logic.database.entity.playcount.PlayCount).\n Expected:\n" + expected14 + "\n Found:\n" + existing14, false);
        }
        Map columns15 = new LinkedHashMap();
        columns15.put("id", new SortableEntry(1, 1, "id", "INTEGER", (String) null, true));
        columns15.put("music_file_path_md5", new SortableEntry(0, 1, "music_file_path_md5", "TEXT", (String) null, true));
        columns15.put("title_snapshot", new SortableEntry(0, 1, "title_snapshot", "TEXT", (String) null, true));
        columns15.put("artist_snapshot", new SortableEntry(0, 1, "artist_snapshot", "TEXT", (String) null, true));
        columns15.put("album_snapshot", new SortableEntry(0, 1, "album_snapshot", "TEXT", (String) null, true));
        columns15.put("duration_ms_snapshot", new SortableEntry(0, 1, "duration_ms_snapshot", "INTEGER", (String) null, true));
        columns15.put("playlist_id", new SortableEntry(0, 1, "playlist_id", "INTEGER", (String) null, false));
        columns15.put("playlist_title_snapshot", new SortableEntry(0, 1, "playlist_title_snapshot", "TEXT", (String) null, false));
        columns15.put("started_at", new SortableEntry(0, 1, "started_at", "INTEGER", (String) null, true));
        columns15.put("ended_at", new SortableEntry(0, 1, "ended_at", "INTEGER", (String) null, true));
        columns15.put("date_key", new SortableEntry(0, 1, "date_key", "INTEGER", (String) null, true));
        columns15.put("listened_ms", new SortableEntry(0, 1, "listened_ms", "INTEGER", (String) null, true));
        columns15.put("start_position_ms", new SortableEntry(0, 1, "start_position_ms", "INTEGER", (String) null, true));
        columns15.put("end_position_ms", new SortableEntry(0, 1, "end_position_ms", "INTEGER", (String) null, true));
        columns15.put("max_position_ms", new SortableEntry(0, 1, "max_position_ms", "INTEGER", (String) null, true));
        columns15.put("counted", new SortableEntry(0, 1, "counted", "INTEGER", (String) null, true));
        columns15.put("completed", new SortableEntry(0, 1, "completed", "INTEGER", (String) null, true));
        Set foreignKeys15 = new LinkedHashSet();
        Set indices15 = new LinkedHashSet();
        indices15.add(new SortableKind("index_playback_record_music_file_path_md5", false, DrawableCache.listOf("music_file_path_md5"), DrawableCache.listOf("ASC")));
        indices15.add(new SortableKind("index_playback_record_date_key", false, DrawableCache.listOf("date_key"), DrawableCache.listOf("ASC")));
        indices15.add(new SortableKind("index_playback_record_started_at", false, DrawableCache.listOf("started_at"), DrawableCache.listOf("ASC")));
        indices15.add(new SortableKind("index_playback_record_counted", false, DrawableCache.listOf("counted"), DrawableCache.listOf("ASC")));
        AdvanceContinuation expected15 = new AdvanceContinuation("playback_record", columns15, foreignKeys15, indices15);
        AdvanceContinuation existing15 = u52a_2.ޑ(connection, "playback_record");
        if (!expected15.equals(existing15)) {
            return new SettingNavigation("playback_record(com.github.selbetor.zero.music.core.logic.database.entity.playback.PlaybackRecord).\n Expected:\n" + expected15 + "\n Found:\n" + existing15, false);
        }
        Map columns16 = new LinkedHashMap();
        columns16.put("label", new SortableEntry(0, 1, "label", "TEXT", (String) null, true));
        columns16.put("levels_json", new SortableEntry(0, 1, "levels_json", "TEXT", (String) null, true));
        columns16.put("created_at", new SortableEntry(0, 1, "created_at", "INTEGER", (String) null, true));
        columns16.put("updated_at", new SortableEntry(0, 1, "updated_at", "INTEGER", (String) null, true));
        columns16.put("id", new SortableEntry(1, 1, "id", "INTEGER", (String) null, true));
        Set foreignKeys16 = new LinkedHashSet();
        Set indices16 = new LinkedHashSet();
        indices16.add(new SortableKind("index_equalizer_profile_label", true, DrawableCache.listOf("label"), DrawableCache.listOf("ASC")));
        AdvanceContinuation expected16 = new AdvanceContinuation("equalizer_profile", columns16, foreignKeys16, indices16);
        AdvanceContinuation existing16 = u52a_2.ޑ(connection, "equalizer_profile");
        if (!expected16.equals(existing16)) {
            return new SettingNavigation("equalizer_profile(com.github.selbetor.zero.music.core.logic.database.entity.EqualizerProfile).\n Expected:\n" + expected16 + "\n Found:\n" + existing16, false);
        }
        return new SettingNavigation((String) null, true);
    }
}
