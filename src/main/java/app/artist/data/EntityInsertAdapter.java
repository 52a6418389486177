/*
 * Turns app entities into rows for Room's insert machinery, with one adapter instance serving one
 * table chosen by the integer kind given at construction. createQuery returns the INSERT text for
 * that table. bind fills the statement's numbered placeholders from an object of the matching
 * type, in the same order as the query's column list. The two methods share only kind, so an
 * instance must be handed objects of the one type its kind expects, or the cast in bind throws
 * ClassCastException. Tables with a generated key pass their id through nullif, so an id of 0 is
 * sent as NULL.
 */
package app.artist.data;

import app.db.album.Album;
import app.db.album.AlbumMusicCrossRef;
import app.db.artist.Artist;
import app.db.artist.ArtistMusicCrossRef;
import app.db.playback.PlaybackRecord;
import app.model.AppTheme;
import app.model.Blacklist;
import app.model.CustomFolder;
import app.model.EqualizerProfile;
import app.model.MusicInfo;
import app.model.PlayRecord;
import audio.AudioLoudnessInfo;
import playlist.Playlist;
import playlist.PlaylistMusicCrossRef;
import queue.PositionedId;
import queue.QueueSlot;

// Adapter that inserts Entity objects into the appropriate SQLite database table. 
public final class EntityInsertAdapter extends androidx.room.EntityInsertAdapter<Object> {
   
   /**
    * The value of a is stored unchanged. Values 0 to 14 pick a table case; every other value,
    * including negatives, falls to the default case of both methods.
    */
   public EntityInsertAdapter(int a) {
      
      kind = a;
   }
   
   /**
    * This is fixed for the life of the adapter, and both methods switch on it, so they always
    * agree on table and column order.
    */
   public final int kind;
   
   @Override
   public final String createQuery() {
      // OR REPLACE removes any row that collides on a unique or primary key and inserts the new
      // one. OR IGNORE keeps the existing row and skips the new one. OR ABORT in case 12 fails the
      // statement instead.
      switch (kind) {
         case 0: {
            // nullif(?, 0) yields NULL when the bound album_id is 0 and the value itself
            // otherwise: 0 becomes NULL while 42 stays 42. An entity whose id is still 0 therefore
            // does not write 0 as its key.
            return "INSERT OR REPLACE INTO `album` (`name`,`artist`,`single_music_path`,`initial`,`duration`,`count`,`play_count`,`album_id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
         }
         case 1: {
            // Cross-reference rows use OR IGNORE, so inserting a pair that already exists leaves
            // the stored pair as it is and raises no error.
            return "INSERT OR IGNORE INTO `album_music_cross_ref` (`album_id`,`music_id`) VALUES (?,?)";
         }
         case 2: {
            return "INSERT OR REPLACE INTO `app_theme` (`name`,`author`,`packageName`,`version`,`versionCode`,`description`,`animationMode`,`rippleColor`) VALUES (?,?,?,?,?,?,?,?)";
         }
         case 3: {
            return "INSERT OR REPLACE INTO `artist` (`name`,`initial`,`count`,`play_count`,`artist_id`) VALUES (?,?,?,?,nullif(?, 0))";
         }
         case 4: {
            return "INSERT OR IGNORE INTO `artist_music_cross_ref` (`artist_id`,`music_id`) VALUES (?,?)";
         }
         case 5: {
            return "INSERT OR REPLACE INTO `Blacklist` (`name`,`is_file`,`file_path`,`file_path_md5`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
         }
         case 6: {
            return "INSERT OR REPLACE INTO `custom_folder` (`name`,`file_path`,`file_path_md5`,`id`) VALUES (?,?,?,nullif(?, 0))";
         }
         case 7: {
            return "INSERT OR REPLACE INTO `equalizer_profile` (`label`,`levels_json`,`created_at`,`updated_at`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
         }
         case 8: {
            // There are twenty-three placeholders, one per column. bind case 8 fills them in this
            // order, and the last three hold loudness data.
            return "INSERT OR REPLACE INTO `music_info` (`title`,`artist`,`album`,`album_disc`,`album_track`,`file_path`,`duration`,`add_time`,`edit_time`,`play_count`,`title_initial`,`artist_initial`,`album_initial`,`file_type`,`description`,`file_size`,`genre`,`genre_id`,`file_path_md5`,`file_md5`,`lufs`,`peak`,`dynamicRange`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }
         case 9: {
            return "INSERT OR REPLACE INTO `play_queue` (`type`) VALUES (?)";
         }
         case 10: {
            return "INSERT OR REPLACE INTO `play_queue_music_cross_ref` (`type`,`music_id`,`position`) VALUES (?,?,?)";
         }
         case 11: {
            return "INSERT OR REPLACE INTO `playback_duration` (`date`,`duration`) VALUES (?,?)";
         }
         case 12: {
            // Unlike the other cases this uses OR ABORT, so a constraint clash stops the statement
            // with an error rather than replacing or skipping a row.
            return "INSERT OR ABORT INTO `playback_record` (`id`,`music_file_path_md5`,`title_snapshot`,`artist_snapshot`,`album_snapshot`,`duration_ms_snapshot`,`playlist_id`,`playlist_title_snapshot`,`started_at`,`ended_at`,`date_key`,`listened_ms`,`start_position_ms`,`end_position_ms`,`max_position_ms`,`counted`,`completed`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }
         case 13: {
            return "INSERT OR REPLACE INTO `playlist` (`title`,`initial`,`count`,`music_sort_type`,`sort_descend`,`playlist_type`,`folder_path`,`play_count`,`playlist_id`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
         }
         case 14: {
            return "INSERT OR REPLACE INTO `playlist_music_cross_ref` (`playlist_id`,`music_id`,`sort_index`) VALUES (?,?,?)";
         }
         default: {
            // This has the same table, columns and binding as case 14, but OR IGNORE keeps an
            // existing row on conflict where case 14 replaces it. Any kind above 14 or below 0
            // lands here.
            return "INSERT OR IGNORE INTO `playlist_music_cross_ref` (`playlist_id`,`music_id`,`sort_index`) VALUES (?,?,?)";
         }
      }
   }
   
   @Override
   public final void bind(androidx.sqlite.SQLiteStatement statement, Object e) {
      // Indexes start at 1 and follow the column order of the matching query from createQuery. e
      // is cast to the entity type for kind, so a mismatched object throws ClassCastException
      // before anything is bound.
      switch (kind) {
         case 0: {
            Album entity = (Album) e;
            statement.bindText(1, entity.name);
            statement.bindText(2, entity.artist);
            statement.bindText(3, entity.musicPath);
            statement.bindText(4, entity.initial);
            statement.bindLong(5, entity.duration);
            statement.bindLong(6, entity.count);
            statement.bindLong(7, entity.playCount);
            // The id goes into the nullif slot, so an id of 0 ends up as NULL in album_id.
            statement.bindLong(8, entity.id);
            return;
         }
         case 1: {
            AlbumMusicCrossRef entity = (AlbumMusicCrossRef) e;
            statement.bindLong(1, entity.albumId);
            statement.bindText(2, entity.musicId);
            return;
         }
         case 2: {
            AppTheme entity = (AppTheme) e;
            statement.bindText(1, entity.name);
            statement.bindText(2, entity.author);
            statement.bindText(3, entity.packageName);
            statement.bindText(4, entity.version);
            statement.bindLong(5, entity.versionCode);
            statement.bindText(6, entity.description);
            statement.bindText(7, entity.animationMode);
            statement.bindText(8, entity.rippleColor);
            return;
         }
         case 3: {
            Artist entity = (Artist) e;
            statement.bindText(1, entity.name);
            statement.bindText(2, entity.initial);
            statement.bindLong(3, entity.count);
            statement.bindLong(4, entity.playCount);
            statement.bindLong(5, entity.id);
            return;
         }
         case 4: {
            ArtistMusicCrossRef entity = (ArtistMusicCrossRef) e;
            statement.bindLong(1, entity.artistId);
            statement.bindText(2, entity.musicId);
            return;
         }
         case 5: {
            Blacklist entity = (Blacklist) e;
            statement.bindText(1, entity.name);
            // isFile is stored as the integer 1 for true and 0 for false. Cases 12 and 13 use the
            // same mapping for their flags.
            final int _tmp = entity.isFile ? 1 : 0;
            statement.bindLong(2, ((long) _tmp));
            statement.bindText(3, entity.filePath);
            statement.bindText(4, entity.filePathMd5);
            statement.bindLong(5, entity.id);
            return;
         }
         case 6: {
            CustomFolder entity = (CustomFolder) e;
            statement.bindText(1, entity.name);
            statement.bindText(2, entity.filePath);
            statement.bindText(3, entity.filePathMd5);
            statement.bindLong(4, entity.id);
            return;
         }
         case 7: {
            EqualizerProfile entity = (EqualizerProfile) e;
            statement.bindText(1, entity.label);
            statement.bindText(2, entity.levelsJson);
            statement.bindLong(3, entity.createdAt);
            statement.bindLong(4, entity.updatedAt);
            statement.bindLong(5, entity.id);
            return;
         }
         case 8: {
            MusicInfo entity = (MusicInfo) e;
            statement.bindText(1, entity.title);
            statement.bindText(2, entity.artist);
            statement.bindText(3, entity.album);
            statement.bindLong(4, entity.albumDisc);
            statement.bindLong(5, entity.albumTrack);
            statement.bindText(6, entity.filePath);
            statement.bindLong(7, entity.duration);
            statement.bindLong(8, entity.addTime);
            statement.bindLong(9, entity.editTime);
            statement.bindLong(10, entity.playCount);
            statement.bindText(11, entity.titleInitial);
            statement.bindText(12, entity.artistInitial);
            statement.bindText(13, entity.albumInitial);
            statement.bindText(14, entity.fileType);
            statement.bindText(15, entity.description);
            statement.bindLong(16, entity.fileSize);
            statement.bindText(17, entity.genre);
            statement.bindLong(18, entity.genreId);
            statement.bindText(19, entity.filePathMd5);
            statement.bindText(20, entity.fileMd5);
            // Loudness is kept in three nullable columns. When the object is null all three get
            // NULL, which is the state MusicInfoTransaction reads back as a null
            // AudioLoudnessInfo.
            AudioLoudnessInfo _tmpaudioLoudnessInfo = entity.audioLoudnessInfo;
            if (_tmpaudioLoudnessInfo != null) {
               statement.bindDouble(21, _tmpaudioLoudnessInfo.lufs);
               statement.bindDouble(22, _tmpaudioLoudnessInfo.peak);
               statement.bindDouble(23, _tmpaudioLoudnessInfo.dynamicRange);
            } else {
               statement.bindNull(21);
               statement.bindNull(22);
               statement.bindNull(23);
            }
            return;
         }
         case 9: {
            QueueSlot entity = (QueueSlot) e;
            // Only the type column is written; nothing else from the slot reaches the table.
            statement.bindLong(1, entity.type);
            return;
         }
         case 10: {
            PositionedId entity = (PositionedId) e;
            statement.bindLong(1, entity.type);
            statement.bindText(2, entity.musicId);
            statement.bindLong(3, entity.position);
            return;
         }
         case 11: {
            PlayRecord entity = (PlayRecord) e;
            statement.bindLong(1, entity.date);
            statement.bindLong(2, entity.duration);
            return;
         }
         case 12: {
            PlaybackRecord entity = (PlaybackRecord) e;
            // The id slot is always bound to 0, so nullif turns it into NULL. The entity's own id
            // field is never read here.
            statement.bindLong(1, 0L);
            statement.bindText(2, entity.musicFilePathMd5);
            statement.bindText(3, entity.titleSnapshot);
            statement.bindText(4, entity.artistSnapshot);
            statement.bindText(5, entity.albumSnapshot);
            statement.bindLong(6, entity.durationMsSnapshot);
            // Unboxing a null Long for bindLong would throw NullPointerException, so a null
            // playlistId, and likewise a null title snapshot below, is bound as SQL NULL.
            Long _tmpplaylistId = entity.playlistId;
            if (_tmpplaylistId == null) {
               statement.bindNull(7);
            } else {
               statement.bindLong(7, _tmpplaylistId);
            }
            String _tmpplaylistTitleSnapshot = entity.playlistTitleSnapshot;
            if (_tmpplaylistTitleSnapshot == null) {
               statement.bindNull(8);
            } else {
               statement.bindText(8, _tmpplaylistTitleSnapshot);
            }
            statement.bindLong(9, entity.startedAt);
            statement.bindLong(10, entity.endedAt);
            statement.bindLong(11, entity.dateKey);
            statement.bindLong(12, entity.listenedMs);
            statement.bindLong(13, entity.startPositionMs);
            statement.bindLong(14, entity.endPositionMs);
            statement.bindLong(15, entity.maxPositionMs);
            statement.bindLong(16, (long) (entity.counted ? 1 : 0));
            statement.bindLong(17, (long) (entity.completed ? 1 : 0));
            return;
         }
         case 13: {
            Playlist entity = (Playlist) e;
            statement.bindText(1, entity.title);
            statement.bindText(2, entity.initial);
            statement.bindLong(3, entity.count);
            statement.bindText(4, entity.musicSortType);
            statement.bindLong(5, (long) (entity.sortDescend ? 1 : 0));
            statement.bindText(6, entity.playlistType);
            statement.bindText(7, entity.folderPath);
            statement.bindLong(8, entity.playCount);
            // playlistId goes last to match the nullif(?, 0) slot at the end of the column list.
            statement.bindLong(9, entity.playlistId);
            return;
         }
         case 14: {
            PlaylistMusicCrossRef entity = (PlaylistMusicCrossRef) e;
            statement.bindLong(1, entity.playlistId);
            statement.bindText(2, entity.musicId);
            statement.bindLong(3, entity.sortIndex);
            return;
         }
         default: {
            // This binding is the same as case 14; only the conflict clause in createQuery
            // differs.
            PlaylistMusicCrossRef entity = (PlaylistMusicCrossRef) e;
            statement.bindLong(1, entity.playlistId);
            statement.bindText(2, entity.musicId);
            statement.bindLong(3, entity.sortIndex);
            return;
         }
      }
   }
   

}
