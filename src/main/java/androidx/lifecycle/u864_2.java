package androidx.lifecycle;

import androidx.collection.LongSparseArray;
import androidx.sqlite.SQLiteConnection;
import app.artist.data.AlbumSongLoader;
import app.artist.data.ArtistSongLoader;
import app.artist.data.ArtistStore;
import app.artist.data.PlaylistDao;
import app.model.PlayRecord;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument lambdas merged into one class; kind picks the body. The database bodies:
 * 6 and 11 load one chunk of a relation map (album or artist ids to song lists) on the captured
 * connection; 16 inserts the captured queue rows and 18 stores the captured day total, each on
 * the connection it is given.
 */
public final class u864_2 implements Function1 {
    public final int kind;
    public final Object owner;
    public final Object value;

    public u864_2(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public Object invoke(Object arg) {
        try {
            switch (kind) {
                case 6:
                    ((AlbumSongLoader) owner).loadSongs((SQLiteConnection) value, (LongSparseArray) arg);
                    return Unit.INSTANCE;
                case 11:
                    ((ArtistSongLoader) owner).loadSongs((SQLiteConnection) value, (LongSparseArray) arg);
                    return Unit.INSTANCE;
                case 16:
                    ((PlaylistDao) owner).crossRefInsertAdapter.insert((SQLiteConnection) arg, (List) value);
                    return Unit.INSTANCE;
                case 18:
                    ((ArtistStore) owner).statement.insert((SQLiteConnection) arg, (PlayRecord) value);
                    return Unit.INSTANCE;
                case 19: // the statistics' playback_record row
                    ((app.artist.data.AlbumStore) owner).statement.insert((SQLiteConnection) arg, value);
                    return Unit.INSTANCE;
                default:
                    throw new IllegalArgumentException("u864_2 kind " + kind);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
