/*
 * Implements a one-argument Kotlin function whose body is chosen by kind, with argument as the
 * single captured integer. Kinds 0 and 1 treat the input as a List: kind 0 returns the element at
 * index argument, and kind 1 returns the list without its first argument elements. Kinds 2, 3, 4
 * and any other value treat the input as an open SQLiteConnection and run one statement filtered
 * by argument as the play queue type. These fetch the queue slot row, delete that queue's
 * cross-reference rows, or load the queue's tracks in position order. Every database body binds
 * the type to the single placeholder and closes its statement in a finally block, so the statement
 * is released on both return and exception.
 */
package valbevel.databinding.recycler;

import java.util.ArrayList;
import java.util.List;

import app.model.MusicInfo;

import queue.QueueSlot;

import audio.AudioLoudnessInfo;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;

import androidx.room.util.SQLiteStatementUtil;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

/**
 * The raw Function1 takes and returns Object, so a caller must pass the input type that matches
 * kind; a mismatch fails with ClassCastException at the cast inside invoke.
 */
public final class PlayQueueLoader implements Function1 {
   // Selects which body invoke runs.
   public final int kind;
   // Captured value; the play queue type for the database bodies.
   public final int argument;

   /**
    * The first parameter is the captured value and the second is the selector. For example, new
    * PlayQueueLoader(3, 1) drops three elements from a list.
    */
   public PlayQueueLoader(int argument, int kind) {
      this.kind = kind;
      this.argument = argument;
   }

   @Override
   public final Object invoke(Object _connection) {
      // kind is not validated: any value outside 0 to 4 falls to the default body, which loads the
      // track list the same way kind 4 does.
      switch(this.kind) {
         case 0:
            // getOrNull returns null instead of throwing when the index is out of range, including
            // a negative one. For [a, b, c], an argument of 2 yields c and an argument of 5 yields
            // null.
            return CollectionsKt.getOrNull((List)_connection, this.argument);
         case 1:
            // drop returns a new list without the first argument elements. Dropping 2 from [a, b,
            // c] gives [c], dropping 5 gives an empty list, and a negative argument makes drop
            // throw IllegalArgumentException.
            return CollectionsKt.drop((List)_connection, this.argument);
         case 2:
            int type = this.argument;
            // Throws when invoke receives null, before the cast and the prepare call.
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            // LIMIT 1 means at most one row comes back, so a single step is enough to choose
            // between a QueueSlot and null.
            String sql = "SELECT * FROM play_queue WHERE type = ? LIMIT 1";
            SQLiteStatement _stmt = ((SQLiteConnection) _connection).prepare(sql);
            try {
               // Placeholder indexes start at 1, and the int type widens to long with no change in
               // value.
               _stmt.bindLong(1, (long) type);
               // The index is looked up by name because SELECT * gives no fixed column position in
               // the code.
               int colType = SQLiteStatementUtil.getColumnIndex(_stmt, "type");
               QueueSlot _result;
               // step returns false when no row has this type, which is the only path to a null
               // result.
               if (_stmt.step()) {
                  final long typeResult = _stmt.getLong(colType);
                  // The stored long is narrowed to int, so a value outside the int range would
                  // wrap.
                  final int type1 = (int) typeResult;
                  _result = new QueueSlot(type1);
               } else {
                  _result = null;
               }

               return _result;
            } finally {
               // Runs after the return value is computed and also when binding or stepping throws,
               // so the statement never outlives this call.
               _stmt.close();
            }
         case 3:
            type = this.argument;
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            // Deletes every cross-reference row for this queue type and leaves the music_info and
            // play_queue rows untouched. Zero matching rows is not an error.
            sql = "DELETE FROM play_queue_music_cross_ref WHERE type = ?";
            _stmt = ((SQLiteConnection) _connection).prepare(sql);
            try {
               _stmt.bindLong(1, (long) type);
               // A single step executes the DELETE. Its boolean result is ignored because a DELETE
               // yields no rows.
               _stmt.step();
               // Returns Unit, Kotlin's no-result value, because Function1 must return an object.
               return Unit.INSTANCE;
            } finally {
               _stmt.close();
            }
         case 4:
            type = this.argument;
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            // The INNER JOIN keeps only cross-reference rows whose music_id matches some
            // file_path_md5, so references without a matching track drop out of the result. ORDER
            // BY position returns the tracks in queue order.
            sql = "\n        SELECT m.* FROM music_info m\n        INNER JOIN play_queue_music_cross_ref c ON m.file_path_md5 = c.music_id\n        WHERE c.type = ?\n        ORDER BY c.position ASC\n        ";
            _stmt = ((SQLiteConnection) _connection).prepare(sql);
            try {
               _stmt.bindLong(1, (long) type);
               // All column indexes are resolved once before the loop, so each row reads by cached
               // index instead of by name.
               int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndex(_stmt, "title");
               int _cursorIndexOfArtist = SQLiteStatementUtil.getColumnIndex(_stmt, "artist");
               int _cursorIndexOfAlbum = SQLiteStatementUtil.getColumnIndex(_stmt, "album");
               int _cursorIndexOfAlbumDisc = SQLiteStatementUtil.getColumnIndex(_stmt, "album_disc");
               int _cursorIndexOfAlbumTrack = SQLiteStatementUtil.getColumnIndex(_stmt, "album_track");
               int _cursorIndexOfFilePath = SQLiteStatementUtil.getColumnIndex(_stmt, "file_path");
               int _cursorIndexOfDuration = SQLiteStatementUtil.getColumnIndex(_stmt, "duration");
               int _cursorIndexOfAddTime = SQLiteStatementUtil.getColumnIndex(_stmt, "add_time");
               int _cursorIndexOfEditTime = SQLiteStatementUtil.getColumnIndex(_stmt, "edit_time");
               int _cursorIndexOfPlayCount = SQLiteStatementUtil.getColumnIndex(_stmt, "play_count");
               int _cursorIndexOfTitleInitial = SQLiteStatementUtil.getColumnIndex(_stmt, "title_initial");
               int _cursorIndexOfArtistInitial = SQLiteStatementUtil.getColumnIndex(_stmt, "artist_initial");
               int _cursorIndexOfAlbumInitial = SQLiteStatementUtil.getColumnIndex(_stmt, "album_initial");
               int _cursorIndexOfFileType = SQLiteStatementUtil.getColumnIndex(_stmt, "file_type");
               int _cursorIndexOfDescription = SQLiteStatementUtil.getColumnIndex(_stmt, "description");
               int _cursorIndexOfFileSize = SQLiteStatementUtil.getColumnIndex(_stmt, "file_size");
               int _cursorIndexOfGenre = SQLiteStatementUtil.getColumnIndex(_stmt, "genre");
               // The genre_id column feeds the genre id argument of MusicInfo despite this local's
               // name.
               int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "genre_id");
               int _cursorIndexOfFilePathMd5 = SQLiteStatementUtil.getColumnIndex(_stmt, "file_path_md5");
               int _cursorIndexOfFileMd5 = SQLiteStatementUtil.getColumnIndex(_stmt, "file_md5");
               int _cursorIndexOfLufs = SQLiteStatementUtil.getColumnIndex(_stmt, "lufs");
               int _cursorIndexOfPeak = SQLiteStatementUtil.getColumnIndex(_stmt, "peak");
               int _cursorIndexOfDynamicRange = SQLiteStatementUtil.getColumnIndex(_stmt, "dynamicRange");
               ArrayList items = new ArrayList();

               // Each step advances to the next joined row. An empty queue skips the loop and
               // returns an empty list, never null.
               while(_stmt.step()) {
                  String title = _stmt.getText(_cursorIndexOfTitle);
                  String artist = _stmt.getText(_cursorIndexOfArtist);
                  String album = _stmt.getText(_cursorIndexOfAlbum);
                  // Integer columns come back as long and are narrowed to int for disc, track,
                  // play count and genre id. Duration, the two times and file size stay long.
                  final int albumDisc = (int) _stmt.getLong(_cursorIndexOfAlbumDisc);
                  final int albumTrack = (int) _stmt.getLong(_cursorIndexOfAlbumTrack);
                  String filePath = _stmt.getText(_cursorIndexOfFilePath);
                  final long duration = _stmt.getLong(_cursorIndexOfDuration);
                  final long addTime = _stmt.getLong(_cursorIndexOfAddTime);
                  final long editTime = _stmt.getLong(_cursorIndexOfEditTime);
                  final int playCount = (int) _stmt.getLong(_cursorIndexOfPlayCount);
                  String titleInitial = _stmt.getText(_cursorIndexOfTitleInitial);
                  String artistInitial = _stmt.getText(_cursorIndexOfArtistInitial);
                  String albumInitial = _stmt.getText(_cursorIndexOfAlbumInitial);
                  String fileType = _stmt.getText(_cursorIndexOfFileType);
                  String description = _stmt.getText(_cursorIndexOfDescription);
                  final long fileSize = _stmt.getLong(_cursorIndexOfFileSize);
                  String genre = _stmt.getText(_cursorIndexOfGenre);
                  final int genreId = (int) _stmt.getLong(_cursorIndexOfId);
                  String filePathMd5 = _stmt.getText(_cursorIndexOfFilePathMd5);
                  String fileMd5 = _stmt.getText(_cursorIndexOfFileMd5);
                  // The loudness values are only read when at least one of the three columns is set.
                  boolean hasLoudness;
                  if (!_stmt.isNull(_cursorIndexOfLufs)) {
                     hasLoudness = true;
                  } else {
                     hasLoudness = false;
                  }

                  // Chains the three null checks as an OR. With lufs null, peak set and
                  // dynamicRange null, the first test gives false, the second gives true and the
                  // third keeps true, so a loudness object is built.
                  if (hasLoudness) {
                     hasLoudness = true;
                  } else if (!_stmt.isNull(_cursorIndexOfPeak)) {
                     hasLoudness = true;
                  } else {
                     hasLoudness = false;
                  }

                  if (hasLoudness) {
                     hasLoudness = true;
                  } else if (!_stmt.isNull(_cursorIndexOfDynamicRange)) {
                     hasLoudness = true;
                  } else {
                     hasLoudness = false;
                  }

                  AudioLoudnessInfo loudness;
                  // Once any one column is set, all three are read with getDouble, not only the
                  // non-null ones, and each double is narrowed to float.
                  if (hasLoudness) {
                     final double lufsValue = _stmt.getDouble(_cursorIndexOfLufs);
                     final float lufs = (float)lufsValue;
                     final double peakValue = _stmt.getDouble(_cursorIndexOfPeak);
                     final float peak = (float)peakValue;
                     final double dynamicRangeValue = _stmt.getDouble(_cursorIndexOfDynamicRange);
                     final float dynamicRange = (float)dynamicRangeValue;
                     loudness = new AudioLoudnessInfo(lufs, peak, dynamicRange);
                  } else {
                     loudness = null;
                  }

                  // The constructor argument order differs from the column order: loudness comes
                  // before the two hash strings.
                  items.add(
                     new MusicInfo(
                        title,
                        artist,
                        album,
                        albumDisc,
                        albumTrack,
                        filePath,
                        duration,
                        addTime,
                        editTime,
                        playCount,
                        titleInitial,
                        artistInitial,
                        albumInitial,
                        fileType,
                        description,
                        fileSize,
                        genre,
                        genreId,
                        loudness,
                        filePathMd5,
                        fileMd5
                     )
                  );
               }

               // Holds one MusicInfo per joined row, in ascending position order.
               return items;
            } finally {
               _stmt.close();
            }
         default:
            // Uses the same query, mapping and null rules as kind 4, and is reached for any kind
            // other than 0 through 4.
            type = this.argument;
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            sql = "\n        SELECT m.* FROM music_info m\n        INNER JOIN play_queue_music_cross_ref c ON m.file_path_md5 = c.music_id\n        WHERE c.type = ?\n        ORDER BY c.position ASC\n        ";
            _stmt = ((SQLiteConnection) _connection).prepare(sql);

            try {
               _stmt.bindLong(1, (long) type);
               int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndex(_stmt, "title");
               int _cursorIndexOfArtist = SQLiteStatementUtil.getColumnIndex(_stmt, "artist");
               int _cursorIndexOfAlbum = SQLiteStatementUtil.getColumnIndex(_stmt, "album");
               int _cursorIndexOfAlbumDisc = SQLiteStatementUtil.getColumnIndex(_stmt, "album_disc");
               int _cursorIndexOfAlbumTrack = SQLiteStatementUtil.getColumnIndex(_stmt, "album_track");
               int _cursorIndexOfFilePath = SQLiteStatementUtil.getColumnIndex(_stmt, "file_path");
               int _cursorIndexOfDuration = SQLiteStatementUtil.getColumnIndex(_stmt, "duration");
               int _cursorIndexOfAddTime = SQLiteStatementUtil.getColumnIndex(_stmt, "add_time");
               int _cursorIndexOfEditTime = SQLiteStatementUtil.getColumnIndex(_stmt, "edit_time");
               int _cursorIndexOfPlayCount = SQLiteStatementUtil.getColumnIndex(_stmt, "play_count");
               int _cursorIndexOfTitleInitial = SQLiteStatementUtil.getColumnIndex(_stmt, "title_initial");
               int _cursorIndexOfArtistInitial = SQLiteStatementUtil.getColumnIndex(_stmt, "artist_initial");
               int _cursorIndexOfAlbumInitial = SQLiteStatementUtil.getColumnIndex(_stmt, "album_initial");
               int _cursorIndexOfFileType = SQLiteStatementUtil.getColumnIndex(_stmt, "file_type");
               int _cursorIndexOfDescription = SQLiteStatementUtil.getColumnIndex(_stmt, "description");
               int _cursorIndexOfFileSize = SQLiteStatementUtil.getColumnIndex(_stmt, "file_size");
               int _cursorIndexOfGenre = SQLiteStatementUtil.getColumnIndex(_stmt, "genre");
               int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "genre_id");
               int _cursorIndexOfFilePathMd5 = SQLiteStatementUtil.getColumnIndex(_stmt, "file_path_md5");
               int _cursorIndexOfFileMd5 = SQLiteStatementUtil.getColumnIndex(_stmt, "file_md5");
               int _cursorIndexOfLufs = SQLiteStatementUtil.getColumnIndex(_stmt, "lufs");
               int _cursorIndexOfPeak = SQLiteStatementUtil.getColumnIndex(_stmt, "peak");
               int _cursorIndexOfDynamicRange = SQLiteStatementUtil.getColumnIndex(_stmt, "dynamicRange");
               ArrayList<MusicInfo> _result = new ArrayList<MusicInfo>();

               while (_stmt.step()) {
                  final String _tmpTitle;
                  _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
                  final String _tmpArtist;
                  _tmpArtist = _stmt.getText(_cursorIndexOfArtist);
                  final String _tmpAlbum;
                  _tmpAlbum = _stmt.getText(_cursorIndexOfAlbum);
                  final int _tmpAlbumDisc;
                  _tmpAlbumDisc = (int) (_stmt.getLong(_cursorIndexOfAlbumDisc));
                  final int _tmpAlbumTrack;
                  _tmpAlbumTrack = (int) (_stmt.getLong(_cursorIndexOfAlbumTrack));
                  final String _tmpFilePath;
                  _tmpFilePath = _stmt.getText(_cursorIndexOfFilePath);
                  final long _tmpDuration;
                  _tmpDuration = _stmt.getLong(_cursorIndexOfDuration);
                  final long _tmpAddTime;
                  _tmpAddTime = _stmt.getLong(_cursorIndexOfAddTime);
                  final long _tmpEditTime;
                  _tmpEditTime = _stmt.getLong(_cursorIndexOfEditTime);
                  final int _tmpPlayCount;
                  _tmpPlayCount = (int) (_stmt.getLong(_cursorIndexOfPlayCount));
                  final String _tmpTitleInitial;
                  _tmpTitleInitial = _stmt.getText(_cursorIndexOfTitleInitial);
                  final String _tmpArtistInitial;
                  _tmpArtistInitial = _stmt.getText(_cursorIndexOfArtistInitial);
                  final String _tmpAlbumInitial;
                  _tmpAlbumInitial = _stmt.getText(_cursorIndexOfAlbumInitial);
                  final String _tmpFileType;
                  _tmpFileType = _stmt.getText(_cursorIndexOfFileType);
                  final String _tmpDescription;
                  _tmpDescription = _stmt.getText(_cursorIndexOfDescription);
                  final long _tmpFileSize;
                  _tmpFileSize = _stmt.getLong(_cursorIndexOfFileSize);
                  final String _tmpGenre;
                  _tmpGenre = _stmt.getText(_cursorIndexOfGenre);
                  final int _tmpId;
                  _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
                  final String _tmpFilePathMd5;
                  _tmpFilePathMd5 = _stmt.getText(_cursorIndexOfFilePathMd5);
                  final String _tmpFileMd5;
                  _tmpFileMd5 = _stmt.getText(_cursorIndexOfFileMd5);
                  final AudioLoudnessInfo _tmpPower;
                  // Null only when all three loudness columns are null.
                  final boolean _tmp;
                  if (_stmt.isNull(_cursorIndexOfLufs)) {
                     _tmp = true;
                  } else {
                     _tmp = false;
                  }
                  // The checks chain as an AND: _tmp_1 is true only when lufs and peak are both
                  // null, and _tmp_2 only when dynamicRange is null too. With lufs null, peak null
                  // and dynamicRange set, _tmp_2 is false and an AudioLoudnessInfo is built.
                  final boolean _tmp_1;
                  if (_tmp) {
                     _tmp_1 = _stmt.isNull(_cursorIndexOfPeak);
                  } else {
                     _tmp_1 = false;
                  }
                  final boolean _tmp_2;
                  if (_tmp_1) {
                     _tmp_2 = _stmt.isNull(_cursorIndexOfDynamicRange);
                  } else {
                     _tmp_2 = false;
                  }
                  if (_tmp_2) {
                     _tmpPower = null;
                  } else {
                     final float _tmpLufs;
                     // As in kind 4, all three values are read once any one is set, and each
                     // double is narrowed to float.
                     _tmpLufs = (float) (_stmt.getDouble(_cursorIndexOfLufs));
                     final float _tmpPeak;
                     _tmpPeak = (float) (_stmt.getDouble(_cursorIndexOfPeak));
                     final float _tmpDynamicRange;
                     _tmpDynamicRange = (float) (_stmt.getDouble(_cursorIndexOfDynamicRange));
                     _tmpPower = new AudioLoudnessInfo(_tmpLufs, _tmpPeak, _tmpDynamicRange);
                  }
                  _result.add(
                     new MusicInfo(
                        _tmpTitle,
                        _tmpArtist,
                        _tmpAlbum,
                        _tmpAlbumDisc,
                        _tmpAlbumTrack,
                        _tmpFilePath,
                        _tmpDuration,
                        _tmpAddTime,
                        _tmpEditTime,
                        _tmpPlayCount,
                        _tmpTitleInitial,
                        _tmpArtistInitial,
                        _tmpAlbumInitial,
                        _tmpFileType,
                        _tmpDescription,
                        _tmpFileSize,
                        _tmpGenre,
                        _tmpId,
                        _tmpPower,
                        _tmpFilePathMd5,
                        _tmpFileMd5
                     )
                  );
               }

               return _result;
            } finally {
               // Closes the statement after the list is built or after a failed step or read.
               _stmt.close();
            }
      }
   }
}
