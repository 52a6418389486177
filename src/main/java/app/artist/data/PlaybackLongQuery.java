/*
 * Runs one of several SQL statements that each take a single long parameter, picked by an integer
 * id, on a SQLiteConnection passed in as the Function1 input. The same argument value is bound to
 * every placeholder of the chosen statement. It serves as a date for the playback branches and a
 * playlist_id for the playlist branches. Lookups of one row return the mapped object or null, list
 * branches return a possibly empty list, and the two write branches return Unit. Each branch
 * closes its prepared statement in a finally block, and the id and argument never change after
 * construction.
 */
package app.artist.data;

import app.db.playback.MusicItem;
import app.db.playback.PlaybackMusicStats;
import app.model.PlayRecord;
import java.util.ArrayList;
import java.util.List;
import playlist.Playlist;
import playlist.PlaylistMusicCrossRef;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import androidx.room.util.SQLiteStatementUtil;

/**
 * Pairs an immutable query id with its one long parameter so the lookup can be passed around as a
 * plain connection-to-result function.
 */
public final class PlaybackLongQuery implements Function1<Object, Object> {
  public final int id;

  /**
   * Bound to every ? placeholder of the chosen query. It means a date for ids 0 to 4 and a
   * playlist_id for ids 5 to 8 and the default.
   */
  public final long argument;

  /**
   * Takes argument before id, the reverse of the field declaration order.
   */
  public PlaybackLongQuery(final long argument, final int id) {
    this.id = id;
    this.argument = argument;
  }

  /**
   * Casts input to SQLiteConnection, so a wrong argument throws ClassCastException. Each branch
   * closes only its prepared statement and leaves the connection open for the caller.
   */
  @Override
  public final Object invoke(final Object input) {
    // id selects the query; argument is bound to each of its placeholders
    switch (id) {
      case 0: {
        final SQLiteConnection _connection = (SQLiteConnection) input;
        // Looks up playback_duration rows for an exact date match. Only the first row is read, and
        // no match returns null.
        final String _sql = "select * from playback_duration where date = ?";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          // Placeholders are 1-based, so the first ? is index 1.
          int _argIndex = 1;
          _stmt.bindLong(_argIndex, argument);
          final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
          final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
          final PlayRecord _result;
          if (_stmt.step()) {
            final long _tmpDate;
            _tmpDate = _stmt.getLong(_columnIndexOfDate);
            final long _tmpDuration;
            _tmpDuration = _stmt.getLong(_columnIndexOfDuration);
            _result = new PlayRecord(_tmpDate,_tmpDuration);
          } else {
            // Null means no duration is stored for that date, so callers must handle it.
            _result = null;
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
      case 1: {
        final SQLiteConnection _connection = (SQLiteConnection) input;
        // Same SQL, binding and null-on-miss result as case 0.
        final String _sql = "select * from playback_duration where date = ?";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          int _argIndex = 1;
          _stmt.bindLong(_argIndex, argument);
          final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
          final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
          final PlayRecord _result;
          if (_stmt.step()) {
            final long _tmpDate;
            _tmpDate = _stmt.getLong(_columnIndexOfDate);
            final long _tmpDuration;
            _tmpDuration = _stmt.getLong(_columnIndexOfDuration);
            _result = new PlayRecord(_tmpDate,_tmpDuration);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
      case 2: {
        final SQLiteConnection _connection = (SQLiteConnection) input;
        // Total listened milliseconds for one date_key. COALESCE makes a day with no records
        // return 0 instead of NULL.
        final String _sql = "SELECT COALESCE(SUM(listened_ms), 0) FROM playback_record WHERE date_key = ?";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          int _argIndex = 1;
          _stmt.bindLong(_argIndex, argument);
          final long _result;
          if (_stmt.step()) {
            _result = _stmt.getLong(0);
          } else {
            _result = 0L;
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
      case 3: {
        final SQLiteConnection _connection = (SQLiteConnection) input;
        // Same per-track statistics as the all-time ranking, but the WHERE keeps only records of
        // one date_key before grouping, so sums and counts cover that day alone. A track counted
        // twice on the bound day and five times on other days reports playCount 2.
        final String _sql = "\n        SELECT\n            r.music_file_path_md5 AS musicId,\n            COALESCE(m.title, r.title_snapshot) AS title,\n            COALESCE(m.artist, r.artist_snapshot) AS artist,\n            COALESCE(m.album, r.album_snapshot) AS album,\n            COALESCE(m.duration, r.duration_ms_snapshot) AS durationMs,\n            SUM(r.listened_ms) AS listenedMs,\n            SUM(CASE WHEN r.counted THEN 1 ELSE 0 END) AS playCount,\n            MAX(r.started_at) AS latestStartedAt,\n            CASE WHEN m.file_path_md5 IS NULL THEN 0 ELSE 1 END AS existsInStore\n        FROM playback_record r\n        LEFT JOIN music_info m ON m.file_path_md5 = r.music_file_path_md5\n        WHERE r.date_key = ?\n        GROUP BY r.music_file_path_md5\n        HAVING SUM(CASE WHEN r.counted THEN 1 ELSE 0 END) > 0\n        ORDER BY playCount DESC, listenedMs DESC, title\n        ";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          int _argIndex = 1;
          _stmt.bindLong(_argIndex, argument);
          final List<PlaybackMusicStats> _result = new ArrayList<PlaybackMusicStats>();
          while (_stmt.step()) {
            final PlaybackMusicStats _item;
            final String _tmpMusicId;
            // Positional reads 0 to 8 follow the order of the SELECT list; moving an expression
            // there shifts every later field.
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
            _tmpPlayCount = (int) (_stmt.getLong(6));
            final long _tmpLatestStartedAt;
            _tmpLatestStartedAt = _stmt.getLong(7);
            final boolean _tmpExistsInStore;
            final int _tmp;
            _tmp = (int) (_stmt.getLong(8));
            _tmpExistsInStore = _tmp != 0;
            _item = new PlaybackMusicStats(_tmpMusicId,_tmpTitle,_tmpArtist,_tmpAlbum,_tmpDurationMs,_tmpListenedMs,_tmpPlayCount,_tmpLatestStartedAt,_tmpExistsInStore);
            _result.add(_item);
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
      case 4: {
        final SQLiteConnection _connection = (SQLiteConnection) input;
        // Lists each playback record of one date_key on its own, newest started_at first, with no
        // grouping and no counted filter, so uncounted and incomplete plays also appear. Metadata
        // prefers music_info and falls back to the snapshot columns when the track has no library
        // row.
        final String _sql = "\n        SELECT\n            r.id AS id,\n            r.music_file_path_md5 AS musicId,\n            COALESCE(m.title, r.title_snapshot) AS title,\n            COALESCE(m.artist, r.artist_snapshot) AS artist,\n            COALESCE(m.album, r.album_snapshot) AS album,\n            COALESCE(m.duration, r.duration_ms_snapshot) AS durationMs,\n            r.listened_ms AS listenedMs,\n            r.started_at AS startedAt,\n            r.ended_at AS endedAt,\n            r.counted AS counted,\n            r.completed AS completed,\n            CASE WHEN m.file_path_md5 IS NULL THEN 0 ELSE 1 END AS existsInStore\n        FROM playback_record r\n        LEFT JOIN music_info m ON m.file_path_md5 = r.music_file_path_md5\n        WHERE r.date_key = ?\n        ORDER BY r.started_at DESC\n        ";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          int _argIndex = 1;
          _stmt.bindLong(_argIndex, argument);
          final List<MusicItem> _result = new ArrayList<MusicItem>();
          while (_stmt.step()) {
            final MusicItem _item;
            final long _tmpId;
            // Twelve columns are read by position 0 to 11, and index 0 is the record's own id.
            _tmpId = _stmt.getLong(0);
            final String _tmpMusicId;
            _tmpMusicId = _stmt.getText(1);
            final String _tmpTitle;
            _tmpTitle = _stmt.getText(2);
            final String _tmpArtist;
            _tmpArtist = _stmt.getText(3);
            final String _tmpAlbum;
            _tmpAlbum = _stmt.getText(4);
            final long _tmpDurationMs;
            _tmpDurationMs = _stmt.getLong(5);
            final long _tmpListenedMs;
            _tmpListenedMs = _stmt.getLong(6);
            final long _tmpStartedAt;
            _tmpStartedAt = _stmt.getLong(7);
            final long _tmpEndedAt;
            _tmpEndedAt = _stmt.getLong(8);
            final boolean _tmpCounted;
            final int _tmp;
            // counted, completed and existsInStore are stored as integers and become true when
            // nonzero.
            _tmp = (int) (_stmt.getLong(9));
            _tmpCounted = _tmp != 0;
            final boolean _tmpCompleted;
            final int _tmp_1;
            _tmp_1 = (int) (_stmt.getLong(10));
            _tmpCompleted = _tmp_1 != 0;
            final boolean _tmpExistsInStore;
            final int _tmp_2;
            _tmp_2 = (int) (_stmt.getLong(11));
            _tmpExistsInStore = _tmp_2 != 0;
            _item = new MusicItem(_tmpId,_tmpMusicId,_tmpTitle,_tmpArtist,_tmpAlbum,_tmpDurationMs,_tmpListenedMs,_tmpStartedAt,_tmpEndedAt,_tmpCounted,_tmpCompleted,_tmpExistsInStore);
            _result.add(_item);
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
      case 5: {
        final SQLiteConnection _connection = (SQLiteConnection) input;
        // Returns every cross-reference row of one playlist. There is no ORDER BY, so rows arrive
        // in the database's order, not by sort_index.
        final String _sql = "SELECT * FROM playlist_music_cross_ref WHERE playlist_id = ?";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          int _argIndex = 1;
          _stmt.bindLong(_argIndex, argument);
          final int _columnIndexOfPlaylistId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playlist_id");
          final int _columnIndexOfMusicId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "music_id");
          final int _columnIndexOfSortIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort_index");
          final List<PlaylistMusicCrossRef> _result = new ArrayList<PlaylistMusicCrossRef>();
          while (_stmt.step()) {
            final PlaylistMusicCrossRef _item;
            final long _tmpPlaylistId;
            _tmpPlaylistId = _stmt.getLong(_columnIndexOfPlaylistId);
            final String _tmpMusicId;
            _tmpMusicId = _stmt.getText(_columnIndexOfMusicId);
            final int _tmpSortIndex;
            // sort_index is narrowed from long to int.
            _tmpSortIndex = (int) (_stmt.getLong(_columnIndexOfSortIndex));
            _item = new PlaylistMusicCrossRef(_tmpPlaylistId,_tmpMusicId,_tmpSortIndex);
            _result.add(_item);
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
      case 6: {
        final SQLiteConnection _connection = (SQLiteConnection) input;
        // Fetches a playlist by id. Only the first row is mapped, and an absent id returns null.
        final String _sql = "SELECT * FROM playlist WHERE playlist_id = ?";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          int _argIndex = 1;
          _stmt.bindLong(_argIndex, argument);
          final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
          final int _columnIndexOfInitial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "initial");
          final int _columnIndexOfCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "count");
          final int _columnIndexOfMusicSortType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "music_sort_type");
          final int _columnIndexOfSortDescend = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort_descend");
          final int _columnIndexOfPlaylistType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playlist_type");
          final int _columnIndexOfFolderPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "folder_path");
          final int _columnIndexOfPlayCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "play_count");
          final int _columnIndexOfPlaylistId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playlist_id");
          final Playlist _result;
          if (_stmt.step()) {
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
            _result = new Playlist(_tmpCount,_tmpPlayCount,_tmpPlaylistId,_tmpTitle,_tmpInitial,_tmpMusicSortType,_tmpPlaylistType,_tmpFolderPath,_tmpSortDescend);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
      case 7: {
        final SQLiteConnection _connection = (SQLiteConnection) input;
        // The argument fills both placeholders. The subquery counts that playlist's
        // cross-reference rows, and the outer WHERE limits the update to the same playlist. With
        // argument 7 and four rows for playlist 7, only playlist 7's count becomes 4; if no
        // playlist 7 exists, no row changes.
        final String _sql = "UPDATE playlist SET count = (SELECT COUNT(*) FROM playlist_music_cross_ref WHERE playlist_id = ?) WHERE playlist_id = ?";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          int _argIndex = 1;
          _stmt.bindLong(_argIndex, argument);
          // The second placeholder is index 2 and receives the same value, since both sides refer
          // to one playlist.
          _argIndex = 2;
          _stmt.bindLong(_argIndex, argument);
          _stmt.step();
        } finally {
          _stmt.close();
        }
        return Unit.INSTANCE;
      }
      case 8: {
        final SQLiteConnection _connection = (SQLiteConnection) input;
        // Removes every cross-reference row of the playlist but leaves playlist.count unchanged;
        // case 7 with the same argument recomputes it to 0.
        final String _sql = "DELETE FROM playlist_music_cross_ref WHERE playlist_id = ?";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          int _argIndex = 1;
          _stmt.bindLong(_argIndex, argument);
          _stmt.step();
        } finally {
          _stmt.close();
        }
        return Unit.INSTANCE;
      }
      // Any id outside 0 to 8 lands here. It does the same lookup as case 6 with LIMIT 1 and
      // returns the playlist or null.
      default: {
        final SQLiteConnection _connection = (SQLiteConnection) input;
        final String _sql = "SELECT * FROM playlist WHERE playlist_id = ? LIMIT 1";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          int _argIndex = 1;
          _stmt.bindLong(_argIndex, argument);
          final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
          final int _columnIndexOfInitial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "initial");
          final int _columnIndexOfCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "count");
          final int _columnIndexOfMusicSortType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "music_sort_type");
          final int _columnIndexOfSortDescend = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort_descend");
          final int _columnIndexOfPlaylistType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playlist_type");
          final int _columnIndexOfFolderPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "folder_path");
          final int _columnIndexOfPlayCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "play_count");
          final int _columnIndexOfPlaylistId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playlist_id");
          final Playlist _result;
          if (_stmt.step()) {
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
            _result = new Playlist(_tmpCount,_tmpPlayCount,_tmpPlaylistId,_tmpTitle,_tmpInitial,_tmpMusicSortType,_tmpPlaylistType,_tmpFolderPath,_tmpSortDescend);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
    }
  }
}
