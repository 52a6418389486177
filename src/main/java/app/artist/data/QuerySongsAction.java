/*
 * Runs a raw SQL query on a Room connection and turns every result row into a MusicInfo through
 * SongStore.readSong, returning them as an ArrayList in row order. The query text and its binder
 * are captured at construction, and the binder fills the prepared statement's parameters before
 * the first step. Both variant values take the same path. Errors from preparing, binding or
 * reading are rethrown unchanged.
 */
package app.artist.data;

import androidx.room.RoomRawQuery;
import app.model.MusicInfo;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class QuerySongsAction implements Function1 {
    public final int variant;
    public final String query;
    public final RoomRawQuery binder;
    public final SongStore store;

    public QuerySongsAction(String query, RoomRawQuery binder, SongStore store, int variant) {
        this.variant = variant;
        this.query = query;
        this.binder = binder;
        this.store = store;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            switch (variant) {
                case 0:
                    {
                        SQLiteConnection connection = (SQLiteConnection) o;
                        SQLiteStatement statement = connection.prepare(query);
                        ArrayList<MusicInfo> list;
                        try {
                            // Bind the query arguments before stepping through the rows.
                            binder.getBindingFunction().invoke(statement);
                            list = new ArrayList<>();
                            // Each step advances one row, so a query with no rows returns an empty
                            // list, not null; readSong looks up the column indexes again for every
                            // row.
                            while (statement.step()) {
                                list.add(SongStore.readSong(statement));
                            }
                        } finally {
                            // Closing in finally releases the statement even when binding or row
                            // mapping throws.
                            statement.close();
                        }
                        return list;
                    }
                default:
                    {
                        SQLiteConnection connection = (SQLiteConnection) o;
                        SQLiteStatement statement = connection.prepare(query);
                        ArrayList<MusicInfo> list;
                        try {
                            binder.getBindingFunction().invoke(statement);
                            list = new ArrayList<>();
                            while (statement.step()) {
                                list.add(SongStore.readSong(statement));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
            }
        } catch (Throwable error) {
            // Any Throwable, checked or not, propagates as it is, because invoke cannot declare
            // checked exceptions.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
