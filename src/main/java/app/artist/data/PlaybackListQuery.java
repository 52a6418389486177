/*
 * Runs one of several fixed SQL statements that take no parameters, picked by an integer id, on a
 * SQLiteConnection passed in as the Function1 input. Each branch prepares its statement and maps
 * the rows into model objects, a list or a single total. It then closes the statement in a finally
 * block. The read branches return per-day durations, per-track play statistics, a grand listening
 * total, per-date summaries and playlists. One branch instead recomputes every playlist's count.
 * The id is fixed when the object is built, so an instance runs the same statement on every call.
 */
package app.artist.data;

import app.db.playback.PlaybackDateSummary;
import app.db.playback.PlaybackMusicStats;
import app.model.PlayRecord;
import java.util.ArrayList;
import java.util.List;
import playlist.Playlist;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import androidx.room.util.SQLiteStatementUtil;

/**
 * Implements Kotlin's Function1 so an instance can be passed wherever a connection-to-result
 * function is expected. The result type is Object because the branches return a List, a boxed Long
 * or Unit.
 */
public final class PlaybackListQuery implements Function1<Object, Object> {
  /**
   * Fixed at construction. Ids 0 to 5 each pick a distinct statement, while 6 and every other
   * value, including negatives, read all playlists.
   */
  public final int id;

  public PlaybackListQuery(final int id) {
    this.id = id;
  }

  /**
   * Casts input to SQLiteConnection, so any other argument fails with ClassCastException before a
   * statement is prepared. Each branch closes only its prepared statement and leaves the
   * connection open for the caller.
   */
  @Override
  public final Object invoke(final Object input) {
    // id selects which parameterless query runs on the given connection
    switch (id) {
      case 0: {
        final SQLiteConnection _connection = (SQLiteConnection) input;
        // Reads every row of playback_duration, newest date first. An empty table gives an empty
        // list, not null.
        final String _sql = "select * from playback_duration ORDER BY date DESC";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          // Columns are looked up by name because the query uses select *, so the mapping still
          // works if the table's columns are reordered. A missing column throws before any row is
          // read.
          final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
          final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
          final List<PlayRecord> _result = new ArrayList<PlayRecord>();
          while (_stmt.step()) {
            final PlayRecord _item;
            final long _tmpDate;
            _tmpDate = _stmt.getLong(_columnIndexOfDate);
            final long _tmpDuration;
            _tmpDuration = _stmt.getLong(_columnIndexOfDuration);
            _item = new PlayRecord(_tmpDate,_tmpDuration);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases the statement even when a column lookup or a row mapping
          // throws.
          _stmt.close();
        }
      }
      case 1: {
        final SQLiteConnection _connection = (SQLiteConnection) input;
        // Groups playback records by track hash and left-joins music_info. COALESCE prefers the
        // current library metadata and falls back to the snapshot columns stored on the record
        // when no music_info row matches. HAVING drops tracks with no counted record. For example,
        // a track with three records, two counted, listening 1000, 2000 and 500 ms, gives
        // playCount 2 and listenedMs 3500. Rows sort by playCount descending, ties by listenedMs
        // descending, then by title.
        final String _sql = "\n        SELECT\n            r.music_file_path_md5 AS musicId,\n            COALESCE(m.title, r.title_snapshot) AS title,\n            COALESCE(m.artist, r.artist_snapshot) AS artist,\n            COALESCE(m.album, r.album_snapshot) AS album,\n            COALESCE(m.duration, r.duration_ms_snapshot) AS durationMs,\n            SUM(r.listened_ms) AS listenedMs,\n            SUM(CASE WHEN r.counted THEN 1 ELSE 0 END) AS playCount,\n            MAX(r.started_at) AS latestStartedAt,\n            CASE WHEN m.file_path_md5 IS NULL THEN 0 ELSE 1 END AS existsInStore\n        FROM playback_record r\n        LEFT JOIN music_info m ON m.file_path_md5 = r.music_file_path_md5\n        GROUP BY r.music_file_path_md5\n        HAVING SUM(CASE WHEN r.counted THEN 1 ELSE 0 END) > 0\n        ORDER BY playCount DESC, listenedMs DESC, title\n        ";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          final List<PlaybackMusicStats> _result = new ArrayList<PlaybackMusicStats>();
          while (_stmt.step()) {
            final PlaybackMusicStats _item;
            final String _tmpMusicId;
            // Columns are read by position 0 to 8 in the order of the SELECT list. Adding or
            // moving a selected expression without updating these indices shifts every field after
            // it.
            _tmpMusicId = _stmt.getText(0);
            final String _tmpTitle;
            _tmpTitle = _stmt.getText(1);
            final String _tmpArtist;
            _tmpArtist = _stmt.getText(2);
            final String _tmpAlbum;
            _tmpAlbum = _stmt.getText(3);
            final long _tmpDurationMs;
            _tmpDurationMs = _stmt.getLong(4);
            final long _tmpListenedMs;
            _tmpListenedMs = _stmt.getLong(5);
            final int _tmpPlayCount;
            // Counts come back as 64-bit values and are narrowed to int, which keeps only the low
            // 32 bits.
            _tmpPlayCount = (int) (_stmt.getLong(6));
            final long _tmpLatestStartedAt;
            _tmpLatestStartedAt = _stmt.getLong(7);
            final boolean _tmpExistsInStore;
            final int _tmp;
            _tmp = (int) (_stmt.getLong(8));
            // existsInStore is 1 only when the left join found a music_info row. A track missing
            // from the library still appears, labelled from its snapshot columns, with this flag
            // false.
            _tmpExistsInStore = _tmp != 0;
            _item = new PlaybackMusicStats(_tmpMusicId,_tmpTitle,_tmpArtist,_tmpAlbum,_tmpDurationMs,_tmpListenedMs,_tmpPlayCount,_tmpLatestStartedAt,_tmpExistsInStore);
            _result.add(_item);
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
      case 2: {
        final SQLiteConnection _connection = (SQLiteConnection) input;
        // SUM over zero rows gives NULL in SQL. COALESCE turns that into 0, so an empty
        // playback_record table returns 0.
        final String _sql = "SELECT COALESCE(SUM(listened_ms), 0) FROM playback_record";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          final long _result;
          // An aggregate with no GROUP BY yields exactly one row, so the else branch only keeps 0
          // as a default.
          if (_stmt.step()) {
            _result = _stmt.getLong(0);
          } else {
            _result = 0L;
          }
          // The long is autoboxed to Long to fit the Object return type.
          return _result;
        } finally {
          _stmt.close();
        }
      }
      case 3: {
        final SQLiteConnection _connection = (SQLiteConnection) input;
        // Groups every playback record by date_key, newest key first. playCount counts only rows
        // whose counted flag is true, while recordCount counts all rows. For a day with four
        // records of which three are counted, the row gives playCount 3 and recordCount 4.
        final String _sql = "\n        SELECT\n            date_key AS dateKey,\n            SUM(listened_ms) AS listenedMs,\n            SUM(CASE WHEN counted THEN 1 ELSE 0 END) AS playCount,\n            COUNT(*) AS recordCount\n        FROM playback_record\n        GROUP BY date_key\n        ORDER BY date_key DESC\n        ";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          final List<PlaybackDateSummary> _result = new ArrayList<PlaybackDateSummary>();
          while (_stmt.step()) {
            final PlaybackDateSummary _item;
            final long _tmpDateKey;
            _tmpDateKey = _stmt.getLong(0);
            final long _tmpListenedMs;
            _tmpListenedMs = _stmt.getLong(1);
            final int _tmpPlayCount;
            _tmpPlayCount = (int) (_stmt.getLong(2));
            final int _tmpRecordCount;
            _tmpRecordCount = (int) (_stmt.getLong(3));
            // The constructor takes playCount, recordCount, dateKey and listenedMs in that order,
            // which differs from the SELECT order. Match the arguments by name, not by column
            // position.
            _item = new PlaybackDateSummary(_tmpPlayCount,_tmpRecordCount,_tmpDateKey,_tmpListenedMs);
            _result.add(_item);
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
      case 4: {
        final SQLiteConnection _connection = (SQLiteConnection) input;
        // Rewrites count on every playlist row from a correlated subquery over
        // playlist_music_cross_ref, so a playlist with no cross-reference rows gets 0. For
        // playlist_id 5 with three cross-reference rows, count becomes 3.
        final String _sql = "UPDATE playlist SET count = (SELECT COUNT(*) FROM playlist_music_cross_ref WHERE playlist_id = playlist.playlist_id)";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          // A single step runs the whole UPDATE; there are no rows to read back.
          _stmt.step();
        } finally {
          _stmt.close();
        }
        // Returns Unit so the branch still produces a value for the Object result of Function1.
        return Unit.INSTANCE;
      }
      case 5: {
        final SQLiteConnection _connection = (SQLiteConnection) input;
        // Keeps only playlists whose playlist_type is the literal 'FOLDER'. Rows sort by initial
        // ascending, then by title descending within the same initial. For example, initial A with
        // titles Beta and Alpha gives Beta before Alpha.
        final String _sql = "SELECT * FROM playlist WHERE playlist_type = 'FOLDER' ORDER BY initial, title DESC";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
          final int _columnIndexOfInitial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "initial");
          final int _columnIndexOfCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "count");
          final int _columnIndexOfMusicSortType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "music_sort_type");
          final int _columnIndexOfSortDescend = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort_descend");
          final int _columnIndexOfPlaylistType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playlist_type");
          final int _columnIndexOfFolderPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "folder_path");
          final int _columnIndexOfPlayCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "play_count");
          final int _columnIndexOfPlaylistId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playlist_id");
          final List<Playlist> _result = new ArrayList<Playlist>();
          while (_stmt.step()) {
            final Playlist _item;
            final String _tmpTitle;
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
            final String _tmpInitial;
            _tmpInitial = _stmt.getText(_columnIndexOfInitial);
            final int _tmpCount;
            _tmpCount = (int) (_stmt.getLong(_columnIndexOfCount));
            final String _tmpMusicSortType;
            _tmpMusicSortType = _stmt.getText(_columnIndexOfMusicSortType);
            final boolean _tmpSortDescend;
            final int _tmp;
            // sort_descend is stored as an integer. Any nonzero value maps to true and zero to
            // false.
            _tmp = (int) (_stmt.getLong(_columnIndexOfSortDescend));
            _tmpSortDescend = _tmp != 0;
            final String _tmpPlaylistType;
            _tmpPlaylistType = _stmt.getText(_columnIndexOfPlaylistType);
            final String _tmpFolderPath;
            _tmpFolderPath = _stmt.getText(_columnIndexOfFolderPath);
            final int _tmpPlayCount;
            _tmpPlayCount = (int) (_stmt.getLong(_columnIndexOfPlayCount));
            final long _tmpPlaylistId;
            _tmpPlaylistId = _stmt.getLong(_columnIndexOfPlaylistId);
            // The Playlist constructor takes the three numeric fields first and the boolean last,
            // an order unlike the column lookups above.
            _item = new Playlist(_tmpCount,_tmpPlayCount,_tmpPlaylistId,_tmpTitle,_tmpInitial,_tmpMusicSortType,_tmpPlaylistType,_tmpFolderPath,_tmpSortDescend);
            _result.add(_item);
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
      case 6: {
        final SQLiteConnection _connection = (SQLiteConnection) input;
        // Same mapping as the FOLDER query but with no type filter, so every playlist comes back
        // in the same order: initial, then title descending.
        final String _sql = "SELECT * FROM playlist ORDER BY initial, title DESC";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
          final int _columnIndexOfInitial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "initial");
          final int _columnIndexOfCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "count");
          final int _columnIndexOfMusicSortType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "music_sort_type");
          final int _columnIndexOfSortDescend = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort_descend");
          final int _columnIndexOfPlaylistType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playlist_type");
          final int _columnIndexOfFolderPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "folder_path");
          final int _columnIndexOfPlayCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "play_count");
          final int _columnIndexOfPlaylistId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playlist_id");
          final List<Playlist> _result = new ArrayList<Playlist>();
          while (_stmt.step()) {
            final Playlist _item;
            final String _tmpTitle;
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
            final String _tmpInitial;
            _tmpInitial = _stmt.getText(_columnIndexOfInitial);
            final int _tmpCount;
            _tmpCount = (int) (_stmt.getLong(_columnIndexOfCount));
            final String _tmpMusicSortType;
            _tmpMusicSortType = _stmt.getText(_columnIndexOfMusicSortType);
            final boolean _tmpSortDescend;
            final int _tmp;
            _tmp = (int) (_stmt.getLong(_columnIndexOfSortDescend));
            _tmpSortDescend = _tmp != 0;
            final String _tmpPlaylistType;
            _tmpPlaylistType = _stmt.getText(_columnIndexOfPlaylistType);
            final String _tmpFolderPath;
            _tmpFolderPath = _stmt.getText(_columnIndexOfFolderPath);
            final int _tmpPlayCount;
            _tmpPlayCount = (int) (_stmt.getLong(_columnIndexOfPlayCount));
            final long _tmpPlaylistId;
            _tmpPlaylistId = _stmt.getLong(_columnIndexOfPlaylistId);
            _item = new Playlist(_tmpCount,_tmpPlayCount,_tmpPlaylistId,_tmpTitle,_tmpInitial,_tmpMusicSortType,_tmpPlaylistType,_tmpFolderPath,_tmpSortDescend);
            _result.add(_item);
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
      // Reached by any id other than 0 to 6. It runs the same all-playlists query as case 6, so an
      // unknown id returns a list instead of throwing.
      default: {
        final SQLiteConnection _connection = (SQLiteConnection) input;
        final String _sql = "SELECT * FROM playlist ORDER BY initial, title DESC";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
          final int _columnIndexOfInitial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "initial");
          final int _columnIndexOfCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "count");
          final int _columnIndexOfMusicSortType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "music_sort_type");
          final int _columnIndexOfSortDescend = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort_descend");
          final int _columnIndexOfPlaylistType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playlist_type");
          final int _columnIndexOfFolderPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "folder_path");
          final int _columnIndexOfPlayCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "play_count");
          final int _columnIndexOfPlaylistId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playlist_id");
          final List<Playlist> _result = new ArrayList<Playlist>();
          while (_stmt.step()) {
            final Playlist _item;
            final String _tmpTitle;
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
            final String _tmpInitial;
            _tmpInitial = _stmt.getText(_columnIndexOfInitial);
            final int _tmpCount;
            _tmpCount = (int) (_stmt.getLong(_columnIndexOfCount));
            final String _tmpMusicSortType;
            _tmpMusicSortType = _stmt.getText(_columnIndexOfMusicSortType);
            final boolean _tmpSortDescend;
            final int _tmp;
            _tmp = (int) (_stmt.getLong(_columnIndexOfSortDescend));
            _tmpSortDescend = _tmp != 0;
            final String _tmpPlaylistType;
            _tmpPlaylistType = _stmt.getText(_columnIndexOfPlaylistType);
            final String _tmpFolderPath;
            _tmpFolderPath = _stmt.getText(_columnIndexOfFolderPath);
            final int _tmpPlayCount;
            _tmpPlayCount = (int) (_stmt.getLong(_columnIndexOfPlayCount));
            final long _tmpPlaylistId;
            _tmpPlaylistId = _stmt.getLong(_columnIndexOfPlaylistId);
            _item = new Playlist(_tmpCount,_tmpPlayCount,_tmpPlaylistId,_tmpTitle,_tmpInitial,_tmpMusicSortType,_tmpPlaylistType,_tmpFolderPath,_tmpSortDescend);
            _result.add(_item);
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
    }
  }
}
