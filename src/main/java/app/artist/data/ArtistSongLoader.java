/*
 * Fills per-artist song lists by joining the artist_music_cross_ref junction to music_info. The
 * caller maps each artist id to a list in a LongSparseArray, and loadSongs appends one MusicInfo
 * per joined row to the list of the artist id on that row. QueryFunction builds such a map from an
 * artist row, calls loadSongs, then reads the filled list back. More than 999 ids are handed to
 * Room's RelationUtil with a callback object. The constructor keeps the database and builds
 * EntityInsertAdapter instances from 3 and 4.
 */
package app.artist.data;

import androidx.lifecycle.u864_2;
import androidx.room.util.RelationUtil;
import audio.AudioLoudnessInfo;
import androidx.collection.LongSparseArray;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.model.MusicInfo;
import androidx.room.RoomDatabase;

import java.util.List;

public final class ArtistSongLoader {
    public static final ArtistSongLoaderCompanion Companion = new ArtistSongLoaderCompanion();
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;
    public final EntityInsertAdapter deleteAdapter;

    public ArtistSongLoader(RoomDatabase database) {
        super();
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(3);
        this.deleteAdapter = new EntityInsertAdapter(4);
    }

    /**
     * Works by side effect on map. Keys are artist ids and values are lists that receive songs. A
     * null value still adds a bound key, but its rows are ignored.
     */
    public final void loadSongs(SQLiteConnection connection, LongSparseArray map) throws Exception {
        // An empty map leaves nothing to fill, so the method ends before any statement exists.
        if (map.size() == 0) {
            return;
        }

        // Large key sets are fetched in chunks
        if (map.size() > 999) {
            // Past 999 keys a single IN list would exceed SQLite's classic default of 999 host
            // parameters. The map therefore goes to RelationUtil together with a callback holding
            // this loader and the connection.
            RelationUtil.recursiveFetchLongSparseArray(map, true, new u864_2(11, this, connection));
            return;
        }

        // The SELECT lists the 23 music_info columns first (indexes 0 to 22) and then
        // _junction.artist_id at index 23. A song credited to several requested artists is
        // returned once for each of them.
        StringBuilder stringbuilder = new StringBuilder("SELECT `music_info`.`title` AS `title`,`music_info`.`artist` AS `artist`,`music_info`.`album` AS `album`,`music_info`.`album_disc` AS `album_disc`,`music_info`.`album_track` AS `album_track`,`music_info`.`file_path` AS `file_path`,`music_info`.`duration` AS `duration`,`music_info`.`add_time` AS `add_time`,`music_info`.`edit_time` AS `edit_time`,`music_info`.`play_count` AS `play_count`,`music_info`.`title_initial` AS `title_initial`,`music_info`.`artist_initial` AS `artist_initial`,`music_info`.`album_initial` AS `album_initial`,`music_info`.`file_type` AS `file_type`,`music_info`.`description` AS `description`,`music_info`.`file_size` AS `file_size`,`music_info`.`genre` AS `genre`,`music_info`.`genre_id` AS `genre_id`,`music_info`.`file_path_md5` AS `file_path_md5`,`music_info`.`file_md5` AS `file_md5`,`music_info`.`lufs` AS `lufs`,`music_info`.`peak` AS `peak`,`music_info`.`dynamicRange` AS `dynamicRange`,_junction.`artist_id` FROM `artist_music_cross_ref` AS _junction INNER JOIN `music_info` ON (_junction.`music_id` = `music_info`.`file_path_md5`) WHERE _junction.`artist_id` IN (");

        // Adds as many comma-separated ? as there are keys. Three artist ids give IN (?,?,?).
        androidx.room.util.StringUtil.appendPlaceholders(stringbuilder, map.size());
        stringbuilder.append(")");
        final String sql = stringbuilder.toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sql, "toString(...)");

        final SQLiteStatement sqliteconnection = connection.prepare(sql);
        int count = map.size();
        int arg = 1;
        // Parameter indexes start at 1, so the key at position i binds to parameter i + 1.
        for (int i = 0; i < count; ++i, ++arg) {
            sqliteconnection.bindLong(arg, map.keyAt(i));
        }

        try {
            while (sqliteconnection.step()) {
                // Column 23 holds the junction artist_id, which selects the list to append to.
                // Rows whose id maps to null add nothing.
                final List arraylist = (List) map.get(sqliteconnection.getLong(23));
                if (arraylist != null) {
                    final String title = sqliteconnection.getText(0);
                    final String artist = sqliteconnection.getText(1);
                    final String album = sqliteconnection.getText(2);
                    final int album_disc = (int) sqliteconnection.getLong(3);
                    final int album_track = (int) sqliteconnection.getLong(4);
                    final String file_path = sqliteconnection.getText(5);
                    final long duration = sqliteconnection.getLong(6);
                    final long add_time = sqliteconnection.getLong(7);
                    final long edit_time = sqliteconnection.getLong(8);
                    // play_count, like album_disc, album_track and genre_id, is read as long and
                    // cast to int, so values beyond int range wrap.
                    final int play_count = (int) sqliteconnection.getLong(9);
                    final String title_initial = sqliteconnection.getText(10);
                    final String artist_initial = sqliteconnection.getText(11);
                    final String album_initial = sqliteconnection.getText(12);
                    final String file_type = sqliteconnection.getText(13);
                    final String description = sqliteconnection.getText(14);
                    final long file_size = sqliteconnection.getLong(15);
                    final String genre = sqliteconnection.getText(16);
                    final int genre_id = (int) sqliteconnection.getLong(17);
                    final String file_path_md5 = sqliteconnection.getText(18);
                    final String file_md5 = sqliteconnection.getText(19);

                    AudioLoudnessInfo appTheme;
                    // AudioLoudnessInfo is null only when lufs, peak and dynamicRange are all null. If any
                    // one of them is set, all three are read and passed on.
                    if (sqliteconnection.isNull(20)
                            && sqliteconnection.isNull(21)
                            && sqliteconnection.isNull(22)) {
                        appTheme = null;
                    } else {
                        float lufs = (float) sqliteconnection.getDouble(20);
                        float peak = (float) sqliteconnection.getDouble(21);
                        float dynamicRange = (float) sqliteconnection.getDouble(22);
                        appTheme = new AudioLoudnessInfo(lufs, peak, dynamicRange);
                    }

                    // The AudioLoudnessInfo argument sits between genre_id and file_path_md5,
                    // matching MusicInfo's parameter order rather than the column order of the
                    // query.
                    arraylist.add(new MusicInfo(title, artist, album, album_disc, album_track, file_path, duration, add_time, edit_time, play_count, title_initial,
                            artist_initial, album_initial, file_type, description, file_size, genre, genre_id, appTheme, file_path_md5, file_md5));
                }
            }
        } finally {
            // The statement is closed whether stepping ends normally or a read throws.
            sqliteconnection.close();
        }
    }
}
