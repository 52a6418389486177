package app.artist.data;

import java.util.ArrayList;

import app.model.MusicInfo;
import audio.AudioLoudnessInfo;
import u6c3.u781_2;

// Query bodies run on a connection: album play-count update and music_info lookup by file path.
/** @noinspection ALL*/
public final class MusicInfoTransaction implements u781_2 {
   
   /**
    * What primary and secondary mean depends on kind; see invoke.
    */
   public MusicInfoTransaction(String a, int b, String c) {
      primary = a;
      kind = b;
      secondary = c;
   }
   
   public final String primary;
   
   /**
    * 0 runs the album play-count update; any other value runs the music_info lookup by path.
    */
   public final int kind;
   
   public final String secondary;
   
   @Override
   public final Object invoke(Object _connection) {
      switch (kind) {
         case 0: {
            // Here primary is the album name and secondary the artist.
            String playName = primary;
            String artist = secondary;
            u8c4.u37f_2 _connection1 = (u8c4.u37f_2) _connection;
            // Only rows where both name and artist match are updated. If none match, nothing
            // changes and no error is raised.
            String _sql = "UPDATE album SET play_count = play_count + ? WHERE name = ? and artist = ?";
            final u8c4.u52a_2 _stmt = _connection1.߿(_sql);
            try {
               int _argIndex = 1;
               // The first placeholder always gets the constant 1, so each call adds exactly one
               // play.
               final long _tmp = (long) 1;
               _stmt.ԫ(_argIndex, _tmp);
               _argIndex = 2;
               _stmt.މ(_argIndex, playName);
               _argIndex = 3;
               _stmt.މ(_argIndex, artist);
               _stmt.ޤ();
            } finally {
               // The statement is closed even when binding or execution throws.
               _stmt.close();
            }
            return ue44.u78c_2.Ϳ;
         }
         default: {
            // In this branch primary is an exact path and secondary a path prefix, whatever the
            // local names say.
            String __dateFormat = secondary;
            String _sql = primary;
            u8c4.u37f_2 _connection1 = (u8c4.u37f_2) _connection;
            // A row matches if file_path equals the first argument, or if its first length(prefix)
            // characters equal the prefix. For example, the prefix "/music/" has length 7, so
            // "/music/a.mp3" matches through substr(file_path, 1, 7). No separator is added, so a
            // prefix with no trailing slash also matches sibling names that share those
            // characters.
            final String _sql1 = "\n        SELECT * FROM music_info\n        WHERE file_path = ?\n           OR substr(file_path, 1, length(?)) = ?\n        ";
            final u8c4.u52a_2 _stmt = _connection1.߿(_sql1);
            try {
               int _argIndex = 1;
               _stmt.މ(_argIndex, _sql);
               _argIndex = 2;
               // The prefix fills two placeholders: one for length(?) and one for the comparison.
               _stmt.މ(_argIndex, __dateFormat);
               _argIndex = 3;
               _stmt.މ(_argIndex, __dateFormat);
               // Column positions are looked up once by name, before the row loop, so the column
               // order of SELECT * does not matter.
               final int _columnIndexOfTitle = uc5d.u37f_2.ށ(_stmt, "title");
               final int _columnIndexOfArtist = uc5d.u37f_2.ށ(_stmt, "artist");
               final int _columnIndexOfAlbum = uc5d.u37f_2.ށ(_stmt, "album");
               final int _columnIndexOfAlbumDisc = uc5d.u37f_2.ށ(_stmt, "album_disc");
               final int _columnIndexOfAlbumTrack = uc5d.u37f_2.ށ(_stmt, "album_track");
               final int _columnIndexOfFilePath = uc5d.u37f_2.ށ(_stmt, "file_path");
               final int _columnIndexOfDuration = uc5d.u37f_2.ށ(_stmt, "duration");
               final int _columnIndexOfAddTime = uc5d.u37f_2.ށ(_stmt, "add_time");
               final int _columnIndexOfEditTime = uc5d.u37f_2.ށ(_stmt, "edit_time");
               final int _columnIndexOfPlayCount = uc5d.u37f_2.ށ(_stmt, "play_count");
               final int _columnIndexOfTitleInitial = uc5d.u37f_2.ށ(_stmt, "title_initial");
               final int _columnIndexOfArtistInitial = uc5d.u37f_2.ށ(_stmt, "artist_initial");
               final int _columnIndexOfAlbumInitial = uc5d.u37f_2.ށ(_stmt, "album_initial");
               final int _columnIndexOfFileType = uc5d.u37f_2.ށ(_stmt, "file_type");
               final int _columnIndexOfDescription = uc5d.u37f_2.ށ(_stmt, "description");
               final int _columnIndexOfFileSize = uc5d.u37f_2.ށ(_stmt, "file_size");
               final int _columnIndexOfGenre = uc5d.u37f_2.ށ(_stmt, "genre");
               final int _columnIndexOfGenreId = uc5d.u37f_2.ށ(_stmt, "genre_id");
               final int _columnIndexOfFilePathMd5 = uc5d.u37f_2.ށ(_stmt, "file_path_md5");
               final int _columnIndexOfFileMd5 = uc5d.u37f_2.ށ(_stmt, "file_md5");
               final int _columnIndexOfLufs = uc5d.u37f_2.ށ(_stmt, "lufs");
               final int _columnIndexOfPeak = uc5d.u37f_2.ށ(_stmt, "peak");
               final int _columnIndexOfDynamicRange = uc5d.u37f_2.ށ(_stmt, "dynamicRange");
               // When no row matches, an empty list is returned, not null.
               final ArrayList<MusicInfo> _result = new ArrayList<MusicInfo>();
               while (_stmt.ޤ()) {
                  final String _tmpTitle;
                  _tmpTitle = _stmt.ޙ(_columnIndexOfTitle);
                  final String _tmpArtist;
                  _tmpArtist = _stmt.ޙ(_columnIndexOfArtist);
                  final String _tmpAlbum;
                  _tmpAlbum = _stmt.ޙ(_columnIndexOfAlbum);
                  final int _tmpAlbumDisc;
                  // The (int) cast keeps only the low 32 bits of the stored long, so values
                  // outside the int range wrap.
                  _tmpAlbumDisc = (int) (_stmt.getLong(_columnIndexOfAlbumDisc));
                  final int _tmpAlbumTrack;
                  _tmpAlbumTrack = (int) (_stmt.getLong(_columnIndexOfAlbumTrack));
                  final String _tmpFilePath;
                  _tmpFilePath = _stmt.ޙ(_columnIndexOfFilePath);
                  final long _tmpDuration;
                  _tmpDuration = _stmt.getLong(_columnIndexOfDuration);
                  final long _tmpAddTime;
                  _tmpAddTime = _stmt.getLong(_columnIndexOfAddTime);
                  final long _tmpEditTime;
                  _tmpEditTime = _stmt.getLong(_columnIndexOfEditTime);
                  final int _tmpPlayCount;
                  _tmpPlayCount = (int) (_stmt.getLong(_columnIndexOfPlayCount));
                  final String _tmpTitleInitial;
                  _tmpTitleInitial = _stmt.ޙ(_columnIndexOfTitleInitial);
                  final String _tmpArtistInitial;
                  _tmpArtistInitial = _stmt.ޙ(_columnIndexOfArtistInitial);
                  final String _tmpAlbumInitial;
                  _tmpAlbumInitial = _stmt.ޙ(_columnIndexOfAlbumInitial);
                  final String _tmpFileType;
                  _tmpFileType = _stmt.ޙ(_columnIndexOfFileType);
                  final String _tmpDescription;
                  _tmpDescription = _stmt.ޙ(_columnIndexOfDescription);
                  final long _tmpFileSize;
                  _tmpFileSize = _stmt.getLong(_columnIndexOfFileSize);
                  final String _tmpGenre;
                  _tmpGenre = _stmt.ޙ(_columnIndexOfGenre);
                  final int _tmpGenreId;
                  _tmpGenreId = (int) (_stmt.getLong(_columnIndexOfGenreId));
                  final String _tmpFilePathMd5;
                  _tmpFilePathMd5 = _stmt.ޙ(_columnIndexOfFilePathMd5);
                  final String _tmpFileMd5;
                  _tmpFileMd5 = _stmt.ޙ(_columnIndexOfFileMd5);
                  final AudioLoudnessInfo _tmpAudioLoudnessInfo;
                  final boolean _tmp;
                  // Loudness info is null only when all three columns are null. If any one is set,
                  // an object is built from all three.
                  _tmp = (_stmt.isNull(_columnIndexOfLufs) && (_stmt.isNull(_columnIndexOfPeak) && _stmt.isNull(_columnIndexOfDynamicRange)));
                  if (_tmp) {
                     _tmpAudioLoudnessInfo = null;
                  } else {
                     final float _tmpLufs;
                     _tmpLufs = (float) (_stmt.getDouble(_columnIndexOfLufs));
                     final float _tmpPeak;
                     _tmpPeak = (float) (_stmt.getDouble(_columnIndexOfPeak));
                     final float _tmpDynamicRange;
                     _tmpDynamicRange = (float) (_stmt.getDouble(_columnIndexOfDynamicRange));
                     _tmpAudioLoudnessInfo = new AudioLoudnessInfo(_tmpLufs, _tmpPeak, _tmpDynamicRange);
                  }
                  // The constructor takes loudness before the two md5 values, unlike the column
                  // order.
                  _result.add(new MusicInfo(_tmpTitle, _tmpArtist, _tmpAlbum, _tmpAlbumDisc, _tmpAlbumTrack, _tmpFilePath, _tmpDuration, _tmpAddTime, _tmpEditTime, _tmpPlayCount, _tmpTitleInitial, _tmpArtistInitial, _tmpAlbumInitial, _tmpFileType, _tmpDescription, _tmpFileSize, _tmpGenre, _tmpGenreId, _tmpAudioLoudnessInfo, _tmpFilePathMd5, _tmpFileMd5));
               }
               return _result;
            } finally {
               // The statement is closed on every exit path, including an exception while reading
               // rows.
               _stmt.close();
            }
         }
      }
   }
   

}
