/*
 * Runs one of two database bodies against a SQLite connection passed to invoke, as a Kotlin
 * one-argument function. Kind 0 adds one to an album's play count, matched by name and artist, and
 * returns Unit. Any other kind returns a list of MusicInfo rows whose file path equals one string
 * or begins with another. Both bodies prepare a statement, bind text by position, and close the
 * statement in a finally block so it is released even when binding or stepping throws.
 */
package app.artist.data;

import java.util.ArrayList;

import app.model.MusicInfo;
import audio.AudioLoudnessInfo;
import kotlin.jvm.functions.Function1;

// Query bodies run on a connection: album play-count update and music_info lookup by file path.
/** @noinspection ALL*/
public final class MusicInfoTransaction implements Function1 {
   
   /**
    * The meaning of a and c depends on b. For kind 0 they are the album name and artist; for any
    * other kind they are the exact file path and the path prefix.
    */
   public MusicInfoTransaction(String a, int b, String c) {
      primary = a;
      kind = b;
      secondary = c;
   }
   
   public final String primary;
   
   public final int kind;
   
   public final String secondary;
   
   @Override
   public final Object invoke(Object _connection) {
      // _connection must be an androidx SQLiteConnection; any other object fails the cast with
      // ClassCastException.
      switch (kind) {
         case 0: {
            String playName = primary;
            String artist = secondary;
            androidx.sqlite.SQLiteConnection _connection1 = (androidx.sqlite.SQLiteConnection) _connection;
            // The increment is bound as a parameter and is always 1 here, so play_count goes from,
            // say, 7 to 8 on each matching row. No row changes if name and artist match nothing.
            String _sql = "UPDATE album SET play_count = play_count + ? WHERE name = ? and artist = ?";
            final androidx.sqlite.SQLiteStatement _stmt = _connection1.prepare(_sql);
            try {
               int _argIndex = 1;
               final long _tmp = (long) 1;
               _stmt.bindLong(_argIndex, _tmp);
               _argIndex = 2;
               _stmt.bindText(_argIndex, playName);
               _argIndex = 3;
               _stmt.bindText(_argIndex, artist);
               // A single step runs the UPDATE, which yields no rows, so the return value of step
               // is not used.
               _stmt.step();
            } finally {
               _stmt.close();
            }
            return kotlin.Unit.INSTANCE;
         }
         default: {
            String __dateFormat = secondary;
            String _sql = primary;
            androidx.sqlite.SQLiteConnection _connection1 = (androidx.sqlite.SQLiteConnection) _connection;
            // The substr test is a prefix match. With the prefix "/music/a" (length 8), the path
            // "/music/a/b.mp3" matches because its first 8 characters equal the prefix, and so
            // does "/music/ab.mp3". A row that passes both tests is still returned once.
            final String _sql1 = "\n        SELECT * FROM music_info\n        WHERE file_path = ?\n           OR substr(file_path, 1, length(?)) = ?\n        ";
            final androidx.sqlite.SQLiteStatement _stmt = _connection1.prepare(_sql1);
            try {
               int _argIndex = 1;
               _stmt.bindText(_argIndex, _sql);
               _argIndex = 2;
               _stmt.bindText(_argIndex, __dateFormat);
               _argIndex = 3;
               _stmt.bindText(_argIndex, __dateFormat);
               // Column positions are looked up once by name before the loop, so the order of
               // columns from SELECT * does not matter. getColumnIndexOrThrow throws if a named
               // column is absent.
               final int _columnIndexOfTitle = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
               final int _columnIndexOfArtist = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "artist");
               final int _columnIndexOfAlbum = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "album");
               final int _columnIndexOfAlbumDisc = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "album_disc");
               final int _columnIndexOfAlbumTrack = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "album_track");
               final int _columnIndexOfFilePath = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_path");
               final int _columnIndexOfDuration = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
               final int _columnIndexOfAddTime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "add_time");
               final int _columnIndexOfEditTime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "edit_time");
               final int _columnIndexOfPlayCount = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "play_count");
               final int _columnIndexOfTitleInitial = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title_initial");
               final int _columnIndexOfArtistInitial = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "artist_initial");
               final int _columnIndexOfAlbumInitial = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "album_initial");
               final int _columnIndexOfFileType = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_type");
               final int _columnIndexOfDescription = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
               final int _columnIndexOfFileSize = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_size");
               final int _columnIndexOfGenre = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "genre");
               final int _columnIndexOfGenreId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "genre_id");
               final int _columnIndexOfFilePathMd5 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_path_md5");
               final int _columnIndexOfFileMd5 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_md5");
               final int _columnIndexOfLufs = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lufs");
               final int _columnIndexOfPeak = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "peak");
               final int _columnIndexOfDynamicRange = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dynamicRange");
               final ArrayList<MusicInfo> _result = new ArrayList<MusicInfo>();
               // Each step moves to the next row. When no row matches, the loop never runs and an
               // empty list is returned.
               while (_stmt.step()) {
                  final String _tmpTitle;
                  _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                  final String _tmpArtist;
                  _tmpArtist = _stmt.getText(_columnIndexOfArtist);
                  final String _tmpAlbum;
                  _tmpAlbum = _stmt.getText(_columnIndexOfAlbum);
                  final int _tmpAlbumDisc;
                  // Integer columns are read as long and narrowed to int with a cast, which keeps
                  // only the low 32 bits of larger values.
                  _tmpAlbumDisc = (int) (_stmt.getLong(_columnIndexOfAlbumDisc));
                  final int _tmpAlbumTrack;
                  _tmpAlbumTrack = (int) (_stmt.getLong(_columnIndexOfAlbumTrack));
                  final String _tmpFilePath;
                  _tmpFilePath = _stmt.getText(_columnIndexOfFilePath);
                  final long _tmpDuration;
                  _tmpDuration = _stmt.getLong(_columnIndexOfDuration);
                  final long _tmpAddTime;
                  _tmpAddTime = _stmt.getLong(_columnIndexOfAddTime);
                  final long _tmpEditTime;
                  _tmpEditTime = _stmt.getLong(_columnIndexOfEditTime);
                  final int _tmpPlayCount;
                  _tmpPlayCount = (int) (_stmt.getLong(_columnIndexOfPlayCount));
                  final String _tmpTitleInitial;
                  _tmpTitleInitial = _stmt.getText(_columnIndexOfTitleInitial);
                  final String _tmpArtistInitial;
                  _tmpArtistInitial = _stmt.getText(_columnIndexOfArtistInitial);
                  final String _tmpAlbumInitial;
                  _tmpAlbumInitial = _stmt.getText(_columnIndexOfAlbumInitial);
                  final String _tmpFileType;
                  _tmpFileType = _stmt.getText(_columnIndexOfFileType);
                  final String _tmpDescription;
                  _tmpDescription = _stmt.getText(_columnIndexOfDescription);
                  final long _tmpFileSize;
                  _tmpFileSize = _stmt.getLong(_columnIndexOfFileSize);
                  final String _tmpGenre;
                  _tmpGenre = _stmt.getText(_columnIndexOfGenre);
                  final int _tmpGenreId;
                  _tmpGenreId = (int) (_stmt.getLong(_columnIndexOfGenreId));
                  final String _tmpFilePathMd5;
                  _tmpFilePathMd5 = _stmt.getText(_columnIndexOfFilePathMd5);
                  final String _tmpFileMd5;
                  _tmpFileMd5 = _stmt.getText(_columnIndexOfFileMd5);
                  final AudioLoudnessInfo _tmpAudioLoudnessInfo;
                  final boolean _tmp;
                  // The loudness object is null only when all three columns are NULL. If any one
                  // holds a value, all three are read and an AudioLoudnessInfo is built, mirroring
                  // the three-NULL write in EntityInsertAdapter case 8.
                  _tmp = (_stmt.isNull(_columnIndexOfLufs) && (_stmt.isNull(_columnIndexOfPeak) && _stmt.isNull(_columnIndexOfDynamicRange)));
                  if (_tmp) {
                     _tmpAudioLoudnessInfo = null;
                  } else {
                     final float _tmpLufs;
                     // The values come back as doubles and are narrowed to float.
                     _tmpLufs = (float) (_stmt.getDouble(_columnIndexOfLufs));
                     final float _tmpPeak;
                     _tmpPeak = (float) (_stmt.getDouble(_columnIndexOfPeak));
                     final float _tmpDynamicRange;
                     _tmpDynamicRange = (float) (_stmt.getDouble(_columnIndexOfDynamicRange));
                     _tmpAudioLoudnessInfo = new AudioLoudnessInfo(_tmpLufs, _tmpPeak, _tmpDynamicRange);
                  }
                  // The constructor takes the loudness object before filePathMd5 and fileMd5,
                  // which differs from the column order of the table.
                  _result.add(new MusicInfo(_tmpTitle, _tmpArtist, _tmpAlbum, _tmpAlbumDisc, _tmpAlbumTrack, _tmpFilePath, _tmpDuration, _tmpAddTime, _tmpEditTime, _tmpPlayCount, _tmpTitleInitial, _tmpArtistInitial, _tmpAlbumInitial, _tmpFileType, _tmpDescription, _tmpFileSize, _tmpGenre, _tmpGenreId, _tmpAudioLoudnessInfo, _tmpFilePathMd5, _tmpFileMd5));
               }
               // The finally block closes the statement after the list is complete and before
               // control returns to the caller.
               return _result;
            } finally {
               _stmt.close();
            }
         }
      }
   }
   

}
