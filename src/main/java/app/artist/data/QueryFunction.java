/*
 * Runs a single-row lookup with its related songs on a SQLiteConnection passed in as invoke's
 * argument. Kinds 0 and 1 load one artist row and its songs through an ArtistSongLoader. Any other
 * kind loads one album row and its songs through an AlbumSongLoader. Each branch steps its
 * statement twice. The first pass collects ids into a LongSparseArray of empty lists, the loader
 * fills those lists, and the second pass builds the entity and pairs it with its list. The result
 * is null when no row matches. Every throwable, checked or not, is rethrown unchanged.
 */
package app.artist.data;

import androidx.collection.LongSparseArray;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.db.album.Album;
import app.db.album.AlbumWithMusics;
import app.db.artist.Artist;
import app.db.artist.ArtistWithMusics;

import java.util.ArrayList;
import java.util.List;

public final class QueryFunction implements kotlin.jvm.functions.Function1 {
    /**
     * 0 and 1 both select the artist query. Any other value selects the album query.
     */
    public final int kind;
    /**
     * Bound as the only parameter of whichever query runs.
     */
    public final long id;
    /**
     * Must be an ArtistSongLoader for kinds 0 and 1 and an AlbumSongLoader otherwise. A mismatch
     * raises ClassCastException inside invoke, which then goes through rethrow.
     */
    public final Object target;

    public QueryFunction(int kind, long id, Object target) {
        super();
        this.kind = kind;
        this.id = id;
        this.target = target;
    }

    /**
     * input must be a SQLiteConnection. A failed cast leaves through rethrow like any other
     * throwable.
     */
    @Override
    public final Object invoke(Object input) {
        // The catch lets checked exceptions thrown by loadSongs leave an invoke that declares
        // none.
        try {
            switch (this.kind) {
                case 0: {
                    ArtistSongLoader loader = (ArtistSongLoader) this.target;
                    SQLiteConnection _connection = (SQLiteConnection) input;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // LIMIT 1 caps the result at one artist row, so the map built below holds at
                    // most one key.
                    SQLiteStatement statement = _connection.prepare("SELECT * FROM artist WHERE artist_id = ? LIMIT 1");
                    ArtistWithMusics result;

                    try {
                        statement.bindLong(1, this.id);
                        // Columns are looked up by name because SELECT * fixes no order. A missing
                        // column throws before any row is stepped.
                        int nameIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int initialIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "initial");
                        int countIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "count");
                        int playCountIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "play_count");
                        int artistIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "artist_id");
                        result = null;

                        LongSparseArray songsById = new LongSparseArray();
                        // First pass: each distinct artist_id gets an empty list, the map shape
                        // loadSongs fills.
                        while (statement.step()) {
                            long artistId = statement.getLong(artistIdIndex);
                            boolean known = songsById.indexOfKey(artistId) >= 0;
                            if (!known) {
                                songsById.put(artistId, new ArrayList<>());
                            }
                        }
                        // Rewinds the statement for a second pass. SQLite's reset keeps the bound
                        // id, so the same rows come back.
                        statement.reset();
                        // Appends songs into the lists in songsById. With no matching artist the
                        // map is empty and loadSongs returns at once.
                        loader.loadSongs(_connection, songsById);
                        // The second pass reads only the first row. If there is none, result stays
                        // null.
                        if (statement.step()) {
                            String name = statement.getText(nameIndex);
                            String initial = statement.getText(initialIndex);
                            int count = (int) statement.getLong(countIndex);
                            int playCount = (int) statement.getLong(playCountIndex);
                            long artistId = statement.getLong(artistIdIndex);
                            Artist artist = new Artist(name, initial, count, playCount, artistId);
                            // The first pass stored a list under this id, so the lookup normally
                            // succeeds; the throw covers a missing entry.
                            List songs = (List) songsById.get(statement.getLong(artistIdIndex));
                            if (songs == null) {
                                throw new IllegalStateException("Required value was null.");
                            }

                            result = new ArtistWithMusics(artist, songs);
                        }
                        // For example, id 42 with one artist row gives songsById {42: []}.
                        // loadSongs appends that artist's songs, and the result pairs the Artist
                        // with that same list object.
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                // Repeats kind 0 step for step: same SQL, same two passes, same result type.
                case 1: {
                    ArtistSongLoader loader = (ArtistSongLoader) this.target;
                    SQLiteConnection _connection = (SQLiteConnection) input;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_connection, "_connection");
                    SQLiteStatement statement = _connection.prepare("SELECT * FROM artist WHERE artist_id = ? LIMIT 1");
                    ArtistWithMusics result;

                    try {
                        statement.bindLong(1, this.id);
                        int nameIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int initialIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "initial");
                        int countIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "count");
                        int playCountIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "play_count");
                        int artistIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "artist_id");
                        result = null;

                        LongSparseArray songsById = new LongSparseArray();
                        while (statement.step()) {
                            long artistId = statement.getLong(artistIdIndex);
                            boolean known = songsById.indexOfKey(artistId) >= 0;
                            if (!known) {
                                songsById.put(artistId, new ArrayList<>());
                            }
                        }
                        statement.reset();
                        loader.loadSongs(_connection, songsById);
                        if (statement.step()) {
                            String name = statement.getText(nameIndex);
                            String initial = statement.getText(initialIndex);
                            int count = (int) statement.getLong(countIndex);
                            int playCount = (int) statement.getLong(playCountIndex);
                            long artistId = statement.getLong(artistIdIndex);
                            Artist artist = new Artist(name, initial, count, playCount, artistId);
                            List songs = (List) songsById.get(statement.getLong(artistIdIndex));
                            if (songs == null) {
                                throw new IllegalStateException("Required value was null.");
                            }

                            result = new ArtistWithMusics(artist, songs);
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                default: {
                    AlbumSongLoader loader = (AlbumSongLoader) this.target;
                    SQLiteConnection _connection = (SQLiteConnection) input;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // Unlike the artist query there is no LIMIT. Every row the first pass sees
                    // shares the bound album_id, so the map still ends with a single key.
                    SQLiteStatement statement = _connection.prepare("SELECT * FROM album WHERE album_id = ?");
                    AlbumWithMusics result;

                    try {
                        statement.bindLong(1, this.id);
                        int nameIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int artistIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "artist");
                        int singleSongPathIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "single_music_path");
                        int initialIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "initial");
                        int durationIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "duration");
                        int countIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "count");
                        int playCountIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "play_count");
                        int albumIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "album_id");

                        LongSparseArray songsById = new LongSparseArray();
                        while (statement.step()) {
                            long albumId = statement.getLong(albumIdIndex);
                            boolean known = songsById.indexOfKey(albumId) >= 0;
                            if (!known) {
                                songsById.put(albumId, new ArrayList<>());
                            }
                        }
                        // Keeps the binding of this.id, so the second pass steps the same album
                        // rows again.
                        statement.reset();
                        loader.loadSongs(_connection, songsById);
                        // Only the first album row is turned into the result; later rows with the
                        // same id are ignored.
                        if (statement.step()) {
                            String name = statement.getText(nameIndex);
                            String artist = statement.getText(artistIndex);
                            String singleSongPath = statement.getText(singleSongPathIndex);
                            String initial = statement.getText(initialIndex);
                            long duration = statement.getLong(durationIndex);
                            int count = (int) statement.getLong(countIndex);
                            int playCount = (int) statement.getLong(playCountIndex);
                            long albumId = statement.getLong(albumIdIndex);
                            Album album = new Album(name, artist, singleSongPath, initial, duration, count, playCount, albumId);
                            // The list was created in the first pass under this album_id. A
                            // missing entry ends in IllegalStateException rather than a null song
                            // list.
                            List songs = (List) songsById.get(statement.getLong(albumIdIndex));
                            if (songs == null) {
                                throw new IllegalStateException("Required value was null.");
                            }

                            result = new AlbumWithMusics(album, songs);
                        } else {
                            // No album row: songsById stayed empty, loadSongs did nothing, and
                            // null is returned.
                            result = null;
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable throwable) {
            // The original throwable propagates without wrapping, so callers see its own type and
            // stack trace.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it does nothing at run time and the original
        // object is thrown. The RuntimeException return type never produces a value; it only lets
        // callers write throw rethrow(...).
        throw (T) thrown;
    }
}
