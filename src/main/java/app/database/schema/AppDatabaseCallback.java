/*
 * Defines a fixed SQLite schema of sixteen tables and hooks it into Room's open sequence.
 * createAllTables builds the tables and their indexes, then stores an identity hash that must
 * equal the first hash given to the constructor. onOpen turns on foreign-key enforcement for each
 * connection and prepares the invalidation tracker. onPreMigrate drops leftover triggers whose
 * names start with one prefix. onValidateSchema rebuilds each table's expected shape and compares
 * it with what the connection reports, stopping at the first table that differs.
 */
package app.database.schema;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;

import com.github.selbetor.zero.music.core.logic.database.AppDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;


import kotlin.text.StringsKt;



import kotlin.jdk7.AutoCloseableKt;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Room drives this delegate: it creates or drops the tables, prepares each opened connection and
 * checks the schema around migrations; each hook below acts only on the connection it is given.
 */
public final class AppDatabaseCallback extends RoomOpenDelegate {
    /**
     * Only onOpen reads this field, to reach its invalidation tracker; every other hook works on
     * the passed connection alone.
     */
    public final AppDatabase_Impl database;

    public AppDatabaseCallback(AppDatabase_Impl appDatabase_Impl) {
        // The first argument is the schema version and the two strings are identity hashes; the
        // first hash is the same literal that createAllTables writes into room_master_table, so a
        // schema change must update both places together along with the version.
        super(25, "6892569642be02c28084dcbfcf07d9a6", "31b140597041d9a683a979fc0edca62f");
        this.database = appDatabase_Impl;
    }

    /**
     * Every statement uses IF NOT EXISTS, so running this against a database where some tables or
     * indexes already exist skips those instead of failing; each index is created right after its
     * table, and the table and index definitions must stay in step with onValidateSchema.
     */
    @Override
    public final void createAllTables(SQLiteConnection connection) {
        // Rows are keyed by the text column file_path_md5, which the cross-reference, play_count
        // and other tables point to as music_id; lufs, peak and dynamicRange are the only nullable
        // columns here, and edit_time is the only one with a default.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `music_info` (`title` TEXT NOT NULL, `artist` TEXT NOT NULL, `album` TEXT NOT NULL, `album_disc` INTEGER NOT NULL, `album_track` INTEGER NOT NULL, `file_path` TEXT NOT NULL, `duration` INTEGER NOT NULL, `add_time` INTEGER NOT NULL, `edit_time` INTEGER NOT NULL DEFAULT 0, `play_count` INTEGER NOT NULL, `title_initial` TEXT NOT NULL, `artist_initial` TEXT NOT NULL, `album_initial` TEXT NOT NULL, `file_type` TEXT NOT NULL, `description` TEXT NOT NULL, `file_size` INTEGER NOT NULL, `genre` TEXT NOT NULL, `genre_id` INTEGER NOT NULL, `file_path_md5` TEXT NOT NULL, `file_md5` TEXT NOT NULL, `lufs` REAL, `peak` REAL, `dynamicRange` REAL, PRIMARY KEY(`file_path_md5`))");
        // This unique index repeats the primary key's uniqueness, but onValidateSchema expects it
        // by name, so dropping it here without changing the expected index set would make
        // validation fail.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_music_info_file_path_md5` ON `music_info` (`file_path_md5`)");
        // playlist_id is an AUTOINCREMENT key, so deleted ids are not reused; the DEFAULT texts
        // such as 'TITLE' and false are compared word for word during validation.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `playlist` (`title` TEXT NOT NULL, `initial` TEXT NOT NULL, `count` INTEGER NOT NULL, `music_sort_type` TEXT NOT NULL DEFAULT 'TITLE', `sort_descend` INTEGER NOT NULL DEFAULT false, `playlist_type` TEXT NOT NULL DEFAULT 'FIXED', `folder_path` TEXT NOT NULL DEFAULT '', `play_count` INTEGER NOT NULL DEFAULT 0, `playlist_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Because this index is unique, inserting a second playlist with a title that already
        // exists violates the constraint.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_playlist_title` ON `playlist` (`title`)");
        // The composite key lets a track appear at most once per playlist. Deleting a playlist
        // removes its rows here through CASCADE, while deleting a music_info row that is still
        // referenced is refused under NO ACTION once foreign keys are on.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `playlist_music_cross_ref` (`playlist_id` INTEGER NOT NULL, `music_id` TEXT NOT NULL, `sort_index` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`playlist_id`, `music_id`), FOREIGN KEY(`playlist_id`) REFERENCES `playlist`(`playlist_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`music_id`) REFERENCES `music_info`(`file_path_md5`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Each foreign-key column gets its own index, so lookups by playlist or by track do not
        // scan the whole table.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_playlist_music_cross_ref_playlist_id` ON `playlist_music_cross_ref` (`playlist_id`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_playlist_music_cross_ref_music_id` ON `playlist_music_cross_ref` (`music_id`)");
        // The queue table holds only its integer key; entries live in play_queue_music_cross_ref
        // and are removed with their queue through CASCADE.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `play_queue` (`type` INTEGER NOT NULL, PRIMARY KEY(`type`))");
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_play_queue_type` ON `play_queue` (`type`)");
        // With the key (type, music_id) a track can sit in a given queue only once; its order
        // comes from position, which is not part of the key and has no default.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `play_queue_music_cross_ref` (`type` INTEGER NOT NULL, `music_id` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`type`, `music_id`), FOREIGN KEY(`type`) REFERENCES `play_queue`(`type`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`music_id`) REFERENCES `music_info`(`file_path_md5`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_play_queue_music_cross_ref_type` ON `play_queue_music_cross_ref` (`type`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_play_queue_music_cross_ref_music_id` ON `play_queue_music_cross_ref` (`music_id`)");
        // Only artist_id is unique; name has no index, so two rows may carry the same name.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `artist` (`name` TEXT NOT NULL, `initial` TEXT NOT NULL, `count` INTEGER NOT NULL, `play_count` INTEGER NOT NULL DEFAULT 0, `artist_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Like the other *_id indexes, this unique index covers the primary key column and must
        // stay here because validation expects it.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_artist_artist_id` ON `artist` (`artist_id`)");
        // Same pattern as the playlist cross reference: deleting an artist cascades to its links,
        // while a linked music_info row cannot be deleted while the link exists.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `artist_music_cross_ref` (`artist_id` INTEGER NOT NULL, `music_id` TEXT NOT NULL, PRIMARY KEY(`artist_id`, `music_id`), FOREIGN KEY(`artist_id`) REFERENCES `artist`(`artist_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`music_id`) REFERENCES `music_info`(`file_path_md5`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_artist_music_cross_ref_artist_id` ON `artist_music_cross_ref` (`artist_id`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_artist_music_cross_ref_music_id` ON `artist_music_cross_ref` (`music_id`)");
        // album has no foreign key to music_info; single_music_path is plain text, so deleting a
        // track does not touch album rows.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `album` (`name` TEXT NOT NULL, `artist` TEXT NOT NULL, `single_music_path` TEXT NOT NULL, `initial` TEXT NOT NULL, `duration` INTEGER NOT NULL, `count` INTEGER NOT NULL, `play_count` INTEGER NOT NULL DEFAULT 0, `album_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_album_album_id` ON `album` (`album_id`)");
        // Album links follow the artist pattern: CASCADE from album, NO ACTION toward music_info.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `album_music_cross_ref` (`album_id` INTEGER NOT NULL, `music_id` TEXT NOT NULL, PRIMARY KEY(`album_id`, `music_id`), FOREIGN KEY(`album_id`) REFERENCES `album`(`album_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`music_id`) REFERENCES `music_info`(`file_path_md5`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_album_music_cross_ref_album_id` ON `album_music_cross_ref` (`album_id`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_album_music_cross_ref_music_id` ON `album_music_cross_ref` (`music_id`)");
        // The index on file_path_md5 is not unique, so the same path may be listed more than once;
        // rows are told apart only by the AUTOINCREMENT id.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Blacklist` (`name` TEXT NOT NULL, `is_file` INTEGER NOT NULL, `file_path` TEXT NOT NULL, `file_path_md5` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_Blacklist_file_path_md5` ON `Blacklist` (`file_path_md5`)");
        // custom_folder mirrors Blacklist without is_file: a non-unique path hash plus an
        // AUTOINCREMENT id.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `custom_folder` (`name` TEXT NOT NULL, `file_path` TEXT NOT NULL, `file_path_md5` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_custom_folder_file_path_md5` ON `custom_folder` (`file_path_md5`)");
        // packageName is both the primary key and the target of a unique index; animationMode and
        // rippleColor get defaults, so inserts may leave them out.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `app_theme` (`name` TEXT NOT NULL, `author` TEXT NOT NULL, `packageName` TEXT NOT NULL, `version` TEXT NOT NULL, `versionCode` INTEGER NOT NULL, `description` TEXT NOT NULL, `animationMode` TEXT NOT NULL DEFAULT 'scale', `rippleColor` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`packageName`))");
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_app_theme_packageName` ON `app_theme` (`packageName`)");
        // One row per date value; writing a second row for the same date violates the key.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `playback_duration` (`date` INTEGER NOT NULL, `duration` INTEGER NOT NULL, PRIMARY KEY(`date`))");
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_playback_duration_date` ON `playback_duration` (`date`)");
        // Deleting a music_info row deletes its count row through CASCADE; this table has no index
        // beyond its key, which matches the empty index set expected in validation.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `play_count` (`music_file_path_md5` TEXT NOT NULL, `count` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`music_file_path_md5`), FOREIGN KEY(`music_file_path_md5`) REFERENCES `music_info`(`file_path_md5`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // playback_record declares no foreign keys, so its rows stay after the track or playlist
        // they name is deleted; the *_snapshot columns hold copies of the details at the time of
        // play, and playlist_id and playlist_title_snapshot may be null.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `playback_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `music_file_path_md5` TEXT NOT NULL, `title_snapshot` TEXT NOT NULL, `artist_snapshot` TEXT NOT NULL, `album_snapshot` TEXT NOT NULL, `duration_ms_snapshot` INTEGER NOT NULL, `playlist_id` INTEGER, `playlist_title_snapshot` TEXT, `started_at` INTEGER NOT NULL, `ended_at` INTEGER NOT NULL, `date_key` INTEGER NOT NULL, `listened_ms` INTEGER NOT NULL, `start_position_ms` INTEGER NOT NULL, `end_position_ms` INTEGER NOT NULL, `max_position_ms` INTEGER NOT NULL, `counted` INTEGER NOT NULL, `completed` INTEGER NOT NULL)");
        // These four non-unique indexes speed up filtering by track, date_key, start time and the
        // counted flag; all four are listed again in validation.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_playback_record_music_file_path_md5` ON `playback_record` (`music_file_path_md5`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_playback_record_date_key` ON `playback_record` (`date_key`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_playback_record_started_at` ON `playback_record` (`started_at`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_playback_record_counted` ON `playback_record` (`counted`)");
        // label must be unique across profiles; levels_json is stored as plain text and is not
        // parsed here.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `equalizer_profile` (`label` TEXT NOT NULL, `levels_json` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_equalizer_profile_label` ON `equalizer_profile` (`label`)");
        // room_master_table is not among the sixteen app tables: dropAllTables leaves it alone and
        // onValidateSchema does not check it.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps a single row, so running this again overwrites
        // the stored hash instead of adding a second row.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6892569642be02c28084dcbfcf07d9a6')");
    }

    /**
     * Drops the same sixteen tables that createAllTables builds; SQLite removes each table's
     * indexes with it, and IF EXISTS keeps a missing table from raising an error.
     * room_master_table is not dropped here.
     */
    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `music_info`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `playlist`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `playlist_music_cross_ref`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `play_queue`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `play_queue_music_cross_ref`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `artist`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `artist_music_cross_ref`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `album`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `album_music_cross_ref`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Blacklist`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `custom_folder`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `app_theme`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `playback_duration`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `play_count`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `playback_record`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `equalizer_profile`");
    }

    /**
     * Nothing runs after creation, so a new database holds empty tables apart from the
     * room_master_table row.
     */
    @Override
    public final void onCreate(SQLiteConnection connection) {
    }

    /**
     * SQLite keeps foreign-key enforcement off by default and sets it per connection, so it is
     * switched on at every open; without it the CASCADE and NO ACTION clauses in the schema are
     * not applied.
     */
    @Override
    public final void onOpen(SQLiteConnection connection) {
        SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
        // Prepares the connection for the invalidation tracker: under query_only nothing is
        // written; otherwise temp_store and recursive_triggers are set, the temporary
        // room_table_modification_log is created afresh and the tracker's triggers are marked for
        // a new sync.
        this.database.getInvalidationTracker().internalInit$room_runtime(connection);
    }

    /**
     * Nothing runs after migrations; validation happens in onValidateSchema.
     */
    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
    }

    /**
     * Reads every trigger name first and closes the statement, and only then issues DROP TRIGGER,
     * so the schema is not changed while the query over sqlite_master is still being stepped.
     */
    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        // Names are collected in a list builder and read back only after the statement is closed.
        List triggerNames = CollectionsKt.createListBuilder();
        SQLiteStatement statement = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            // step returns true once per result row; column 0 is the only selected column, the
            // trigger name.
            while (statement.step()) {
                triggerNames.add(statement.getText(0));
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                AutoCloseableKt.closeFinally(statement, e);
            }
        }
        // On the normal path the statement is closed with no cause, and a failure in close
        // propagates directly.
        AutoCloseableKt.closeFinally(statement, null);
        // build turns the builder into a plain list, and the iterator starts at index 0, so names
        // are visited in the order SQLite returned them.
        ListIterator iterator = CollectionsKt.build(triggerNames).listIterator(0);
        while (iterator.hasNext()) {
            String name = (String) iterator.next();
            // The prefix check is case-sensitive because ignoreCase is false: a trigger named
            // room_fts_content_sync_x matches, while one named my_trigger is kept.
            if (StringsKt.startsWith(name, "room_fts_content_sync_", false)) {
                // The name is appended without quoting and IF EXISTS keeps a name that is already
                // gone from raising an error.
                SQLite.execSQL(connection, "DROP TRIGGER IF EXISTS " + name);
            }
        }
    }

    /**
     * Checks the sixteen tables in the order they are created. For each one it builds the expected
     * TableInfo from a column map, a foreign-key set and an index set, reads the real table
     * through TableInfo.Companion.read, and compares the two. The first mismatch returns a failed
     * result whose message prints both, so later tables are not checked. Only when all sixteen
     * match is a valid result returned.
     */
    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        // A LinkedHashMap keeps columns in insertion order, which is the order they appear in the
        // printed Expected text.
        Map columns = new LinkedHashMap();
        // In each Column the number after the flag is the column's position in the primary key, with
        // 0 meaning not part of it. The flag mirrors NOT NULL. For example, in
        // playlist_music_cross_ref playlist_id is 1 and music_id is 2, matching PRIMARY
        // KEY(`playlist_id`, `music_id`). lufs below is false because that column is declared REAL
        // without NOT NULL.
        columns.put("title", new TableInfo.Column("title", "TEXT", true, 0, (String) null, 1));
        columns.put("artist", new TableInfo.Column("artist", "TEXT", true, 0, (String) null, 1));
        columns.put("album", new TableInfo.Column("album", "TEXT", true, 0, (String) null, 1));
        columns.put("album_disc", new TableInfo.Column("album_disc", "INTEGER", true, 0, (String) null, 1));
        columns.put("album_track", new TableInfo.Column("album_track", "INTEGER", true, 0, (String) null, 1));
        columns.put("file_path", new TableInfo.Column("file_path", "TEXT", true, 0, (String) null, 1));
        columns.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, (String) null, 1));
        columns.put("add_time", new TableInfo.Column("add_time", "INTEGER", true, 0, (String) null, 1));
        // The default is the literal text 0, which matches DEFAULT 0 in the CREATE statement; a
        // change to either default text must be made in both places.
        columns.put("edit_time", new TableInfo.Column("edit_time", "INTEGER", true, 0, "0", 1));
        columns.put("play_count", new TableInfo.Column("play_count", "INTEGER", true, 0, (String) null, 1));
        columns.put("title_initial", new TableInfo.Column("title_initial", "TEXT", true, 0, (String) null, 1));
        columns.put("artist_initial", new TableInfo.Column("artist_initial", "TEXT", true, 0, (String) null, 1));
        columns.put("album_initial", new TableInfo.Column("album_initial", "TEXT", true, 0, (String) null, 1));
        columns.put("file_type", new TableInfo.Column("file_type", "TEXT", true, 0, (String) null, 1));
        columns.put("description", new TableInfo.Column("description", "TEXT", true, 0, (String) null, 1));
        columns.put("file_size", new TableInfo.Column("file_size", "INTEGER", true, 0, (String) null, 1));
        columns.put("genre", new TableInfo.Column("genre", "TEXT", true, 0, (String) null, 1));
        columns.put("genre_id", new TableInfo.Column("genre_id", "INTEGER", true, 0, (String) null, 1));
        columns.put("file_path_md5", new TableInfo.Column("file_path_md5", "TEXT", true, 1, (String) null, 1));
        columns.put("file_md5", new TableInfo.Column("file_md5", "TEXT", true, 0, (String) null, 1));
        columns.put("lufs", new TableInfo.Column("lufs", "REAL", false, 0, (String) null, 1));
        columns.put("peak", new TableInfo.Column("peak", "REAL", false, 0, (String) null, 1));
        columns.put("dynamicRange", new TableInfo.Column("dynamicRange", "REAL", false, 0, (String) null, 1));
        // An empty set means music_info is expected to have no foreign keys; a table that had one
        // would fail the comparison.
        Set foreignKeys = new LinkedHashSet();
        Set indices = new LinkedHashSet();
        // true marks the index as unique, and the order list gives ASC for its single column,
        // matching the plain CREATE UNIQUE INDEX above.
        indices.add(new TableInfo.Index("index_music_info_file_path_md5", true, CollectionsKt.listOf("file_path_md5"), CollectionsKt.listOf("ASC")));
        TableInfo expected = new TableInfo("music_info", columns, foreignKeys, indices);
        TableInfo existing = TableInfo.Companion.read(connection, "music_info");
        // A mismatch in any column, foreign key or index makes the tables unequal; the failure
        // text names the table and shows Expected and Found.
        if (!expected.equals(existing)) {
            return new RoomOpenDelegate.ValidationResult(false, "music_info(com.github.selbetor.zero.music.core.logic.database.entity.MusicInfo).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        Map columns2 = new LinkedHashMap();
        columns2.put("title", new TableInfo.Column("title", "TEXT", true, 0, (String) null, 1));
        columns2.put("initial", new TableInfo.Column("initial", "TEXT", true, 0, (String) null, 1));
        columns2.put("count", new TableInfo.Column("count", "INTEGER", true, 0, (String) null, 1));
        // Defaults are kept with their SQL quotes, 'TITLE' rather than TITLE, matching the DDL
        // text.
        columns2.put("music_sort_type", new TableInfo.Column("music_sort_type", "TEXT", true, 0, "'TITLE'", 1));
        // The default is the bare word false, exactly as written in the CREATE statement.
        columns2.put("sort_descend", new TableInfo.Column("sort_descend", "INTEGER", true, 0, "false", 1));
        columns2.put("playlist_type", new TableInfo.Column("playlist_type", "TEXT", true, 0, "'FIXED'", 1));
        columns2.put("folder_path", new TableInfo.Column("folder_path", "TEXT", true, 0, "''", 1));
        columns2.put("play_count", new TableInfo.Column("play_count", "INTEGER", true, 0, "0", 1));
        columns2.put("playlist_id", new TableInfo.Column("playlist_id", "INTEGER", true, 1, (String) null, 1));
        Set foreignKeys2 = new LinkedHashSet();
        Set indices2 = new LinkedHashSet();
        indices2.add(new TableInfo.Index("index_playlist_title", true, CollectionsKt.listOf("title"), CollectionsKt.listOf("ASC")));
        TableInfo expected2 = new TableInfo("playlist", columns2, foreignKeys2, indices2);
        TableInfo existing2 = TableInfo.Companion.read(connection, "playlist");
        if (!expected2.equals(existing2)) {
            return new RoomOpenDelegate.ValidationResult(false, "playlist(com.github.selbetor.zero.music.core.logic.database.entity.playlist.Playlist).\n Expected:\n" + expected2 + "\n Found:\n" + existing2);
        }
        Map columns3 = new LinkedHashMap();
        columns3.put("playlist_id", new TableInfo.Column("playlist_id", "INTEGER", true, 1, (String) null, 1));
        columns3.put("music_id", new TableInfo.Column("music_id", "TEXT", true, 2, (String) null, 1));
        columns3.put("sort_index", new TableInfo.Column("sort_index", "INTEGER", true, 0, "0", 1));
        Set foreignKeys3 = new LinkedHashSet();
        // Arguments are the referenced table, the ON DELETE action, the ON UPDATE action, the
        // local columns and the referenced columns, so CASCADE here matches ON DELETE CASCADE on
        // playlist_id.
        foreignKeys3.add(new TableInfo.ForeignKey("playlist", "CASCADE", "NO ACTION", CollectionsKt.listOf("playlist_id"), CollectionsKt.listOf("playlist_id")));
        // For music_id both actions are NO ACTION, matching the clause that points at
        // music_info.file_path_md5.
        foreignKeys3.add(new TableInfo.ForeignKey("music_info", "NO ACTION", "NO ACTION", CollectionsKt.listOf("music_id"), CollectionsKt.listOf("file_path_md5")));
        Set indices3 = new LinkedHashSet();
        // false marks these indexes as non-unique, matching CREATE INDEX without UNIQUE.
        indices3.add(new TableInfo.Index("index_playlist_music_cross_ref_playlist_id", false, CollectionsKt.listOf("playlist_id"), CollectionsKt.listOf("ASC")));
        indices3.add(new TableInfo.Index("index_playlist_music_cross_ref_music_id", false, CollectionsKt.listOf("music_id"), CollectionsKt.listOf("ASC")));
        TableInfo expected3 = new TableInfo("playlist_music_cross_ref", columns3, foreignKeys3, indices3);
        TableInfo existing3 = TableInfo.Companion.read(connection, "playlist_music_cross_ref");
        if (!expected3.equals(existing3)) {
            return new RoomOpenDelegate.ValidationResult(false, "playlist_music_cross_ref(com.github.selbetor.zero.music.core.logic.database.entity.playlist.PlaylistMusicCrossRef).\n Expected:\n" + expected3 + "\n Found:\n" + existing3);
        }
        Map columns4 = new LinkedHashMap();
        // play_queue is expected to have exactly this one column, which is also the whole primary
        // key.
        columns4.put("type", new TableInfo.Column("type", "INTEGER", true, 1, (String) null, 1));
        Set foreignKeys4 = new LinkedHashSet();
        Set indices4 = new LinkedHashSet();
        indices4.add(new TableInfo.Index("index_play_queue_type", true, CollectionsKt.listOf("type"), CollectionsKt.listOf("ASC")));
        TableInfo expected4 = new TableInfo("play_queue", columns4, foreignKeys4, indices4);
        TableInfo existing4 = TableInfo.Companion.read(connection, "play_queue");
        if (!expected4.equals(existing4)) {
            return new RoomOpenDelegate.ValidationResult(false, "play_queue(com.github.selbetor.zero.music.core.logic.database.entity.playqueue.PlayQueue).\n Expected:\n" + expected4 + "\n Found:\n" + existing4);
        }
        Map columns5 = new LinkedHashMap();
        columns5.put("type", new TableInfo.Column("type", "INTEGER", true, 1, (String) null, 1));
        columns5.put("music_id", new TableInfo.Column("music_id", "TEXT", true, 2, (String) null, 1));
        columns5.put("position", new TableInfo.Column("position", "INTEGER", true, 0, (String) null, 1));
        Set foreignKeys5 = new LinkedHashSet();
        // Deleting a queue row cascades to its entries; updates do nothing.
        foreignKeys5.add(new TableInfo.ForeignKey("play_queue", "CASCADE", "NO ACTION", CollectionsKt.listOf("type"), CollectionsKt.listOf("type")));
        foreignKeys5.add(new TableInfo.ForeignKey("music_info", "NO ACTION", "NO ACTION", CollectionsKt.listOf("music_id"), CollectionsKt.listOf("file_path_md5")));
        Set indices5 = new LinkedHashSet();
        indices5.add(new TableInfo.Index("index_play_queue_music_cross_ref_type", false, CollectionsKt.listOf("type"), CollectionsKt.listOf("ASC")));
        indices5.add(new TableInfo.Index("index_play_queue_music_cross_ref_music_id", false, CollectionsKt.listOf("music_id"), CollectionsKt.listOf("ASC")));
        TableInfo expected5 = new TableInfo("play_queue_music_cross_ref", columns5, foreignKeys5, indices5);
        TableInfo existing5 = TableInfo.Companion.read(connection, "play_queue_music_cross_ref");
        if (!expected5.equals(existing5)) {
            return new RoomOpenDelegate.ValidationResult(false, "play_queue_music_cross_ref(com.github.selbetor.zero.music.core.logic.database.entity.playqueue.PlayQueueMusicCrossRef).\n Expected:\n" + expected5 + "\n Found:\n" + existing5);
        }
        Map columns6 = new LinkedHashMap();
        columns6.put("name", new TableInfo.Column("name", "TEXT", true, 0, (String) null, 1));
        columns6.put("initial", new TableInfo.Column("initial", "TEXT", true, 0, (String) null, 1));
        columns6.put("count", new TableInfo.Column("count", "INTEGER", true, 0, (String) null, 1));
        columns6.put("play_count", new TableInfo.Column("play_count", "INTEGER", true, 0, "0", 1));
        // artist_id is the single key column, so its key position is 1.
        columns6.put("artist_id", new TableInfo.Column("artist_id", "INTEGER", true, 1, (String) null, 1));
        Set foreignKeys6 = new LinkedHashSet();
        Set indices6 = new LinkedHashSet();
        indices6.add(new TableInfo.Index("index_artist_artist_id", true, CollectionsKt.listOf("artist_id"), CollectionsKt.listOf("ASC")));
        TableInfo expected6 = new TableInfo("artist", columns6, foreignKeys6, indices6);
        TableInfo existing6 = TableInfo.Companion.read(connection, "artist");
        if (!expected6.equals(existing6)) {
            return new RoomOpenDelegate.ValidationResult(false, "artist(com.github.selbetor.zero.music.core.logic.database.entity.artist.Artist).\n Expected:\n" + expected6 + "\n Found:\n" + existing6);
        }
        Map columns7 = new LinkedHashMap();
        // Both columns are in the key: artist_id first, music_id second, in the same order as
        // PRIMARY KEY(artist_id, music_id).
        columns7.put("artist_id", new TableInfo.Column("artist_id", "INTEGER", true, 1, (String) null, 1));
        columns7.put("music_id", new TableInfo.Column("music_id", "TEXT", true, 2, (String) null, 1));
        Set foreignKeys7 = new LinkedHashSet();
        foreignKeys7.add(new TableInfo.ForeignKey("artist", "CASCADE", "NO ACTION", CollectionsKt.listOf("artist_id"), CollectionsKt.listOf("artist_id")));
        foreignKeys7.add(new TableInfo.ForeignKey("music_info", "NO ACTION", "NO ACTION", CollectionsKt.listOf("music_id"), CollectionsKt.listOf("file_path_md5")));
        Set indices7 = new LinkedHashSet();
        indices7.add(new TableInfo.Index("index_artist_music_cross_ref_artist_id", false, CollectionsKt.listOf("artist_id"), CollectionsKt.listOf("ASC")));
        indices7.add(new TableInfo.Index("index_artist_music_cross_ref_music_id", false, CollectionsKt.listOf("music_id"), CollectionsKt.listOf("ASC")));
        TableInfo expected7 = new TableInfo("artist_music_cross_ref", columns7, foreignKeys7, indices7);
        TableInfo existing7 = TableInfo.Companion.read(connection, "artist_music_cross_ref");
        if (!expected7.equals(existing7)) {
            return new RoomOpenDelegate.ValidationResult(false, "artist_music_cross_ref(com.github.selbetor.zero.music.core.logic.database.entity.artist.ArtistMusicCrossRef).\n Expected:\n" + expected7 + "\n Found:\n" + existing7);
        }
        Map columns8 = new LinkedHashMap();
        columns8.put("name", new TableInfo.Column("name", "TEXT", true, 0, (String) null, 1));
        columns8.put("artist", new TableInfo.Column("artist", "TEXT", true, 0, (String) null, 1));
        // single_music_path is a required text column with no default and no link to music_info.
        columns8.put("single_music_path", new TableInfo.Column("single_music_path", "TEXT", true, 0, (String) null, 1));
        columns8.put("initial", new TableInfo.Column("initial", "TEXT", true, 0, (String) null, 1));
        columns8.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, (String) null, 1));
        columns8.put("count", new TableInfo.Column("count", "INTEGER", true, 0, (String) null, 1));
        columns8.put("play_count", new TableInfo.Column("play_count", "INTEGER", true, 0, "0", 1));
        columns8.put("album_id", new TableInfo.Column("album_id", "INTEGER", true, 1, (String) null, 1));
        Set foreignKeys8 = new LinkedHashSet();
        Set indices8 = new LinkedHashSet();
        indices8.add(new TableInfo.Index("index_album_album_id", true, CollectionsKt.listOf("album_id"), CollectionsKt.listOf("ASC")));
        TableInfo expected8 = new TableInfo("album", columns8, foreignKeys8, indices8);
        TableInfo existing8 = TableInfo.Companion.read(connection, "album");
        if (!expected8.equals(existing8)) {
            return new RoomOpenDelegate.ValidationResult(false, "album(com.github.selbetor.zero.music.core.logic.database.entity.album.Album).\n Expected:\n" + expected8 + "\n Found:\n" + existing8);
        }
        Map columns9 = new LinkedHashMap();
        columns9.put("album_id", new TableInfo.Column("album_id", "INTEGER", true, 1, (String) null, 1));
        columns9.put("music_id", new TableInfo.Column("music_id", "TEXT", true, 2, (String) null, 1));
        Set foreignKeys9 = new LinkedHashSet();
        // Album links cascade on album deletion and take no action on music_info, mirroring the
        // artist case.
        foreignKeys9.add(new TableInfo.ForeignKey("album", "CASCADE", "NO ACTION", CollectionsKt.listOf("album_id"), CollectionsKt.listOf("album_id")));
        foreignKeys9.add(new TableInfo.ForeignKey("music_info", "NO ACTION", "NO ACTION", CollectionsKt.listOf("music_id"), CollectionsKt.listOf("file_path_md5")));
        Set indices9 = new LinkedHashSet();
        indices9.add(new TableInfo.Index("index_album_music_cross_ref_album_id", false, CollectionsKt.listOf("album_id"), CollectionsKt.listOf("ASC")));
        indices9.add(new TableInfo.Index("index_album_music_cross_ref_music_id", false, CollectionsKt.listOf("music_id"), CollectionsKt.listOf("ASC")));
        TableInfo expected9 = new TableInfo("album_music_cross_ref", columns9, foreignKeys9, indices9);
        TableInfo existing9 = TableInfo.Companion.read(connection, "album_music_cross_ref");
        if (!expected9.equals(existing9)) {
            return new RoomOpenDelegate.ValidationResult(false, "album_music_cross_ref(com.github.selbetor.zero.music.core.logic.database.entity.album.AlbumMusicCrossRef).\n Expected:\n" + expected9 + "\n Found:\n" + existing9);
        }
        Map columns10 = new LinkedHashMap();
        columns10.put("name", new TableInfo.Column("name", "TEXT", true, 0, (String) null, 1));
        columns10.put("is_file", new TableInfo.Column("is_file", "INTEGER", true, 0, (String) null, 1));
        columns10.put("file_path", new TableInfo.Column("file_path", "TEXT", true, 0, (String) null, 1));
        // Here file_path_md5 is not part of the key, so its position is 0, unlike in music_info
        // where it is 1.
        columns10.put("file_path_md5", new TableInfo.Column("file_path_md5", "TEXT", true, 0, (String) null, 1));
        columns10.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String) null, 1));
        Set foreignKeys10 = new LinkedHashSet();
        Set indices10 = new LinkedHashSet();
        // The Blacklist index must be expected as non-unique; marking it unique here would no
        // longer match the table.
        indices10.add(new TableInfo.Index("index_Blacklist_file_path_md5", false, CollectionsKt.listOf("file_path_md5"), CollectionsKt.listOf("ASC")));
        TableInfo expected10 = new TableInfo("Blacklist", columns10, foreignKeys10, indices10);
        TableInfo existing10 = TableInfo.Companion.read(connection, "Blacklist");
        if (!expected10.equals(existing10)) {
            return new RoomOpenDelegate.ValidationResult(false, "Blacklist(com.github.selbetor.zero.music.core.logic.database.entity.Blacklist).\n Expected:\n" + expected10 + "\n Found:\n" + existing10);
        }
        Map columns11 = new LinkedHashMap();
        columns11.put("name", new TableInfo.Column("name", "TEXT", true, 0, (String) null, 1));
        columns11.put("file_path", new TableInfo.Column("file_path", "TEXT", true, 0, (String) null, 1));
        // custom_folder expects the same path-hash column and non-unique index as Blacklist.
        columns11.put("file_path_md5", new TableInfo.Column("file_path_md5", "TEXT", true, 0, (String) null, 1));
        columns11.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String) null, 1));
        Set foreignKeys11 = new LinkedHashSet();
        Set indices11 = new LinkedHashSet();
        indices11.add(new TableInfo.Index("index_custom_folder_file_path_md5", false, CollectionsKt.listOf("file_path_md5"), CollectionsKt.listOf("ASC")));
        TableInfo expected11 = new TableInfo("custom_folder", columns11, foreignKeys11, indices11);
        TableInfo existing11 = TableInfo.Companion.read(connection, "custom_folder");
        if (!expected11.equals(existing11)) {
            return new RoomOpenDelegate.ValidationResult(false, "custom_folder(com.github.selbetor.zero.music.core.logic.database.entity.CustomFolder).\n Expected:\n" + expected11 + "\n Found:\n" + existing11);
        }
        Map columns12 = new LinkedHashMap();
        columns12.put("name", new TableInfo.Column("name", "TEXT", true, 0, (String) null, 1));
        columns12.put("author", new TableInfo.Column("author", "TEXT", true, 0, (String) null, 1));
        // packageName is the only key column in app_theme, so its position is 1.
        columns12.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 1, (String) null, 1));
        columns12.put("version", new TableInfo.Column("version", "TEXT", true, 0, (String) null, 1));
        columns12.put("versionCode", new TableInfo.Column("versionCode", "INTEGER", true, 0, (String) null, 1));
        columns12.put("description", new TableInfo.Column("description", "TEXT", true, 0, (String) null, 1));
        // animationMode and rippleColor must keep their defaults 'scale' and '' written with
        // quotes, as in the DDL.
        columns12.put("animationMode", new TableInfo.Column("animationMode", "TEXT", true, 0, "'scale'", 1));
        columns12.put("rippleColor", new TableInfo.Column("rippleColor", "TEXT", true, 0, "''", 1));
        Set foreignKeys12 = new LinkedHashSet();
        Set indices12 = new LinkedHashSet();
        indices12.add(new TableInfo.Index("index_app_theme_packageName", true, CollectionsKt.listOf("packageName"), CollectionsKt.listOf("ASC")));
        TableInfo expected12 = new TableInfo("app_theme", columns12, foreignKeys12, indices12);
        TableInfo existing12 = TableInfo.Companion.read(connection, "app_theme");
        if (!expected12.equals(existing12)) {
            return new RoomOpenDelegate.ValidationResult(false, "app_theme(com.github.selbetor.zero.music.core.logic.database.entity.AppTheme).\n Expected:\n" + expected12 + "\n Found:\n" + existing12);
        }
        Map columns13 = new LinkedHashMap();
        // date is the whole key of playback_duration, and the unique index below covers it again.
        columns13.put("date", new TableInfo.Column("date", "INTEGER", true, 1, (String) null, 1));
        columns13.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, (String) null, 1));
        Set foreignKeys13 = new LinkedHashSet();
        Set indices13 = new LinkedHashSet();
        indices13.add(new TableInfo.Index("index_playback_duration_date", true, CollectionsKt.listOf("date"), CollectionsKt.listOf("ASC")));
        TableInfo expected13 = new TableInfo("playback_duration", columns13, foreignKeys13, indices13);
        TableInfo existing13 = TableInfo.Companion.read(connection, "playback_duration");
        if (!expected13.equals(existing13)) {
            return new RoomOpenDelegate.ValidationResult(false, "playback_duration(com.github.selbetor.zero.music.core.logic.database.entity.PlayRecord).\n Expected:\n" + expected13 + "\n Found:\n" + existing13);
        }
        Map columns14 = new LinkedHashMap();
        columns14.put("music_file_path_md5", new TableInfo.Column("music_file_path_md5", "TEXT", true, 1, (String) null, 1));
        // count defaults to 0 here as in the CREATE statement.
        columns14.put("count", new TableInfo.Column("count", "INTEGER", true, 0, "0", 1));
        Set foreignKeys14 = new LinkedHashSet();
        // CASCADE on delete means removing a track also removes its count row.
        foreignKeys14.add(new TableInfo.ForeignKey("music_info", "CASCADE", "NO ACTION", CollectionsKt.listOf("music_file_path_md5"), CollectionsKt.listOf("file_path_md5")));
        // play_count is expected to have no indexes; adding one to the CREATE statement without
        // adding it here would make validation fail.
        Set indices14 = new LinkedHashSet();
        TableInfo expected14 = new TableInfo("play_count", columns14, foreignKeys14, indices14);
        TableInfo existing14 = TableInfo.Companion.read(connection, "play_count");
        if (!expected14.equals(existing14)) {
            return new RoomOpenDelegate.ValidationResult(false, "play_count(com.github.selbetor.zero.music.core.logic.database.entity.playcount.PlayCount).\n Expected:\n" + expected14 + "\n Found:\n" + existing14);
        }
        Map columns15 = new LinkedHashMap();
        columns15.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String) null, 1));
        columns15.put("music_file_path_md5", new TableInfo.Column("music_file_path_md5", "TEXT", true, 0, (String) null, 1));
        columns15.put("title_snapshot", new TableInfo.Column("title_snapshot", "TEXT", true, 0, (String) null, 1));
        columns15.put("artist_snapshot", new TableInfo.Column("artist_snapshot", "TEXT", true, 0, (String) null, 1));
        columns15.put("album_snapshot", new TableInfo.Column("album_snapshot", "TEXT", true, 0, (String) null, 1));
        columns15.put("duration_ms_snapshot", new TableInfo.Column("duration_ms_snapshot", "INTEGER", true, 0, (String) null, 1));
        // playlist_id and playlist_title_snapshot are the only nullable columns, matching their
        // declarations without NOT NULL.
        columns15.put("playlist_id", new TableInfo.Column("playlist_id", "INTEGER", false, 0, (String) null, 1));
        columns15.put("playlist_title_snapshot", new TableInfo.Column("playlist_title_snapshot", "TEXT", false, 0, (String) null, 1));
        columns15.put("started_at", new TableInfo.Column("started_at", "INTEGER", true, 0, (String) null, 1));
        columns15.put("ended_at", new TableInfo.Column("ended_at", "INTEGER", true, 0, (String) null, 1));
        columns15.put("date_key", new TableInfo.Column("date_key", "INTEGER", true, 0, (String) null, 1));
        columns15.put("listened_ms", new TableInfo.Column("listened_ms", "INTEGER", true, 0, (String) null, 1));
        columns15.put("start_position_ms", new TableInfo.Column("start_position_ms", "INTEGER", true, 0, (String) null, 1));
        columns15.put("end_position_ms", new TableInfo.Column("end_position_ms", "INTEGER", true, 0, (String) null, 1));
        columns15.put("max_position_ms", new TableInfo.Column("max_position_ms", "INTEGER", true, 0, (String) null, 1));
        columns15.put("counted", new TableInfo.Column("counted", "INTEGER", true, 0, (String) null, 1));
        columns15.put("completed", new TableInfo.Column("completed", "INTEGER", true, 0, (String) null, 1));
        // No foreign keys are expected, so playback_record rows are not tied to music_info or
        // playlist.
        Set foreignKeys15 = new LinkedHashSet();
        Set indices15 = new LinkedHashSet();
        // All four indexes must be listed, each non-unique with ascending order; a missing one
        // makes the sets unequal.
        indices15.add(new TableInfo.Index("index_playback_record_music_file_path_md5", false, CollectionsKt.listOf("music_file_path_md5"), CollectionsKt.listOf("ASC")));
        indices15.add(new TableInfo.Index("index_playback_record_date_key", false, CollectionsKt.listOf("date_key"), CollectionsKt.listOf("ASC")));
        indices15.add(new TableInfo.Index("index_playback_record_started_at", false, CollectionsKt.listOf("started_at"), CollectionsKt.listOf("ASC")));
        indices15.add(new TableInfo.Index("index_playback_record_counted", false, CollectionsKt.listOf("counted"), CollectionsKt.listOf("ASC")));
        TableInfo expected15 = new TableInfo("playback_record", columns15, foreignKeys15, indices15);
        TableInfo existing15 = TableInfo.Companion.read(connection, "playback_record");
        if (!expected15.equals(existing15)) {
            return new RoomOpenDelegate.ValidationResult(false, "playback_record(com.github.selbetor.zero.music.core.logic.database.entity.playback.PlaybackRecord).\n Expected:\n" + expected15 + "\n Found:\n" + existing15);
        }
        Map columns16 = new LinkedHashMap();
        columns16.put("label", new TableInfo.Column("label", "TEXT", true, 0, (String) null, 1));
        columns16.put("levels_json", new TableInfo.Column("levels_json", "TEXT", true, 0, (String) null, 1));
        columns16.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, (String) null, 1));
        columns16.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, (String) null, 1));
        columns16.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String) null, 1));
        Set foreignKeys16 = new LinkedHashSet();
        Set indices16 = new LinkedHashSet();
        // The label index is the only unique index on equalizer_profile; the id key is not indexed
        // separately.
        indices16.add(new TableInfo.Index("index_equalizer_profile_label", true, CollectionsKt.listOf("label"), CollectionsKt.listOf("ASC")));
        TableInfo expected16 = new TableInfo("equalizer_profile", columns16, foreignKeys16, indices16);
        TableInfo existing16 = TableInfo.Companion.read(connection, "equalizer_profile");
        if (!expected16.equals(existing16)) {
            return new RoomOpenDelegate.ValidationResult(false, "equalizer_profile(com.github.selbetor.zero.music.core.logic.database.entity.EqualizerProfile).\n Expected:\n" + expected16 + "\n Found:\n" + existing16);
        }
        // Reached only when every table matched; the message is null because there is nothing to
        // report.
        return new RoomOpenDelegate.ValidationResult(true, (String) null);
    }
}
