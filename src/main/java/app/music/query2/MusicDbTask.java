/*
 * Runs one of sixteen database branches, or one string-combining step, chosen by queryIndex when
 * invoke is called, with argument as the only value the caller supplies. For every index except 0,
 * the object passed to invoke is cast to an SQLite connection, and one statement is prepared from
 * fixed SQL. Argument is bound to that statement's text placeholders, and the statement is stepped
 * once for writes and single-row lookups, or until no rows remain for list queries. Rows are
 * mapped column by column into music, album, artist or theme objects, with column positions
 * resolved by name before the first step. Writes return Unit.INSTANCE, lookups return one object
 * or null, list queries return an ArrayList, and index 0 returns a String. Each statement is
 * closed in a finally block, and any throwable leaving invoke is rethrown unchanged through
 * rethrow.
 */
package app.music.query2;

import kotlin.Unit;

// Runs the operation chosen by queryIndex, using argument as its parameter.
public final class MusicDbTask implements kotlin.jvm.functions.Function1 {

    /**
     * Picks the branch in invoke. Index 0 takes the string path, 1 to 15 each pick one fixed SQL
     * statement, and every other value, negatives included, falls to the default branch, which
     * deletes playlist cross references.
     */
    public final int queryIndex;
    /**
     * Bound as the text parameter of every SQL branch: four times in searchMusic, twice in case 13
     * and once elsewhere. In case 0 it is the second operand. Nothing here reassigns it after
     * construction.
     */
    public final String argument;

    /**
     * Takes argument before queryIndex, the reverse of the field order. Both are stored as given,
     * with no null check on argument and no range check on the index; an out-of-range index only
     * shows up later as the default delete.
     */
    public MusicDbTask(String argument, int queryIndex) {
        this.queryIndex = queryIndex;
        this.argument = argument;
    }

    /**
     * Substring search over four text columns of music_info. The same argument is bound to all
     * four placeholders, so a row is kept when any one of title, artist, album or description
     * contains it, and each kept row becomes a MusicInfo. obj must be a connection. Declared
     * throws Exception, which invoke passes on unchanged through rethrow.
     */
    private Object searchMusic(Object object) throws Exception {
        String query = argument;
        // Each '%' || ? || '%' builds the pattern at run time, so an argument of "rock" becomes
        // "%rock%". SQLite's LIKE ignores ASCII case by default, so "Rock" also matches. An empty
        // argument gives "%%", which matches every non-null value, and a '%' or '_' inside
        // argument still acts as a wildcard. DESC applies only to title: rows sort by
        // title_initial ascending, then by title descending within each initial.
        final String sql = "\n" +
                "        SELECT * FROM music_info\n" +
                "        WHERE title LIKE '%' || ? || '%'\n" +
                "           OR artist LIKE '%' || ? || '%'\n" +
                "           OR album LIKE '%' || ? || '%'\n" +
                "           OR description LIKE '%' || ? || '%'\n" +
                "        ORDER BY title_initial, title DESC\n" +
                "        ";
        // The cast throws ClassCastException if invoke was handed something other than a
        // connection. invoke catches it and passes it on unchanged.
        androidx.sqlite.SQLiteConnection _connection = (androidx.sqlite.SQLiteConnection) object;
        // Fails before any SQL is prepared if the connection is null. The message names the
        // parameter "_connection".
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_connection, "_connection");
        final androidx.sqlite.SQLiteStatement _stmt = _connection.prepare(sql);
        try {
            // Placeholders are numbered from 1 in the order they appear in the SQL. If the WHERE
            // clause changes, the number of bindText calls must still equal the number of ? marks,
            // or the unbound ones stay NULL.
            final int _argIndex = 1;
            _stmt.bindText(_argIndex, query);
            int _argIndex_1 = 2;
            _stmt.bindText(_argIndex_1, query);
            int _argIndex_2 = 3;
            _stmt.bindText(_argIndex_2, query);
            int _argIndex_3 = 4;
            _stmt.bindText(_argIndex_3, query);
            // Column positions are looked up by name once, before stepping, so the loop reads by
            // index. A lookup fails if the SELECT * result lacks that column, for example if the
            // music_info schema renames or drops it.
            final int _cursorIndexOfTitle = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            final int _cursorIndexOfArtist = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "artist");
            final int _cursorIndexOfAlbum = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "album");
            final int _cursorIndexOfAlbumDisc = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "album_disc");
            final int _cursorIndexOfAlbumTrack = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "album_track");
            final int _cursorIndexOfFilePath = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_path");
            final int _cursorIndexOfDuration = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
            final int _cursorIndexOfAddTime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "add_time");
            final int _cursorIndexOfEditTime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "edit_time");
            final int _cursorIndexOfPlayCount = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "play_count");
            final int _cursorIndexOfTitleInitial = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title_initial");
            final int _cursorIndexOfArtistInitial = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "artist_initial");
            final int _cursorIndexOfAlbumInitial = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "album_initial");
            final int _cursorIndexOfFileType = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_type");
            final int _cursorIndexOfDescription = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
            final int _cursorIndexOfFileSize = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_size");
            final int _cursorIndexOfGenre = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "genre");
            final int _cursorIndexOfGenreId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "genre_id");
            final int _cursorIndexOfFilePathMd5 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_path_md5");
            final int _cursorIndexOfFileMd5 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_md5");
            // The three loudness columns are looked up like the others, even though a row may hold
            // NULL in all of them.
            final int _cursorIndexOfLufs = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lufs");
            final int _cursorIndexOfPeak = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "peak");
            final int _cursorIndexOfDynamicRange = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dynamicRange");
            // Starts empty. It is returned as an empty list when no row matches, never as null.
            final java.util.ArrayList _result = new java.util.ArrayList();
            // step moves to the next row and returns false after the last, so the body runs once
            // per matching row, in the ORDER BY order.
            while (_stmt.step()) {
                final String _item_title;
                _item_title = _stmt.getText(_cursorIndexOfTitle);
                final String _item_artist;
                _item_artist = _stmt.getText(_cursorIndexOfArtist);
                final String _item_album;
                _item_album = _stmt.getText(_cursorIndexOfAlbum);
                final int _item_album_disc;
                final long _tmp;
                _tmp = _stmt.getLong(_cursorIndexOfAlbumDisc);
                // The narrowing cast keeps only the low 32 bits of the stored integer. Values
                // within int range, such as a disc number of 2, pass through unchanged.
                _item_album_disc = (int) _tmp;
                final int _item_album_track;
                final long _tmp_1;
                _tmp_1 = _stmt.getLong(_cursorIndexOfAlbumTrack);
                _item_album_track = (int) _tmp_1;
                final String _item_file_path;
                _item_file_path = _stmt.getText(_cursorIndexOfFilePath);
                final long _item_duration;
                // Duration, add_time, edit_time and file_size are kept as long. Only disc, track,
                // play count and genre id are narrowed to int.
                _item_duration = _stmt.getLong(_cursorIndexOfDuration);
                final long _item_add_time;
                _item_add_time = _stmt.getLong(_cursorIndexOfAddTime);
                final long _item_edit_time;
                _item_edit_time = _stmt.getLong(_cursorIndexOfEditTime);
                final int _item_play_count;
                final long _tmp_2;
                _tmp_2 = _stmt.getLong(_cursorIndexOfPlayCount);
                // play_count is narrowed like the disc and track numbers. A stored count above
                // 2147483647 would wrap to a negative int.
                _item_play_count = (int) _tmp_2;
                final String _item_title_initial;
                _item_title_initial = _stmt.getText(_cursorIndexOfTitleInitial);
                final String _item_artist_initial;
                _item_artist_initial = _stmt.getText(_cursorIndexOfArtistInitial);
                final String _item_album_initial;
                _item_album_initial = _stmt.getText(_cursorIndexOfAlbumInitial);
                final String _item_file_type;
                _item_file_type = _stmt.getText(_cursorIndexOfFileType);
                final String _item_description;
                _item_description = _stmt.getText(_cursorIndexOfDescription);
                final long _item_file_size;
                _item_file_size = _stmt.getLong(_cursorIndexOfFileSize);
                final String _item_genre;
                _item_genre = _stmt.getText(_cursorIndexOfGenre);
                final int _item_genre_id;
                final long _tmp_3;
                _tmp_3 = _stmt.getLong(_cursorIndexOfGenreId);
                _item_genre_id = (int) _tmp_3;
                final String _item_file_path_md5;
                _item_file_path_md5 = _stmt.getText(_cursorIndexOfFilePathMd5);
                final String _item_file_md5;
                _item_file_md5 = _stmt.getText(_cursorIndexOfFileMd5);
                final audio.AudioLoudnessInfo _item_loudness;
                final boolean _tmp_4;
                // Loudness counts as absent only when lufs, peak and dynamicRange are all NULL. If
                // even one holds a value, all three are read and an AudioLoudnessInfo is built.
                _tmp_4 = _stmt.isNull(_cursorIndexOfLufs) && _stmt.isNull(_cursorIndexOfPeak) && _stmt.isNull(_cursorIndexOfDynamicRange);
                if (_tmp_4) {
                    // A null loudness is passed into MusicInfo as is, so consumers of these rows
                    // must accept a missing loudness.
                    _item_loudness = null;
                } else {
                    final float _item_lufs;
                    // The stored double is narrowed to float, so a value such as -14.2345678901
                    // keeps only about seven significant digits.
                    _item_lufs = (float) (_stmt.getDouble(_cursorIndexOfLufs));
                    final float _item_peak;
                    _item_peak = (float) (_stmt.getDouble(_cursorIndexOfPeak));
                    final float _item_dynamicRange;
                    _item_dynamicRange = (float) (_stmt.getDouble(_cursorIndexOfDynamicRange));
                    // Built in the order lufs, peak, dynamicRange, matching the order the columns
                    // were read.
                    _item_loudness = new audio.AudioLoudnessInfo(_item_lufs, _item_peak, _item_dynamicRange);
                }
                // The argument order follows the MusicInfo constructor. Loudness comes before the
                // two md5 strings even though those columns are read first, so any change here
                // must match that constructor's order.
                final app.model.MusicInfo _item = new app.model.MusicInfo(_item_title, _item_artist, _item_album, _item_album_disc, _item_album_track, _item_file_path, _item_duration, _item_add_time, _item_edit_time, _item_play_count, _item_title_initial, _item_artist_initial, _item_album_initial, _item_file_type, _item_description, _item_file_size, _item_genre, _item_genre_id, _item_loudness, _item_file_path_md5, _item_file_md5);
                _result.add(_item);
            }
            // Returning inside try still runs the finally block, so the statement is closed before
            // the list reaches the caller.
            return _result;
        } finally {
            // Runs on both the normal return and any exception from binding, column lookup or row
            // mapping. The prepared statement is therefore never left open on the connection.
            _stmt.close();
        }
    }
    /**
     * Dispatches on queryIndex. obj is a String for case 0 and an SQLite connection for every
     * other index. The result is a String, a List, one model object or null, or Unit.INSTANCE,
     * depending on the branch, so callers must know which index they built before casting what
     * comes back.
     */
    @Override
    public final Object invoke(Object obj) {
        // Any throwable from the branches is caught and handed to rethrow, including a
        // ClassCastException when obj has the wrong type and the checked exceptions declared by
        // searchMusic.
        try {
            // Each case either returns or throws from inside its own block, so no case runs on
            // into the next one.
            switch (queryIndex) {
                case 0: {
                    // Accepted text gives way to a longer argument; other text is combined with argument
                    String it = (String) obj;
                    // obj is cast to String first. A null string fails this check before accepts
                    // is ever consulted.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                    // When accepts rejects the text, the result is whatever the helper returns for
                    // argument and the text. When it accepts and the text is shorter, argument
                    // replaces it: with argument "abcdef", an accepted "abc" becomes "abcdef",
                    // while an accepted "abcdefg" or an equal-length text is returned unchanged.
                    if (!BooleanCollectSuspendLambda.accepts(it)) it = android.support.v4.media.u52a_2.ׯ(argument, it);
                    else if (it.length() < argument.length()) it = argument;
                    // This is the only branch that returns a String. It also never touches a
                    // connection.
                    return it;
                }
                // Albums linked to one music id through album_music_cross_ref. An id with no links
                // returns an empty list.
                case 1:
                    final String query = argument;
                    // Only album columns are selected (a.*), so the name lookups below see the
                    // album schema and not the cross-reference columns. The join yields one album
                    // row per matching link row, so a link stored twice returns that album twice.
                    final String sql = "SELECT a.* FROM album a " +
                            "INNER JOIN album_music_cross_ref amc ON a.album_id = amc.album_id " +
                            "WHERE amc.music_id = ? " +
                            "ORDER BY a.initial, a.name";
                    // As in every SQL branch, obj is cast without a check; a non-connection object
                    // ends in a ClassCastException rethrown by invoke.
                    androidx.sqlite.SQLiteConnection _connection = (androidx.sqlite.SQLiteConnection) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_connection, "_connection");
                    final androidx.sqlite.SQLiteStatement _stmt = _connection.prepare(sql);
                    try {
                        final int _argIndex = 1;
                        // The music id is the only placeholder and is bound as text.
                        _stmt.bindText(_argIndex, query);
                        // Resolved by name once, before the first step. Any album column missing
                        // from the result makes the lookup fail before a row is read.
                        final int _cursorIndexOfName = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                        final int _cursorIndexOfArtist = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "artist");
                        final int _cursorIndexOfSingleMusicPath = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "single_music_path");
                        final int _cursorIndexOfInitial = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "initial");
                        final int _cursorIndexOfDuration = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
                        final int _cursorIndexOfCount = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "count");
                        final int _cursorIndexOfPlayCount = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "play_count");
                        final int _cursorIndexOfAlbumId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "album_id");
                        // Stays empty and is still returned when the music id has no album links.
                        final java.util.ArrayList _result = new java.util.ArrayList();
                        while (_stmt.step()) {
                            final String _item_name;
                            _item_name = _stmt.getText(_cursorIndexOfName);
                            final String _item_artist;
                            _item_artist = _stmt.getText(_cursorIndexOfArtist);
                            final String _item_single_music_path;
                            _item_single_music_path = _stmt.getText(_cursorIndexOfSingleMusicPath);
                            final String _item_initial;
                            _item_initial = _stmt.getText(_cursorIndexOfInitial);
                            final long _item_duration;
                            _item_duration = _stmt.getLong(_cursorIndexOfDuration);
                            final int _item_count;
                            final long _tmp;
                            _tmp = _stmt.getLong(_cursorIndexOfCount);
                            // count and play_count are read as 64-bit integers and narrowed to
                            // int, so only their low 32 bits survive.
                            _item_count = (int) _tmp;
                            final int _item_play_count;
                            final long _tmp_1;
                            _tmp_1 = _stmt.getLong(_cursorIndexOfPlayCount);
                            _item_play_count = (int) _tmp_1;
                            final long _item_album_id;
                            // album_id stays a long, unlike the counts.
                            _item_album_id = _stmt.getLong(_cursorIndexOfAlbumId);
                            // The constructor order is name, artist, single_music_path, initial,
                            // duration, count, play_count, album_id; a schema change must keep
                            // this order in step with the Album constructor.
                            final app.db.album.Album _item = new app.db.album.Album(_item_name, _item_artist, _item_single_music_path, _item_initial, _item_duration, _item_count, _item_play_count, _item_album_id);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        // Closed whether the loop finished or a row failed to map.
                        _stmt.close();
                    }
                // Removes every album link for the music id. The album rows themselves are left in
                // place, and a music id with no links deletes nothing without raising an error.
                case 2:

                    final String query_1 = argument;
                    final String sql_1 = "DELETE FROM album_music_cross_ref WHERE music_id = ?";
                    androidx.sqlite.SQLiteConnection _connection_1 = (androidx.sqlite.SQLiteConnection) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_connection_1, "_connection");
                    final androidx.sqlite.SQLiteStatement _stmt_1 = _connection_1.prepare(sql_1);
                    try {
                        final int _argIndex = 1;
                        _stmt_1.bindText(_argIndex, query_1);
                        // A single step executes the DELETE. Its boolean result is ignored because
                        // a DELETE produces no rows.
                        _stmt_1.step();
                    } finally {
                        _stmt_1.close();
                    }
                    // Unit.INSTANCE is returned because Function1 must yield an object even when a
                    // branch only writes.
                    return Unit.INSTANCE;
                case 3:
                    final String query_2 = argument;
                    // Albums whose artist contains argument anywhere, so "beat" matches "The
                    // Beatles" and, with ASCII case ignored, "BEAT" does too. Results sort by
                    // initial, then name.
                    final String sql_2 = "SELECT * FROM album WHERE artist LIKE '%' || ? || '%' ORDER BY initial, name";
                    androidx.sqlite.SQLiteConnection _connection_2 = (androidx.sqlite.SQLiteConnection) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_connection_2, "_connection");
                    final androidx.sqlite.SQLiteStatement _stmt_2 = _connection_2.prepare(sql_2);
                    try {
                        final int _argIndex = 1;
                        // The only placeholder is bound once. An empty argument turns the pattern
                        // into "%%" and returns every album with a non-null artist.
                        _stmt_2.bindText(_argIndex, query_2);
                        // Same album columns and order as case 1, since both read album rows.
                        final int _cursorIndexOfName = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_2, "name");
                        final int _cursorIndexOfArtist = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_2, "artist");
                        final int _cursorIndexOfSingleMusicPath = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_2, "single_music_path");
                        final int _cursorIndexOfInitial = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_2, "initial");
                        final int _cursorIndexOfDuration = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_2, "duration");
                        final int _cursorIndexOfCount = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_2, "count");
                        final int _cursorIndexOfPlayCount = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_2, "play_count");
                        final int _cursorIndexOfAlbumId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_2, "album_id");
                        // Empty, not null, when no artist matches.
                        final java.util.ArrayList _result_1 = new java.util.ArrayList();
                        while (_stmt_2.step()) {
                            final String _item_name;
                            _item_name = _stmt_2.getText(_cursorIndexOfName);
                            final String _item_artist;
                            _item_artist = _stmt_2.getText(_cursorIndexOfArtist);
                            final String _item_single_music_path;
                            _item_single_music_path = _stmt_2.getText(_cursorIndexOfSingleMusicPath);
                            final String _item_initial;
                            _item_initial = _stmt_2.getText(_cursorIndexOfInitial);
                            final long _item_duration;
                            _item_duration = _stmt_2.getLong(_cursorIndexOfDuration);
                            final int _item_count;
                            final long _tmp_2;
                            _tmp_2 = _stmt_2.getLong(_cursorIndexOfCount);
                            // Narrowed to int the same way as in case 1.
                            _item_count = (int) _tmp_2;
                            final int _item_play_count;
                            final long _tmp_3;
                            _tmp_3 = _stmt_2.getLong(_cursorIndexOfPlayCount);
                            _item_play_count = (int) _tmp_3;
                            final long _item_album_id;
                            _item_album_id = _stmt_2.getLong(_cursorIndexOfAlbumId);
                            // Built in the same constructor order as case 1, so both album queries
                            // yield identical Album shapes.
                            final app.db.album.Album _item_1 = new app.db.album.Album(_item_name, _item_artist, _item_single_music_path, _item_initial, _item_duration, _item_count, _item_play_count, _item_album_id);
                            _result_1.add(_item_1);
                        }
                        return _result_1;
                    } finally {
                        // Closed on both the return path and any mapping failure.
                        _stmt_2.close();
                    }
                // Reads at most one app_theme row by exact packageName. LIMIT 1 means that if
                // several rows shared a package name, only the first row SQLite returns would be
                // used.
                case 4:
                    final String packageName = argument;
                    final String theme_sql = "SELECT * FROM app_theme WHERE packageName = ? LIMIT 1";
                    androidx.sqlite.SQLiteConnection theme_connection = (androidx.sqlite.SQLiteConnection) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(theme_connection, "_connection");
                    // Prepared on the connection passed to invoke, like every other SQL branch.
                    final androidx.sqlite.SQLiteStatement theme_stmt = theme_connection.prepare(theme_sql);
                    try {
                        final int _argIndex = 1;
                        theme_stmt.bindText(_argIndex, packageName);
                        // All eight lookups happen before stepping, so a missing theme column
                        // fails even when no row would match.
                        final int _cursorIndexOfName = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(theme_stmt, "name");
                        final int _cursorIndexOfAuthor = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(theme_stmt, "author");
                        final int _cursorIndexOfPackageName = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(theme_stmt, "packageName");
                        final int _cursorIndexOfVersion = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(theme_stmt, "version");
                        final int _cursorIndexOfVersionCode = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(theme_stmt, "versionCode");
                        final int _cursorIndexOfDescription = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(theme_stmt, "description");
                        final int _cursorIndexOfAnimationMode = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(theme_stmt, "animationMode");
                        final int _cursorIndexOfRippleColor = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(theme_stmt, "rippleColor");
                        final app.model.AppTheme _result_2;
                        // One step only: true means a row exists and is mapped, false means no
                        // theme has this package name.
                        if (theme_stmt.step()) {
                            final String _tmp_4;
                            _tmp_4 = theme_stmt.getText(_cursorIndexOfName);
                            final String _tmp_5;
                            _tmp_5 = theme_stmt.getText(_cursorIndexOfAuthor);
                            final String _tmp_6;
                            _tmp_6 = theme_stmt.getText(_cursorIndexOfPackageName);
                            final String _tmp_7;
                            _tmp_7 = theme_stmt.getText(_cursorIndexOfVersion);
                            final long _tmp_8;
                            // versionCode is kept as a long, unlike the int-narrowed counts in the
                            // music and album branches.
                            _tmp_8 = theme_stmt.getLong(_cursorIndexOfVersionCode);
                            final String _tmp_9;
                            _tmp_9 = theme_stmt.getText(_cursorIndexOfDescription);
                            final String _tmp_10;
                            _tmp_10 = theme_stmt.getText(_cursorIndexOfAnimationMode);
                            final String _tmp_11;
                            _tmp_11 = theme_stmt.getText(_cursorIndexOfRippleColor);
                            // The constructor order is name, author, packageName, version,
                            // versionCode, description, animationMode, rippleColor.
                            _result_2 = new app.model.AppTheme(_tmp_4, _tmp_5, _tmp_6, _tmp_7, _tmp_8, _tmp_9, _tmp_10, _tmp_11);
                        } else {
                            // null, not an exception, signals that no theme has this package name.
                            _result_2 = null;
                        }
                        return _result_2;
                    } finally {
                        // Closed before the theme or null is returned.
                        theme_stmt.close();
                    }
                case 5:
                    // Artists for music
                    final String musicId = argument;
                    // Mirrors case 1 with the artist tables: artists joined through
                    // artist_music_cross_ref for one music id, sorted by initial, then name.
                    // Duplicate link rows repeat an artist.
                    final String sql_4 = "SELECT ar.* FROM artist ar " +
                            "INNER JOIN artist_music_cross_ref amc ON ar.artist_id = amc.artist_id " +
                            "WHERE amc.music_id = ? " +
                            "ORDER BY ar.initial, ar.name";
                    androidx.sqlite.SQLiteConnection _connection_4 = (androidx.sqlite.SQLiteConnection) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_connection_4, "_connection");
                    final androidx.sqlite.SQLiteStatement _stmt_4 = _connection_4.prepare(sql_4);
                    try {
                        final int _argIndex = 1;
                        // The music id is bound as text, as the single placeholder.
                        _stmt_4.bindText(_argIndex, musicId);
                        final int _cursorIndexOfName = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_4, "name");
                        final int _cursorIndexOfInitial = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_4, "initial");
                        final int _cursorIndexOfCount = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_4, "count");
                        final int _cursorIndexOfPlayCount = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_4, "play_count");
                        // artist_id is the last column resolved. The artist rows have no artist or
                        // path columns, unlike albums.
                        final int _cursorIndexOfArtistId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_4, "artist_id");
                        // Empty when the music id has no artist links.
                        final java.util.ArrayList _result_4 = new java.util.ArrayList();
                        while (_stmt_4.step()) {
                            final String _item_name;
                            _item_name = _stmt_4.getText(_cursorIndexOfName);
                            final String _item_initial;
                            _item_initial = _stmt_4.getText(_cursorIndexOfInitial);
                            final int _item_count;
                            final long _tmp_12;
                            _tmp_12 = _stmt_4.getLong(_cursorIndexOfCount);
                            _item_count = (int) _tmp_12;
                            final int _item_play_count;
                            final long _tmp_13;
                            _tmp_13 = _stmt_4.getLong(_cursorIndexOfPlayCount);
                            // Narrowed to int like the other counts.
                            _item_play_count = (int) _tmp_13;
                            final long _item_artist_id;
                            _item_artist_id = _stmt_4.getLong(_cursorIndexOfArtistId);
                            // Built from name, initial, count, play_count and artist_id, in that
                            // order.
                            final app.db.artist.Artist _item_4 = new app.db.artist.Artist(_item_name, _item_initial, _item_count, _item_play_count, _item_artist_id);
                            _result_4.add(_item_4);
                        }
                        return _result_4;
                    } finally {
                        // Closed before the artist list is returned.
                        _stmt_4.close();
                    }
                case 6:
                    // Increment artist play count
                    final String artistName = argument;
                    // Adds the bound amount to play_count on every artist row whose name equals
                    // argument. The comparison is =, not LIKE, so a partial name matches nothing,
                    // and zero updated rows still returns normally.
                    final String sql_5 = "UPDATE artist SET play_count = play_count + ? WHERE name = ?";
                    androidx.sqlite.SQLiteConnection _connection_5 = (androidx.sqlite.SQLiteConnection) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_connection_5, "_connection");
                    final androidx.sqlite.SQLiteStatement _stmt_5 = _connection_5.prepare(sql_5);
                    try {
                        int _argIndex_1;
                        _argIndex_1 = 1;
                        // The increment is fixed at 1 and bound as parameter 1, so a count of 7
                        // becomes 8.
                        final long _tmp_14 = 1L;
                        _stmt_5.bindLong(_argIndex_1, _tmp_14);
                        int _argIndex_2;
                        _argIndex_2 = 2;
                        // The artist name goes into parameter 2, matching the second ? in the
                        // WHERE clause.
                        _stmt_5.bindText(_argIndex_2, artistName);
                        // One step runs the UPDATE. No row count is read back, so a missing artist
                        // cannot be detected here.
                        _stmt_5.step();
                    } finally {
                        _stmt_5.close();
                    }
                    // Unit.INSTANCE marks a completed write.
                    return Unit.INSTANCE;
                case 7:
                    // Remove music from all artist cross refs
                    final String musicId2 = argument;
                    // Deletes every artist link for the music id. The artist rows and their counts
                    // are not changed.
                    final String sql_6 = "DELETE FROM artist_music_cross_ref WHERE music_id = ?";
                    androidx.sqlite.SQLiteConnection _connection_6 = (androidx.sqlite.SQLiteConnection) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_connection_6, "_connection");
                    final androidx.sqlite.SQLiteStatement _stmt_6 = _connection_6.prepare(sql_6);
                    try {
                        final int _argIndex = 1;
                        _stmt_6.bindText(_argIndex, musicId2);
                        // One step executes the DELETE, and its result is ignored.
                        _stmt_6.step();
                    } finally {
                        _stmt_6.close();
                    }
                    return Unit.INSTANCE;
                case 8:
                    // Increment play count
                    final String sql_7 = "UPDATE music_info SET play_count = play_count + ? WHERE file_path_md5 = ?";
                    androidx.sqlite.SQLiteConnection _connection_7 = (androidx.sqlite.SQLiteConnection) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_connection_7, "_connection");
                    final androidx.sqlite.SQLiteStatement _stmt_7 = _connection_7.prepare(sql_7);
                    try {
                        int _argIndex;
                        _argIndex = 1;
                        final long _tmp_15 = 1L;
                        // The fixed increment of 1 is parameter 1; argument is parameter 2,
                        // following the order of the ? marks.
                        _stmt_7.bindLong(_argIndex, _tmp_15);
                        int _argIndex_1;
                        _argIndex_1 = 2;
                        _stmt_7.bindText(_argIndex_1, argument);
                        // A single step applies the UPDATE to every row with that md5. No matching
                        // row means no change and no error.
                        _stmt_7.step();
                    } finally {
                        _stmt_7.close();
                    }
                    return Unit.INSTANCE;
                case 9:
                    // Get single music by file path MD5
                    final String fileMd5 = argument;
                    // Although the local is named fileMd5, the value is compared with
                    // file_path_md5. The match is exact, and LIMIT 1 returns at most one row.
                    final String sql_8 = "SELECT * FROM music_info WHERE file_path_md5 = ? LIMIT 1";
                    androidx.sqlite.SQLiteConnection _connection_8 = (androidx.sqlite.SQLiteConnection) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_connection_8, "_connection");
                    final androidx.sqlite.SQLiteStatement _stmt_8 = _connection_8.prepare(sql_8);
                    try {
                        final int _argIndex = 1;
                        // The only placeholder is bound with argument as text.
                        _stmt_8.bindText(_argIndex, fileMd5);
                        // Uses the same column lookups as searchMusic, so both paths produce
                        // MusicInfo objects of the same shape.
                        final int _cursorIndexOfTitle = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_8, "title");
                        final int _cursorIndexOfArtist = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_8, "artist");
                        final int _cursorIndexOfAlbum = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_8, "album");
                        final int _cursorIndexOfAlbumDisc = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_8, "album_disc");
                        final int _cursorIndexOfAlbumTrack = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_8, "album_track");
                        final int _cursorIndexOfFilePath = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_8, "file_path");
                        final int _cursorIndexOfDuration = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_8, "duration");
                        final int _cursorIndexOfAddTime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_8, "add_time");
                        final int _cursorIndexOfEditTime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_8, "edit_time");
                        final int _cursorIndexOfPlayCount = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_8, "play_count");
                        final int _cursorIndexOfTitleInitial = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_8, "title_initial");
                        final int _cursorIndexOfArtistInitial = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_8, "artist_initial");
                        final int _cursorIndexOfAlbumInitial = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_8, "album_initial");
                        final int _cursorIndexOfFileType = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_8, "file_type");
                        final int _cursorIndexOfDescription = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_8, "description");
                        final int _cursorIndexOfFileSize = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_8, "file_size");
                        final int _cursorIndexOfGenre = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_8, "genre");
                        final int _cursorIndexOfGenreId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_8, "genre_id");
                        final int _cursorIndexOfFilePathMd5 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_8, "file_path_md5");
                        final int _cursorIndexOfFileMd5 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_8, "file_md5");
                        final int _cursorIndexOfLufs = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_8, "lufs");
                        final int _cursorIndexOfPeak = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_8, "peak");
                        final int _cursorIndexOfDynamicRange = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_8, "dynamicRange");
                        final app.model.MusicInfo _result_8;
                        // One step: a row is mapped to a MusicInfo, otherwise the result is null.
                        if (_stmt_8.step()) {
                            final String _tmp_16;
                            _tmp_16 = _stmt_8.getText(_cursorIndexOfTitle);
                            final String _tmp_17;
                            _tmp_17 = _stmt_8.getText(_cursorIndexOfArtist);
                            final String _tmp_18;
                            _tmp_18 = _stmt_8.getText(_cursorIndexOfAlbum);
                            final int _tmp_19;
                            final long _tmp_20;
                            _tmp_20 = _stmt_8.getLong(_cursorIndexOfAlbumDisc);
                            _tmp_19 = (int) _tmp_20;
                            final int _tmp_21;
                            final long _tmp_22;
                            _tmp_22 = _stmt_8.getLong(_cursorIndexOfAlbumTrack);
                            _tmp_21 = (int) _tmp_22;
                            final String _tmp_23;
                            _tmp_23 = _stmt_8.getText(_cursorIndexOfFilePath);
                            final long _tmp_24;
                            _tmp_24 = _stmt_8.getLong(_cursorIndexOfDuration);
                            final long _tmp_25;
                            _tmp_25 = _stmt_8.getLong(_cursorIndexOfAddTime);
                            final long _tmp_26;
                            _tmp_26 = _stmt_8.getLong(_cursorIndexOfEditTime);
                            final int _tmp_27;
                            final long _tmp_28;
                            _tmp_28 = _stmt_8.getLong(_cursorIndexOfPlayCount);
                            _tmp_27 = (int) _tmp_28;
                            final String _tmp_29;
                            _tmp_29 = _stmt_8.getText(_cursorIndexOfTitleInitial);
                            final String _tmp_30;
                            _tmp_30 = _stmt_8.getText(_cursorIndexOfArtistInitial);
                            final String _tmp_31;
                            _tmp_31 = _stmt_8.getText(_cursorIndexOfAlbumInitial);
                            final String _tmp_32;
                            _tmp_32 = _stmt_8.getText(_cursorIndexOfFileType);
                            final String _tmp_33;
                            _tmp_33 = _stmt_8.getText(_cursorIndexOfDescription);
                            final long _tmp_34;
                            _tmp_34 = _stmt_8.getLong(_cursorIndexOfFileSize);
                            final String _tmp_35;
                            _tmp_35 = _stmt_8.getText(_cursorIndexOfGenre);
                            final int _tmp_36;
                            final long _tmp_37;
                            _tmp_37 = _stmt_8.getLong(_cursorIndexOfGenreId);
                            _tmp_36 = (int) _tmp_37;
                            final String _tmp_38;
                            _tmp_38 = _stmt_8.getText(_cursorIndexOfFilePathMd5);
                            final String _tmp_39;
                            _tmp_39 = _stmt_8.getText(_cursorIndexOfFileMd5);
                            final audio.AudioLoudnessInfo _tmp_40;
                            final boolean _tmp_41;
                            // As in searchMusic, loudness is null only when all three columns are
                            // NULL.
                            _tmp_41 = _stmt_8.isNull(_cursorIndexOfLufs) && _stmt_8.isNull(_cursorIndexOfPeak) && _stmt_8.isNull(_cursorIndexOfDynamicRange);
                            if (_tmp_41) {
                                _tmp_40 = null;
                            } else {
                                final float _tmp_42;
                                _tmp_42 = (float) (_stmt_8.getDouble(_cursorIndexOfLufs));
                                final float _tmp_43;
                                _tmp_43 = (float) (_stmt_8.getDouble(_cursorIndexOfPeak));
                                final float _tmp_44;
                                _tmp_44 = (float) (_stmt_8.getDouble(_cursorIndexOfDynamicRange));
                                _tmp_40 = new audio.AudioLoudnessInfo(_tmp_42, _tmp_43, _tmp_44);
                            }
                            // The constructor order matches searchMusic, with loudness before the
                            // two md5 values.
                            _result_8 = new app.model.MusicInfo(_tmp_16, _tmp_17, _tmp_18, _tmp_19, _tmp_21, _tmp_23, _tmp_24, _tmp_25, _tmp_26, _tmp_27, _tmp_29, _tmp_30, _tmp_31, _tmp_32, _tmp_33, _tmp_34, _tmp_35, _tmp_36, _tmp_40, _tmp_38, _tmp_39);
                        } else {
                            // A missing md5 yields null rather than an exception.
                            _result_8 = null;
                        }
                        return _result_8;
                    } finally {
                        // Closed before the single result or null is returned.
                        _stmt_8.close();
                    }
                case 10:
                    // Search music by file path pattern
                    final String query2 = argument;
                    // An argument such as "/Music/" matches any path containing that segment.
                    // There is no ORDER BY, so row order is whatever SQLite produces, and an empty
                    // argument returns every row with a non-null path.
                    final String sql_9 = "SELECT * FROM music_info WHERE file_path LIKE '%' || ? || '%'";
                    androidx.sqlite.SQLiteConnection _connection_9 = (androidx.sqlite.SQLiteConnection) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_connection_9, "_connection");
                    final androidx.sqlite.SQLiteStatement _stmt_9 = _connection_9.prepare(sql_9);
                    try {
                        final int _argIndex = 1;
                        // The single placeholder receives argument, wrapped in '%' on both sides
                        // by the SQL.
                        _stmt_9.bindText(_argIndex, query2);
                        final int _cursorIndexOfTitle = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_9, "title");
                        final int _cursorIndexOfArtist = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_9, "artist");
                        final int _cursorIndexOfAlbum = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_9, "album");
                        final int _cursorIndexOfAlbumDisc = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_9, "album_disc");
                        final int _cursorIndexOfAlbumTrack = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_9, "album_track");
                        final int _cursorIndexOfFilePath = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_9, "file_path");
                        final int _cursorIndexOfDuration = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_9, "duration");
                        final int _cursorIndexOfAddTime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_9, "add_time");
                        final int _cursorIndexOfEditTime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_9, "edit_time");
                        final int _cursorIndexOfPlayCount = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_9, "play_count");
                        final int _cursorIndexOfTitleInitial = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_9, "title_initial");
                        final int _cursorIndexOfArtistInitial = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_9, "artist_initial");
                        final int _cursorIndexOfAlbumInitial = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_9, "album_initial");
                        final int _cursorIndexOfFileType = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_9, "file_type");
                        final int _cursorIndexOfDescription = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_9, "description");
                        final int _cursorIndexOfFileSize = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_9, "file_size");
                        final int _cursorIndexOfGenre = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_9, "genre");
                        final int _cursorIndexOfGenreId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_9, "genre_id");
                        final int _cursorIndexOfFilePathMd5 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_9, "file_path_md5");
                        final int _cursorIndexOfFileMd5 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_9, "file_md5");
                        final int _cursorIndexOfLufs = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_9, "lufs");
                        final int _cursorIndexOfPeak = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_9, "peak");
                        final int _cursorIndexOfDynamicRange = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_9, "dynamicRange");
                        // Empty when no path contains the argument.
                        final java.util.ArrayList _result_9 = new java.util.ArrayList();
                        while (_stmt_9.step()) {
                            final String _item_title;
                            _item_title = _stmt_9.getText(_cursorIndexOfTitle);
                            final String _item_artist;
                            _item_artist = _stmt_9.getText(_cursorIndexOfArtist);
                            final String _item_album;
                            _item_album = _stmt_9.getText(_cursorIndexOfAlbum);
                            final int _item_album_disc;
                            final long _tmp_45;
                            _tmp_45 = _stmt_9.getLong(_cursorIndexOfAlbumDisc);
                            _item_album_disc = (int) _tmp_45;
                            final int _item_album_track;
                            final long _tmp_46;
                            _tmp_46 = _stmt_9.getLong(_cursorIndexOfAlbumTrack);
                            _item_album_track = (int) _tmp_46;
                            final String _item_file_path;
                            _item_file_path = _stmt_9.getText(_cursorIndexOfFilePath);
                            final long _item_duration;
                            _item_duration = _stmt_9.getLong(_cursorIndexOfDuration);
                            final long _item_add_time;
                            _item_add_time = _stmt_9.getLong(_cursorIndexOfAddTime);
                            final long _item_edit_time;
                            _item_edit_time = _stmt_9.getLong(_cursorIndexOfEditTime);
                            final int _item_play_count;
                            final long _tmp_47;
                            _tmp_47 = _stmt_9.getLong(_cursorIndexOfPlayCount);
                            _item_play_count = (int) _tmp_47;
                            final String _item_title_initial;
                            _item_title_initial = _stmt_9.getText(_cursorIndexOfTitleInitial);
                            final String _item_artist_initial;
                            _item_artist_initial = _stmt_9.getText(_cursorIndexOfArtistInitial);
                            final String _item_album_initial;
                            _item_album_initial = _stmt_9.getText(_cursorIndexOfAlbumInitial);
                            final String _item_file_type;
                            _item_file_type = _stmt_9.getText(_cursorIndexOfFileType);
                            final String _item_description;
                            _item_description = _stmt_9.getText(_cursorIndexOfDescription);
                            final long _item_file_size;
                            _item_file_size = _stmt_9.getLong(_cursorIndexOfFileSize);
                            final String _item_genre;
                            _item_genre = _stmt_9.getText(_cursorIndexOfGenre);
                            final int _item_genre_id;
                            final long _tmp_48;
                            _tmp_48 = _stmt_9.getLong(_cursorIndexOfGenreId);
                            _item_genre_id = (int) _tmp_48;
                            final String _item_file_path_md5;
                            _item_file_path_md5 = _stmt_9.getText(_cursorIndexOfFilePathMd5);
                            final String _item_file_md5;
                            _item_file_md5 = _stmt_9.getText(_cursorIndexOfFileMd5);
                            final audio.AudioLoudnessInfo _item_loudness;
                            final boolean _tmp_49;
                            // Loudness is absent only when all three loudness columns are NULL, as
                            // in the other music branches.
                            _tmp_49 = _stmt_9.isNull(_cursorIndexOfLufs) && _stmt_9.isNull(_cursorIndexOfPeak) && _stmt_9.isNull(_cursorIndexOfDynamicRange);
                            if (_tmp_49) {
                                _item_loudness = null;
                            } else {
                                final float _item_lufs;
                                _item_lufs = (float) (_stmt_9.getDouble(_cursorIndexOfLufs));
                                final float _item_peak;
                                _item_peak = (float) (_stmt_9.getDouble(_cursorIndexOfPeak));
                                final float _item_dynamicRange;
                                _item_dynamicRange = (float) (_stmt_9.getDouble(_cursorIndexOfDynamicRange));
                                _item_loudness = new audio.AudioLoudnessInfo(_item_lufs, _item_peak, _item_dynamicRange);
                            }
                            // Built in the MusicInfo constructor order shared by searchMusic and
                            // cases 9 and 11.
                            final app.model.MusicInfo _item_9 = new app.model.MusicInfo(_item_title, _item_artist, _item_album, _item_album_disc, _item_album_track, _item_file_path, _item_duration, _item_add_time, _item_edit_time, _item_play_count, _item_title_initial, _item_artist_initial, _item_album_initial, _item_file_type, _item_description, _item_file_size, _item_genre, _item_genre_id, _item_loudness, _item_file_path_md5, _item_file_md5);
                            _result_9.add(_item_9);
                        }
                        return _result_9;
                    } finally {
                        // Closed on both the normal and the failing path.
                        _stmt_9.close();
                    }
                case 11:

                    // Get music by file path
                    final String filePath = argument;
                    // Exact file_path comparison, unlike the substring match in case 10. LIMIT 1
                    // and the single step give one row or null.
                    final String sql_10 = "SELECT * FROM music_info WHERE file_path = ? LIMIT 1";
                    androidx.sqlite.SQLiteConnection _connection_10 = (androidx.sqlite.SQLiteConnection) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_connection_10, "_connection");
                    final androidx.sqlite.SQLiteStatement _stmt_10 = _connection_10.prepare(sql_10);
                    try {
                        final int _argIndex = 1;
                        // The full path in argument must equal the stored value character for
                        // character to match.
                        _stmt_10.bindText(_argIndex, filePath);
                        final int _cursorIndexOfTitle = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_10, "title");
                        final int _cursorIndexOfArtist = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_10, "artist");
                        final int _cursorIndexOfAlbum = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_10, "album");
                        final int _cursorIndexOfAlbumDisc = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_10, "album_disc");
                        final int _cursorIndexOfAlbumTrack = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_10, "album_track");
                        final int _cursorIndexOfFilePath = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_10, "file_path");
                        final int _cursorIndexOfDuration = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_10, "duration");
                        final int _cursorIndexOfAddTime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_10, "add_time");
                        final int _cursorIndexOfEditTime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_10, "edit_time");
                        final int _cursorIndexOfPlayCount = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_10, "play_count");
                        final int _cursorIndexOfTitleInitial = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_10, "title_initial");
                        final int _cursorIndexOfArtistInitial = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_10, "artist_initial");
                        final int _cursorIndexOfAlbumInitial = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_10, "album_initial");
                        final int _cursorIndexOfFileType = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_10, "file_type");
                        final int _cursorIndexOfDescription = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_10, "description");
                        final int _cursorIndexOfFileSize = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_10, "file_size");
                        final int _cursorIndexOfGenre = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_10, "genre");
                        final int _cursorIndexOfGenreId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_10, "genre_id");
                        final int _cursorIndexOfFilePathMd5 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_10, "file_path_md5");
                        final int _cursorIndexOfFileMd5 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_10, "file_md5");
                        final int _cursorIndexOfLufs = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_10, "lufs");
                        final int _cursorIndexOfPeak = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_10, "peak");
                        final int _cursorIndexOfDynamicRange = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_10, "dynamicRange");
                        final app.model.MusicInfo _result_10;
                        // A single step decides between mapping the row and returning null.
                        if (_stmt_10.step()) {
                            final String _tmp_50;
                            _tmp_50 = _stmt_10.getText(_cursorIndexOfTitle);
                            final String _tmp_51;
                            _tmp_51 = _stmt_10.getText(_cursorIndexOfArtist);
                            final String _tmp_52;
                            _tmp_52 = _stmt_10.getText(_cursorIndexOfAlbum);
                            final int _tmp_53;
                            final long _tmp_54;
                            _tmp_54 = _stmt_10.getLong(_cursorIndexOfAlbumDisc);
                            _tmp_53 = (int) _tmp_54;
                            final int _tmp_55;
                            final long _tmp_56;
                            _tmp_56 = _stmt_10.getLong(_cursorIndexOfAlbumTrack);
                            _tmp_55 = (int) _tmp_56;
                            final String _tmp_57;
                            _tmp_57 = _stmt_10.getText(_cursorIndexOfFilePath);
                            final long _tmp_58;
                            _tmp_58 = _stmt_10.getLong(_cursorIndexOfDuration);
                            final long _tmp_59;
                            _tmp_59 = _stmt_10.getLong(_cursorIndexOfAddTime);
                            final long _tmp_60;
                            _tmp_60 = _stmt_10.getLong(_cursorIndexOfEditTime);
                            final int _tmp_61;
                            final long _tmp_62;
                            _tmp_62 = _stmt_10.getLong(_cursorIndexOfPlayCount);
                            _tmp_61 = (int) _tmp_62;
                            final String _tmp_63;
                            _tmp_63 = _stmt_10.getText(_cursorIndexOfTitleInitial);
                            final String _tmp_64;
                            _tmp_64 = _stmt_10.getText(_cursorIndexOfArtistInitial);
                            final String _tmp_65;
                            _tmp_65 = _stmt_10.getText(_cursorIndexOfAlbumInitial);
                            final String _tmp_66;
                            _tmp_66 = _stmt_10.getText(_cursorIndexOfFileType);
                            final String _tmp_67;
                            _tmp_67 = _stmt_10.getText(_cursorIndexOfDescription);
                            final long _tmp_68;
                            _tmp_68 = _stmt_10.getLong(_cursorIndexOfFileSize);
                            final String _tmp_69;
                            _tmp_69 = _stmt_10.getText(_cursorIndexOfGenre);
                            final int _tmp_70;
                            final long _tmp_71;
                            _tmp_71 = _stmt_10.getLong(_cursorIndexOfGenreId);
                            _tmp_70 = (int) _tmp_71;
                            final String _tmp_72;
                            _tmp_72 = _stmt_10.getText(_cursorIndexOfFilePathMd5);
                            final String _tmp_73;
                            _tmp_73 = _stmt_10.getText(_cursorIndexOfFileMd5);
                            final audio.AudioLoudnessInfo _tmp_74;
                            final boolean _tmp_75;
                            // The same all-three-NULL rule for loudness as the other music
                            // branches.
                            _tmp_75 = _stmt_10.isNull(_cursorIndexOfLufs) && _stmt_10.isNull(_cursorIndexOfPeak) && _stmt_10.isNull(_cursorIndexOfDynamicRange);
                            if (_tmp_75) {
                                _tmp_74 = null;
                            } else {
                                final float _tmp_76;
                                _tmp_76 = (float) (_stmt_10.getDouble(_cursorIndexOfLufs));
                                final float _tmp_77;
                                _tmp_77 = (float) (_stmt_10.getDouble(_cursorIndexOfPeak));
                                final float _tmp_78;
                                _tmp_78 = (float) (_stmt_10.getDouble(_cursorIndexOfDynamicRange));
                                _tmp_74 = new audio.AudioLoudnessInfo(_tmp_76, _tmp_77, _tmp_78);
                            }
                            // Uses the same constructor order as searchMusic, with loudness before
                            // the two md5 strings.
                            _result_10 = new app.model.MusicInfo(_tmp_50, _tmp_51, _tmp_52, _tmp_53, _tmp_55, _tmp_57, _tmp_58, _tmp_59, _tmp_60, _tmp_61, _tmp_63, _tmp_64, _tmp_65, _tmp_66, _tmp_67, _tmp_68, _tmp_69, _tmp_70, _tmp_74, _tmp_72, _tmp_73);
                        } else {
                            // null tells the caller that no track has this exact path.
                            _result_10 = null;
                        }
                        return _result_10;
                    } finally {
                        _stmt_10.close();
                    }
                case 12:
                    // Passes the same obj to searchMusic, which does its own cast, not-null check
                    // and statement cleanup. Its checked exceptions reach the catch below and are
                    // rethrown as they are.
                    return searchMusic(obj);
                case 13:
                    // Increment music play count
                    final String filePathMd5 = argument;
                    // The subquery reads the current count for the md5, COALESCE turns a missing
                    // row into 0, and the bound increment is added to it. With no row the stored
                    // count is 0 + 1 = 1, and with an existing count of 4 it is 5. INSERT OR
                    // REPLACE then writes the md5 with that count.
                    final String sql_11 = "\n    INSERT OR REPLACE INTO play_count (music_file_path_md5, count) \n    VALUES (?, COALESCE((SELECT count FROM play_count WHERE music_file_path_md5 = ?), 0) + ?);\n    ";
                    androidx.sqlite.SQLiteConnection _connection_11 = (androidx.sqlite.SQLiteConnection) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_connection_11, "_connection");
                    final androidx.sqlite.SQLiteStatement _stmt_11 = _connection_11.prepare(sql_11);
                    try {
                        int _argIndex;
                        _argIndex = 1;
                        // Parameter 1 is the key for the written row and parameter 2 the key
                        // looked up in the subquery. Both must be the same md5, so both bind
                        // argument.
                        _stmt_11.bindText(_argIndex, filePathMd5);
                        int _argIndex_1;
                        _argIndex_1 = 2;
                        _stmt_11.bindText(_argIndex_1, filePathMd5);
                        int _argIndex_2;
                        _argIndex_2 = 3;
                        final long _tmp_79 = 1L;
                        // The increment of 1 is parameter 3, the last ? in the statement.
                        _stmt_11.bindLong(_argIndex_2, _tmp_79);
                        // One step executes the insert, and no result is read back.
                        _stmt_11.step();
                    } finally {
                        _stmt_11.close();
                    }
                    return Unit.INSTANCE;
                case 14:
                    // Remove music from all play queue cross refs
                    final String musicId_1 = argument;
                    // Deletes every play-queue link for the music id. A music id with no links
                    // deletes nothing.
                    final String sql_12 = "DELETE FROM play_queue_music_cross_ref WHERE music_id = ?";
                    androidx.sqlite.SQLiteConnection _connection_12 = (androidx.sqlite.SQLiteConnection) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_connection_12, "_connection");
                    final androidx.sqlite.SQLiteStatement _stmt_12 = _connection_12.prepare(sql_12);
                    try {
                        final int _argIndex = 1;
                        _stmt_12.bindText(_argIndex, musicId_1);
                        // One step executes the DELETE.
                        _stmt_12.step();
                    } finally {
                        _stmt_12.close();
                    }
                    return Unit.INSTANCE;
                case 15:
                    // Increment playlist play count
                    final String playlistName = argument;
                    // Increments every playlist whose title equals argument; the column compared
                    // is title, not name.
                    final String sql_13 = "UPDATE playlist SET play_count = play_count + ? WHERE title = ?";
                    androidx.sqlite.SQLiteConnection _connection_13 = (androidx.sqlite.SQLiteConnection) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_connection_13, "_connection");
                    final androidx.sqlite.SQLiteStatement _stmt_13 = _connection_13.prepare(sql_13);
                    try {
                        int _argIndex;
                        _argIndex = 1;
                        final long _tmp_80 = 1L;
                        // The increment of 1 is parameter 1, so a playlist at 3 plays moves to 4.
                        _stmt_13.bindLong(_argIndex, _tmp_80);
                        int _argIndex_1;
                        _argIndex_1 = 2;
                        _stmt_13.bindText(_argIndex_1, playlistName);
                        // One step applies the UPDATE. A title that matches nothing changes zero
                        // rows without error.
                        _stmt_13.step();
                    } finally {
                        _stmt_13.close();
                    }
                    return Unit.INSTANCE;
                // Reached by every index outside 0 to 15, so a new operation needs its own case
                // before default or it will run this delete instead.
                default:

                    // Remove music from all playlist cross refs
                    final String musicId_2 = argument;
                    // Deletes every playlist link for the music id. The playlist rows themselves
                    // stay.
                    final String sql_14 = "DELETE FROM playlist_music_cross_ref WHERE music_id = ?";
                    androidx.sqlite.SQLiteConnection _connection_14 = (androidx.sqlite.SQLiteConnection) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_connection_14, "_connection");
                    final androidx.sqlite.SQLiteStatement _stmt_14 = _connection_14.prepare(sql_14);
                    try {
                        final int _argIndex = 1;
                        _stmt_14.bindText(_argIndex, musicId_2);
                        // One step executes the DELETE, and its result is ignored.
                        _stmt_14.step();
                    } finally {
                        _stmt_14.close();
                    }
                    // Unit.INSTANCE marks a completed write, as in the other delete branches.
                    return Unit.INSTANCE;
            }
        } catch (Throwable e) {
            // rethrow never returns normally. Writing throw in front of it lets the compiler see
            // that invoke cannot fall off the end of this block.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable unchecked
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable T is erased at run time, so no check or wrapping happens.
        // The original throwable, checked or unchecked, propagates with its own type and stack
        // trace. The RuntimeException return type exists only so callers can write throw
        // rethrow(e).
        throw (T) thrown;
    }
}
