/*
 * Wraps one cross-reference write as a Kotlin function that takes the connection, with the
 * SongStore, target and variant captured at construction so it can be run later.
 */
package app.artist.data;

import kotlin.Unit;
import playlist.PlaylistMusicCrossRef;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;

/**
 * Passes one PlaylistMusicCrossRef to a SongStore adapter: variant 0 to statement_2.insert, any other value
 * to writer_1.handle. Both return Unit.
 */
public final class DeleteSongsAction implements Function1 {
    public final int variant;
    public final SongStore store;
    public final PlaylistMusicCrossRef target;

    public DeleteSongsAction(SongStore store, PlaylistMusicCrossRef target, int variant) {
        this.variant = variant;
        this.store = store;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        int variant = this.variant;
        // The argument must be a SQLiteConnection; anything else fails here with
        // ClassCastException before any write happens.
        SQLiteConnection connection = (SQLiteConnection) o;
        switch (variant) {
            case 0:
                store.statement_2.insert(connection, target);
                break;
            default:
                store.writer_1.handle(connection, target);
                break;
        }
        // Whatever the adapter call produces is dropped, so callers only ever see Unit.
        return Unit.INSTANCE;
    }
}
