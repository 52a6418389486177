/*
 * Writes a whole list of songs through one SongStore adapter on the connection it is given, chosen
 * by the variant fixed at construction: 0 and 1 use two insert adapters, and anything else uses
 * the write adapter's multi-row handler.
 */
package app.artist.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import androidx.sqlite.SQLiteConnection;

public final class InsertSongsAction implements Function1 {
    public final int variant;
    public final SongStore store;
    public final ArrayList songs;

    public InsertSongsAction(SongStore store, ArrayList songs, int variant) {
        this.variant = variant;
        this.store = store;
        this.songs = songs;
    }

    @Override
    public final Object invoke(Object o) {
        int variant = this.variant;
        SQLiteConnection connection = (SQLiteConnection) o;
        switch (variant) {
            case 0:
                store.statement_2.insert(connection, songs);
                break;
            case 1:
                store.statement_1.insert(connection, songs);
                break;
            default:
                store.writer_1.handleMultiple(connection, songs);
                break;
        }
        // Returns Unit in every branch; SongStore.saveSongs uses variant 0.
        return Unit.INSTANCE;
    }
}
