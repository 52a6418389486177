/*
 * Resolves many path hashes to MusicInfo rows at once: the caller fills an ArrayMap with
 * file_path_md5 keys, and fillByPathMd5 writes each matching row into the value slot for its key.
 * Sets of up to 999 keys go through one SELECT ... IN query; larger ones are split into chunks
 * that reenter the method and take that same path. In a single query, keys with no row keep their
 * value; in the chunked path they are set to null.
 */
package app.artist.data;

import audio.AudioLoudnessInfo;
import androidx.collection.ArrayMap;
import androidx.room.util.StringUtil;
import java.util.Set;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.RoomDatabase;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import app.model.MusicInfo;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class MusicInfoMapLoader {
    public static final MusicInfoMapLoaderCompanion Companion = new MusicInfoMapLoaderCompanion();
    public final RoomDatabase database;

    public MusicInfoMapLoader(RoomDatabase iODispatcher) {
        this.database = iODispatcher;
    }

    /** Fills the map values with the music entries whose file path md5 is the key. */
    public final void fillByPathMd5(SQLiteConnection connection, ArrayMap map) throws Exception {
        Set keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // At most 999 keys means at most 999 bound parameters in one statement.
        if (map.size() <= 999) {
            StringBuilder sbNewStringBuilder = new StringBuilder("SELECT `title`,`artist`,`album`,`album_disc`,`album_track`,`file_path`,`duration`,`add_time`,`edit_time`,`play_count`,`title_initial`,`artist_initial`,`album_initial`,`file_type`,`description`,`file_size`,`genre`,`genre_id`,`file_path_md5`,`file_md5`,`lufs`,`peak`,`dynamicRange` FROM `music_info` WHERE `file_path_md5` IN (");
            // Adds one ? per key, comma separated; three keys give IN (?,?,?).
            StringUtil.appendPlaceholders(sbNewStringBuilder, keySet.size());
            String string = sbNewStringBuilder.append(")").toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            SQLiteStatement statementPrepare = connection.prepare(string);
            Iterator it = keySet.iterator();
            // Bind positions start at 1 and follow the key set's iteration order; a non-String key
            // would fail the cast.
            int i11 = 1;
            while (true) {
                Iterator keyIterator = it;
                if (!keyIterator.hasNext()) {
                    break;
                }
                statementPrepare.bindText(i11, (String) keyIterator.next());
                i11++;
            }
            try {
                Intrinsics.checkNotNullParameter(statementPrepare, "stmt");
                // Used only to read the key of each row; the other columns are read by position,
                // which relies on the SELECT list order above.
                int columnIndex = SQLiteStatementUtil.getColumnIndex(statementPrepare, "file_path_md5");
                // Returning here still runs the finally block, so the statement is closed.
                if (columnIndex == -1) {
                    return;
                }
                while (statementPrepare.step()) {
                    String text = statementPrepare.getText(columnIndex);
                    // Only rows whose hash is already a key are stored; put then replaces the
                    // value without adding a key.
                    if (map.containsKey(text)) {
                        String text2 = statementPrepare.getText(0);
                        String text3 = statementPrepare.getText(1);
                        String text4 = statementPrepare.getText(2);
                        int i13 = (int) statementPrepare.getLong(3);
                        int i14 = (int) statementPrepare.getLong(4);
                        String text5 = statementPrepare.getText(5);
                        long j = statementPrepare.getLong(6);
                        long j2 = statementPrepare.getLong(7);
                        long j3 = statementPrepare.getLong(8);
                        int i15 = (int) statementPrepare.getLong(9);
                        String text6 = statementPrepare.getText(10);
                        String text7 = statementPrepare.getText(11);
                        String text8 = statementPrepare.getText(12);
                        String text9 = statementPrepare.getText(13);
                        String text10 = statementPrepare.getText(14);
                        long j4 = statementPrepare.getLong(15);
                        String text11 = statementPrepare.getText(16);
                        int i16 = (int) statementPrepare.getLong(17);
                        String text12 = statementPrepare.getText(18);
                        String text13 = statementPrepare.getText(19);
                        AudioLoudnessInfo loudnessInfo = null;
                        // If any of the three loudness columns is non-NULL, all three are read
                        // into one AudioLoudnessInfo.
                        if (!statementPrepare.isNull(20) || !statementPrepare.isNull(21) || !statementPrepare.isNull(22)) {
                            loudnessInfo = new AudioLoudnessInfo((float) statementPrepare.getDouble(20), (float) statementPrepare.getDouble(21), (float) statementPrepare.getDouble(22));
                        }
                        // Arguments follow MusicInfo's constructor order, with loudness ahead of
                        // the two hashes taken from positions 18 and 19.
                        map.put(text, new MusicInfo(text2, text3, text4, i13, i14, text5, j, j2, j3, i15, text6, text7, text8, text9, text10, j4, text11, i16, loudnessInfo, text12, text13));
                    }
                }
                return;
            } finally {
                // Closing in finally releases the statement whether the loop ends, returns early
                // or throws.
                statementPrepare.close();
            }
        }
        // Larger maps are processed in chunks of 999 keys.
        ArrayMap arrayMap = new ArrayMap(999);
        // Example: 2500 keys run as chunks of 999, 999 and 502; each chunk map starts with null
        // values and is filled by the recursive call.
        int size = map.size();
        int i17 = 0;
        int i18 = 0;
        while (i17 < size) {
            arrayMap.put(map.keyAt(i17), null);
            i17++;
            i18++;
            if (i18 == 999) {
                // The chunk has exactly 999 keys, so the recursive call takes the single-query
                // branch.
                fillByPathMd5(connection, arrayMap);
                // Every chunk key is already in map, so putAll only swaps values and the indices
                // read by keyAt stay valid.
                map.putAll((java.util.Map) arrayMap);
                arrayMap.clear();
                i18 = 0;
            }
        }
        // Sends the remaining keys, fewer than 999, once the loop ends.
        if (i18 > 0) {
            fillByPathMd5(connection, arrayMap);
            map.putAll((java.util.Map) arrayMap);
        }
    }
}
