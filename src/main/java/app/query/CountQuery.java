/*
 * Builds the statistics' list of today's play counts, each paired with its song, from one SQLite
 * connection. invoke checks the kind and casts the connection and owner, then playCounts reads the
 * play_count rows twice: first to collect each path md5, then, after a reset, to pair each row's
 * count with the song looked up for that md5.
 */
package app.query;

import androidx.collection.ArrayMap;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.artist.data.MusicInfoMapLoader;
import app.model.MusicInfo;
import app.stats.MusicPlayCount;
import app.stats.PlayCount;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

/**
 * Merged query bodies on a DAO, picked by kind (only the kind the statistics use is here).
 * 10: today's play counts (every play_count row) with their songs, read through the
 * MusicInfoMapLoader's relation loader.
 */
public final class CountQuery implements Function1<Object, Object> {
    public final int kind;
    public final Object owner;

    public CountQuery(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object connection) {
        if (kind != 10) throw new IllegalArgumentException("CountQuery kind " + kind);
        try {
            return playCounts((SQLiteConnection) connection, (MusicInfoMapLoader) owner);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static ArrayList<MusicPlayCount> playCounts(SQLiteConnection connection, MusicInfoMapLoader loader) throws Exception {
        SQLiteStatement stmt = connection.prepare("SELECT * FROM play_count");
        try {
            int md5Column = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "music_file_path_md5");
            int countColumn = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "count");
            // Keys start with null values, and repeated md5s collapse into one key, so each song
            // is looked up once.
            ArrayMap<String, MusicInfo> songs = new ArrayMap<>();
            while (stmt.step()) songs.put(stmt.getText(md5Column), null);
            // Rewinds the statement so the second loop reads the same rows again; without it, that
            // loop would find no rows and return an empty list.
            stmt.reset();
            loader.fillByPathMd5(connection, songs);
            ArrayList<MusicPlayCount> result = new ArrayList<>();
            while (stmt.step()) {
                String md5 = stmt.getText(md5Column);
                MusicInfo music = songs.get(md5);
                // A row whose md5 has no song fails the whole read rather than being skipped.
                if (music == null) throw new IllegalStateException("Relationship item 'music' was expected to be NON-NULL but is NULL");
                result.add(new MusicPlayCount(new PlayCount(md5, (int) stmt.getLong(countColumn)), music));
            }
            return result;
        } finally {
            // Closed on every path, including a failed lookup.
            stmt.close();
        }
    }
}
