/*
 * Gathers the Room database with music_info's insert, delete and update adapters, and converts a
 * result row into a MusicInfo. Deletes and updates both locate rows by file_path_md5. The mapper
 * looks every column up by name, so it accepts any SELECT that includes the required text columns,
 * in any order and with extra columns. Numeric and loudness columns may be left out of the query,
 * while a missing text column ends the mapping with an IllegalStateException.
 */
package app.artist.data;

import audio.AudioLoudnessInfo;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.RoomDatabase;
import app.model.MusicInfo;
import androidx.sqlite.SQLiteStatement;

public final class MusicInfoDao {
    public static final MusicInfoDaoCompanion Companion = new MusicInfoDaoCompanion();
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;
    /**
     * Variant 3: DELETE FROM music_info WHERE file_path_md5 = ?.
     */
    public final EntityWriteAdapter deleteAdapter;
    /**
     * Variant 4: rewrites all 23 stored columns of the row whose file_path_md5 matches the
     * entity's.
     */
    public final EntityWriteAdapter updateAdapter;

    /**
     * Each adapter variant number must match the cases in EntityWriteAdapter; changing one here
     * changes which table and statement it uses.
     */
    public MusicInfoDao(RoomDatabase iODispatcher) {
        this.database = iODispatcher;
        this.insertAdapter = new EntityInsertAdapter(8);
        this.deleteAdapter = new EntityWriteAdapter(3);
        this.updateAdapter = new EntityWriteAdapter(4);
    }

    /** Reads the current row by column name; columns missing from the result fall back to defaults. */
    public static MusicInfo mapCursorToMusicInfo(SQLiteStatement statement) {
        // getColumnIndex returns -1 when the statement has no column of that name; every index
        // below is checked against -1 before it is read.
        int columnIndex = SQLiteStatementUtil.getColumnIndex(statement, "title");
        int columnIndex2 = SQLiteStatementUtil.getColumnIndex(statement, "artist");
        int columnIndex3 = SQLiteStatementUtil.getColumnIndex(statement, "album");
        int columnIndex4 = SQLiteStatementUtil.getColumnIndex(statement, "album_disc");
        int columnIndex5 = SQLiteStatementUtil.getColumnIndex(statement, "album_track");
        int columnIndex6 = SQLiteStatementUtil.getColumnIndex(statement, "file_path");
        int columnIndex7 = SQLiteStatementUtil.getColumnIndex(statement, "duration");
        int columnIndex8 = SQLiteStatementUtil.getColumnIndex(statement, "add_time");
        int columnIndex9 = SQLiteStatementUtil.getColumnIndex(statement, "edit_time");
        int columnIndex10 = SQLiteStatementUtil.getColumnIndex(statement, "play_count");
        int columnIndex11 = SQLiteStatementUtil.getColumnIndex(statement, "title_initial");
        int columnIndex12 = SQLiteStatementUtil.getColumnIndex(statement, "artist_initial");
        int columnIndex13 = SQLiteStatementUtil.getColumnIndex(statement, "album_initial");
        int columnIndex14 = SQLiteStatementUtil.getColumnIndex(statement, "file_type");
        int columnIndex15 = SQLiteStatementUtil.getColumnIndex(statement, "description");
        int columnIndex16 = SQLiteStatementUtil.getColumnIndex(statement, "file_size");
        int columnIndex17 = SQLiteStatementUtil.getColumnIndex(statement, "genre");
        int columnIndex18 = SQLiteStatementUtil.getColumnIndex(statement, "genre_id");
        int columnIndex19 = SQLiteStatementUtil.getColumnIndex(statement, "file_path_md5");
        int columnIndex20 = SQLiteStatementUtil.getColumnIndex(statement, "file_md5");
        int columnIndex21 = SQLiteStatementUtil.getColumnIndex(statement, "lufs");
        int columnIndex22 = SQLiteStatementUtil.getColumnIndex(statement, "peak");
        int columnIndex23 = SQLiteStatementUtil.getColumnIndex(statement, "dynamicRange");
        // Text columns are required: each nested check either reads the value or falls to the
        // matching throw below, so the first missing one, in title-to-file_md5 order, names the
        // exception.
        if (columnIndex != -1) {
            String text = statement.getText(columnIndex);
            if (columnIndex2 != -1) {
                String text2 = statement.getText(columnIndex2);
                if (columnIndex3 != -1) {
                    String text3 = statement.getText(columnIndex3);
                    // Absent integer columns default to 0. The long is narrowed with an int cast,
                    // which keeps only the low 32 bits: 4294967297 would come back as 1.
                    int i10 = columnIndex4 == -1 ? 0 : (int) statement.getLong(columnIndex4);
                    int i11 = columnIndex5 == -1 ? 0 : (int) statement.getLong(columnIndex5);
                    if (columnIndex6 != -1) {
                        String text4 = statement.getText(columnIndex6);
                        // duration, add_time and edit_time stay long, so they are not narrowed;
                        // absent ones also read as 0.
                        long j = columnIndex7 == -1 ? 0L : statement.getLong(columnIndex7);
                        long j2 = columnIndex8 == -1 ? 0L : statement.getLong(columnIndex8);
                        long j3 = columnIndex9 == -1 ? 0L : statement.getLong(columnIndex9);
                        // play_count is narrowed to int like album_disc and album_track.
                        int i12 = columnIndex10 == -1 ? 0 : (int) statement.getLong(columnIndex10);
                        if (columnIndex11 != -1) {
                            String text5 = statement.getText(columnIndex11);
                            if (columnIndex12 != -1) {
                                String text6 = statement.getText(columnIndex12);
                                if (columnIndex13 != -1) {
                                    String text7 = statement.getText(columnIndex13);
                                    if (columnIndex14 != -1) {
                                        String text8 = statement.getText(columnIndex14);
                                        if (columnIndex15 != -1) {
                                            String text9 = statement.getText(columnIndex15);
                                            // file_size is kept as a long, defaulting to 0 when
                                            // absent.
                                            long j4 = columnIndex16 == -1 ? 0L : statement.getLong(columnIndex16);
                                            if (columnIndex17 != -1) {
                                                String text10 = statement.getText(columnIndex17);
                                                // genre_id is narrowed to int as well.
                                                int i13 = columnIndex18 == -1 ? 0 : (int) statement.getLong(columnIndex18);
                                                if (columnIndex19 != -1) {
                                                    // file_path_md5 is the key used by the delete and
                                                    // update adapters.
                                                    String text11 = statement.getText(columnIndex19);
                                                    if (columnIndex20 != -1) {
                                                        String text12 = statement.getText(columnIndex20);
                                                        AudioLoudnessInfo loudnessInfo;
                                                        // Loudness is null only when each of the three
                                                        // columns is absent or NULL; one usable value is
                                                        // enough to build the object.
                                                        if ((columnIndex21 == -1 || statement.isNull(columnIndex21))
                                                                && ((columnIndex22 == -1 || statement.isNull(columnIndex22)) && (columnIndex23 == -1 || statement.isNull(columnIndex23)))) {
                                                            // Leaving loudnessInfo null lets the update adapter
                                                            // write NULL into all three columns again, so a
                                                            // round trip keeps them empty.
                                                            loudnessInfo = null;
                                                        } else {
                                                            // Absent columns here become 0.0F. For example lufs
                                                            // -14.2, peak 0.98 and no dynamicRange column give
                                                            // AudioLoudnessInfo(-14.2f, 0.98f, 0.0f). The
                                                            // double-to-float cast may drop precision.
                                                            float lufs = columnIndex21 == -1 ? 0.0F : (float) statement.getDouble(columnIndex21);
                                                            float peak = columnIndex22 == -1 ? 0.0F : (float) statement.getDouble(columnIndex22);
                                                            float dynamicRange = columnIndex23 != -1 ? (float) statement.getDouble(columnIndex23) : 0.0F;
                                                            loudnessInfo = new AudioLoudnessInfo(lufs, peak, dynamicRange);
                                                        }
                                                        // Constructor order differs from column order: the
                                                        // loudness object comes before file_path_md5 and
                                                        // file_md5, so keep these arguments aligned when
                                                        // columns change.
                                                        return new MusicInfo(text, text2, text3, i10, i11, text4, j, j2, j3, i12, text5, text6, text7, text8, text9, j4, text10, i13, loudnessInfo, text11, text12);
                                                    }
                                                    // Reached when the file_md5 column is absent from
                                                    // the statement; each throw below mirrors this for
                                                    // its own column.
                                                    throw new IllegalStateException("Missing value for a NON-NULL column 'file_md5', found NULL value instead.");
                                                }
                                                throw new IllegalStateException("Missing value for a NON-NULL column 'file_path_md5', found NULL value instead.");
                                            }
                                            throw new IllegalStateException("Missing value for a NON-NULL column 'genre', found NULL value instead.");
                                        }
                                        throw new IllegalStateException("Missing value for a NON-NULL column 'description', found NULL value instead.");
                                    }
                                    throw new IllegalStateException("Missing value for a NON-NULL column 'file_type', found NULL value instead.");
                                }
                                throw new IllegalStateException("Missing value for a NON-NULL column 'album_initial', found NULL value instead.");
                            }
                            throw new IllegalStateException("Missing value for a NON-NULL column 'artist_initial', found NULL value instead.");
                        }
                        throw new IllegalStateException("Missing value for a NON-NULL column 'title_initial', found NULL value instead.");
                    }
                    throw new IllegalStateException("Missing value for a NON-NULL column 'file_path', found NULL value instead.");
                }
                throw new IllegalStateException("Missing value for a NON-NULL column 'album', found NULL value instead.");
            }
            throw new IllegalStateException("Missing value for a NON-NULL column 'artist', found NULL value instead.");
        }
        // The outermost check: with no title column nothing else is read.
        throw new IllegalStateException("Missing value for a NON-NULL column 'title', found NULL value instead.");
    }
}
