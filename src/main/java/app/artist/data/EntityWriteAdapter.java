/*
 * Serves as Room's single delete-or-update adapter for several tables: the variant fixed at
 * construction picks both the SQL from createQuery and the values bind writes into its ?
 * placeholders. Room prepares the createQuery text and then calls bind with each entity, so the
 * two switches must stay in step, case for case. The daos shown use variants 0 to 4; any variant
 * above 6 falls through to the playlist update in both switches.
 */
package app.artist.data;

import audio.AudioLoudnessInfo;
import kotlin.jvm.internal.Intrinsics;
import app.model.Blacklist;
import app.model.CustomFolder;
import app.model.EqualizerProfile;
import app.model.MusicInfo;
import playlist.Playlist;
import playlist.PlaylistMusicCrossRef;
import androidx.sqlite.SQLiteStatement;

/** Delete and update adapter; {@code variant} selects the entity type and the statement. */
public final class EntityWriteAdapter extends androidx.room.EntityDeleteOrUpdateAdapter<Object> {
    /**
     * Chosen once in the constructor; bind casts the entity to the type that matches it, so
     * passing a different entity type throws ClassCastException.
     */
    public final int variant;

    public EntityWriteAdapter(int variant) {
        this.variant = variant;
    }

    @Override
    public final void bind(SQLiteStatement statement, Object obj) {
        // Placeholders are numbered from 1, in the order they appear in the matching createQuery
        // string.
        switch (this.variant) {
            case 0:
                Blacklist entity = (Blacklist) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                // Only the primary key is bound; it feeds the single ? in the DELETE by id.
                statement.bindLong(1, entity.id);
                return;
            case 1:
                CustomFolder entity2 = (CustomFolder) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity2, "entity");
                statement.bindLong(1, entity2.id);
                return;
            case 2:
                EqualizerProfile entity3 = (EqualizerProfile) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity3, "entity");
                statement.bindLong(1, entity3.id);
                return;
            case 3:
                MusicInfo entity4 = (MusicInfo) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity4, "entity");
                // Music rows are keyed by file_path_md5, a text column, so this delete binds text
                // rather than a long.
                statement.bindText(1, entity4.filePathMd5);
                return;
            case 4:
                MusicInfo entity5 = (MusicInfo) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity5, "entity");
                // Parameters 1 to 23 follow the SET list column by column; 24 is the WHERE key.
                statement.bindText(1, entity5.title);
                statement.bindText(2, entity5.artist);
                statement.bindText(3, entity5.album);
                statement.bindLong(4, entity5.albumDisc);
                statement.bindLong(5, entity5.albumTrack);
                statement.bindText(6, entity5.filePath);
                statement.bindLong(7, entity5.duration);
                statement.bindLong(8, entity5.addTime);
                statement.bindLong(9, entity5.editTime);
                statement.bindLong(10, entity5.playCount);
                statement.bindText(11, entity5.titleInitial);
                statement.bindText(12, entity5.artistInitial);
                statement.bindText(13, entity5.albumInitial);
                statement.bindText(14, entity5.fileType);
                statement.bindText(15, entity5.description);
                statement.bindLong(16, entity5.fileSize);
                statement.bindText(17, entity5.genre);
                statement.bindLong(18, entity5.genreId);
                // The same path hash fills both the file_path_md5 SET value (19) and the WHERE key
                // (24), so the row is located by it and the key column is rewritten with its own
                // value.
                String str = entity5.filePathMd5;
                statement.bindText(19, str);
                statement.bindText(20, entity5.fileMd5);
                AudioLoudnessInfo loudnessInfo = entity5.audioLoudnessInfo;
                // Without loudness info all three loudness columns are set to NULL; with it, each
                // float is widened to double.
                if (loudnessInfo != null) {
                    statement.bindDouble(21, loudnessInfo.lufs);
                    statement.bindDouble(22, loudnessInfo.peak);
                    statement.bindDouble(23, loudnessInfo.dynamicRange);
                } else {
                    statement.bindNull(21);
                    statement.bindNull(22);
                    statement.bindNull(23);
                }
                statement.bindText(24, str);
                return;
            case 5:
                Playlist entity6 = (Playlist) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity6, "entity");
                statement.bindLong(1, entity6.playlistId);
                return;
            case 6:
                PlaylistMusicCrossRef entity7 = (PlaylistMusicCrossRef) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity7, "entity");
                statement.bindLong(1, entity7.playlistId);
                // Both parts of the composite key are bound, matching playlist_id = ? AND music_id
                // = ?.
                statement.bindText(2, entity7.musicId);
                return;
            default:
                // Any variant other than 0 to 6 lands here and expects a Playlist.
                Playlist entity8 = (Playlist) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity8, "entity");
                statement.bindText(1, entity8.title);
                statement.bindText(2, entity8.initial);
                statement.bindLong(3, entity8.count);
                statement.bindText(4, entity8.musicSortType);
                // The boolean is stored as an integer: true becomes 1 and false 0.
                statement.bindLong(5, entity8.sortDescend ? 1L : 0L);
                statement.bindText(6, entity8.playlistType);
                statement.bindText(7, entity8.folderPath);
                statement.bindLong(8, entity8.playCount);
                // playlist_id fills both the SET value (9) and the WHERE key (10), so the key is
                // left unchanged.
                long j = entity8.playlistId;
                statement.bindLong(9, j);
                statement.bindLong(10, j);
                return;
        }
    }

    @Override
    public final String createQuery() {
        // Each string's ? count matches what bind writes for the same variant: one for deletes by
        // id or hash, two for the cross-ref, 24 for music_info and 10 for playlist updates.
        switch (this.variant) {
            case 0:
                return "DELETE FROM `Blacklist` WHERE `id` = ?";
            case 1:
                return "DELETE FROM `custom_folder` WHERE `id` = ?";
            case 2:
                return "DELETE FROM `equalizer_profile` WHERE `id` = ?";
            case 3:
                return "DELETE FROM `music_info` WHERE `file_path_md5` = ?";
            case 4:
                // OR ABORT makes a constraint conflict stop this statement and undo its own
                // changes, leaving earlier statements of the transaction in place.
                return "UPDATE OR ABORT `music_info` SET `title` = ?,`artist` = ?,`album` = ?,`album_disc` = ?,`album_track` = ?,`file_path` = ?,`duration` = ?,`add_time` = ?,`edit_time` = ?,`play_count` = ?,`title_initial` = ?,`artist_initial` = ?,`album_initial` = ?,`file_type` = ?,`description` = ?,`file_size` = ?,`genre` = ?,`genre_id` = ?,`file_path_md5` = ?,`file_md5` = ?,`lufs` = ?,`peak` = ?,`dynamicRange` = ? WHERE `file_path_md5` = ?";
            case 5:
                return "DELETE FROM `playlist` WHERE `playlist_id` = ?";
            case 6:
                return "DELETE FROM `playlist_music_cross_ref` WHERE `playlist_id` = ? AND `music_id` = ?";
            default:
                return "UPDATE OR ABORT `playlist` SET `title` = ?,`initial` = ?,`count` = ?,`music_sort_type` = ?,`sort_descend` = ?,`playlist_type` = ?,`folder_path` = ?,`play_count` = ?,`playlist_id` = ? WHERE `playlist_id` = ?";
        }
    }
}
