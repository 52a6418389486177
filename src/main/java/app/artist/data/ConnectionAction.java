/*
 * Performs one write for a single Playlist on the connection Room passes in, picking a SongStore
 * adapter by the variant fixed at construction; SongStore.saveSong builds it with variant 0.
 */
package app.artist.data;

import kotlin.Unit;
import playlist.Playlist;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;

public final class ConnectionAction implements Function1 {
    public final int variant;
    public final SongStore store;
    public final Playlist playlist;

    public ConnectionAction(SongStore store, Playlist playlist, int variant) {
        this.variant = variant;
        this.store = store;
        this.playlist = playlist;
    }

    @Override
    public final Object invoke(Object o) {
        int variant = this.variant;
        SQLiteConnection connection = (SQLiteConnection) o;
        // Only variant 1 returns a value, whatever insertAndReturnId gives back; the other
        // variants yield Unit.
        switch (variant) {
            case 0:
                store.writer_2.handle(connection, playlist);
                return Unit.INSTANCE;
            case 1:
                return store.statement.insertAndReturnId(connection, playlist);
            default:
                store.writer.handle(connection, playlist);
                return Unit.INSTANCE;
        }
    }
}
