/*
 * Gives data access for song records over a Room database. It holds three insert adapters and
 * three write adapters, and its suspending methods hand small connection functions to
 * DBUtil.performSuspending, which runs them either read-only or inside a write transaction. The
 * action classes call back into these adapter fields by variant, so the fields are the state the
 * store shares with its actions. readSong maps one result row to a MusicInfo for QuerySongsAction.
 */
package app.artist.data;

import app.model.MusicInfo;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.room.util.SQLiteStatementUtil;
import playlist.Playlist;
import java.util.ArrayList;
import androidx.sqlite.SQLiteStatement;
import audio.AudioLoudnessInfo;

public final class SongStore {
    public static final SongStoreCompanion Companion = new SongStoreCompanion();
    /**
     * This database is passed to every performSuspending call; the adapters are built from a
     * number only.
     */
    public final RoomDatabase database;
    /**
     * Reached through ConnectionAction variant 1, the only path here that returns an inserted id.
     */
    public final EntityInsertAdapter statement;
    /**
     * Used by InsertSongsAction variant 1 for a list of songs.
     */
    public final EntityInsertAdapter statement_1;
    /**
     * Called by InsertSongsAction and DeleteSongsAction with variant 0, with both a song list and
     * a single cross-reference.
     */
    public final EntityInsertAdapter statement_2;
    /**
     * Used by ConnectionAction's default variant for one Playlist.
     */
    public final EntityWriteAdapter writer;
    /**
     * Used by InsertSongsAction's default variant through handleMultiple and by
     * DeleteSongsAction's default variant through handle.
     */
    public final EntityWriteAdapter writer_1;
    /**
     * Used by ConnectionAction variant 0, the path saveSong takes.
     */
    public final EntityWriteAdapter writer_2;

    public SongStore(RoomDatabase database) {
        this.database = database;
        // The numbers select which table each shared adapter works on.
        statement = new EntityInsertAdapter(13);
        statement_1 = new EntityInsertAdapter(14);
        statement_2 = new EntityInsertAdapter(15);
        writer = new EntityWriteAdapter(5);
        writer_1 = new EntityWriteAdapter(6);
        writer_2 = new EntityWriteAdapter(7);
    }

    /**
     * Reads the current row of an already stepped statement into a MusicInfo. Columns are found by
     * name, so the select list may be in any order, and getColumnIndex gives -1 for a column that
     * is not in the result. A missing text column throws IllegalStateException, while a missing
     * numeric column falls back to 0.
     */
    public static MusicInfo readSong(SQLiteStatement statement) {
        int titleIndex = SQLiteStatementUtil.getColumnIndex(statement, "title");
        int artistIndex = SQLiteStatementUtil.getColumnIndex(statement, "artist");
        int albumIndex = SQLiteStatementUtil.getColumnIndex(statement, "album");
        int albumDiscIndex = SQLiteStatementUtil.getColumnIndex(statement, "album_disc");
        int albumTrackIndex = SQLiteStatementUtil.getColumnIndex(statement, "album_track");
        int filePathIndex = SQLiteStatementUtil.getColumnIndex(statement, "file_path");
        int durationIndex = SQLiteStatementUtil.getColumnIndex(statement, "duration");
        int addTimeIndex = SQLiteStatementUtil.getColumnIndex(statement, "add_time");
        int editTimeIndex = SQLiteStatementUtil.getColumnIndex(statement, "edit_time");
        int playCountIndex = SQLiteStatementUtil.getColumnIndex(statement, "play_count");
        int titleInitialIndex = SQLiteStatementUtil.getColumnIndex(statement, "title_initial");
        int artistInitialIndex = SQLiteStatementUtil.getColumnIndex(statement, "artist_initial");
        int albumInitialIndex = SQLiteStatementUtil.getColumnIndex(statement, "album_initial");
        int fileTypeIndex = SQLiteStatementUtil.getColumnIndex(statement, "file_type");
        int descriptionIndex = SQLiteStatementUtil.getColumnIndex(statement, "description");
        int fileSizeIndex = SQLiteStatementUtil.getColumnIndex(statement, "file_size");
        int genreIndex = SQLiteStatementUtil.getColumnIndex(statement, "genre");
        int genreIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "genre_id");
        int filePathMd5Index = SQLiteStatementUtil.getColumnIndex(statement, "file_path_md5");
        int fileMd5Index = SQLiteStatementUtil.getColumnIndex(statement, "file_md5");
        int lufsIndex = SQLiteStatementUtil.getColumnIndex(statement, "lufs");
        int peakIndex = SQLiteStatementUtil.getColumnIndex(statement, "peak");
        int dynamicRangeIndex = SQLiteStatementUtil.getColumnIndex(statement, "dynamicRange");
        if (titleIndex == -1) {
            throw new IllegalStateException("Missing value for a NON-NULL column 'title', found NULL value instead.");
        }
        String title = statement.getText(titleIndex);
        if (artistIndex == -1) {
            throw new IllegalStateException("Missing value for a NON-NULL column 'artist', found NULL value instead.");
        }
        String artist = statement.getText(artistIndex);
        if (albumIndex == -1) {
            throw new IllegalStateException("Missing value for a NON-NULL column 'album', found NULL value instead.");
        }
        String album = statement.getText(albumIndex);
        int zero = 0;
        // Integer columns are read as long and narrowed with a cast, so a stored 4294967298
        // becomes 2 rather than failing.
        int albumDisc = albumDiscIndex == -1 ? 0 : (int) statement.getLong(albumDiscIndex);
        int albumTrack = albumTrackIndex == -1 ? 0 : (int) statement.getLong(albumTrackIndex);
        if (filePathIndex == -1) {
            throw new IllegalStateException("Missing value for a NON-NULL column 'file_path', found NULL value instead.");
        }
        String filePath = statement.getText(filePathIndex);
        long zeroLong = 0L;
        // Duration and the two times stay long; an absent column gives 0L rather than an error.
        long duration = durationIndex == -1 ? 0L : statement.getLong(durationIndex);
        long addTime = addTimeIndex == -1 ? 0L : statement.getLong(addTimeIndex);
        long editTime = editTimeIndex == -1 ? 0L : statement.getLong(editTimeIndex);
        int playCount = playCountIndex == -1 ? 0 : (int) statement.getLong(playCountIndex);
        if (titleInitialIndex == -1) {
            throw new IllegalStateException("Missing value for a NON-NULL column 'title_initial', found NULL value instead.");
        }
        String titleInitial = statement.getText(titleInitialIndex);
        if (artistInitialIndex == -1) {
            throw new IllegalStateException("Missing value for a NON-NULL column 'artist_initial', found NULL value instead.");
        }
        String artistInitial = statement.getText(artistInitialIndex);
        if (albumInitialIndex == -1) {
            throw new IllegalStateException("Missing value for a NON-NULL column 'album_initial', found NULL value instead.");
        }
        String albumInitial = statement.getText(albumInitialIndex);
        if (fileTypeIndex == -1) {
            throw new IllegalStateException("Missing value for a NON-NULL column 'file_type', found NULL value instead.");
        }
        String fileType = statement.getText(fileTypeIndex);
        if (descriptionIndex == -1) {
            throw new IllegalStateException("Missing value for a NON-NULL column 'description', found NULL value instead.");
        }
        String description = statement.getText(descriptionIndex);
        // File size and genre id are optional like the other numbers, while the genre text and
        // both hash columns around them are required.
        long fileSize = fileSizeIndex != -1 ? statement.getLong(fileSizeIndex) : zeroLong;
        if (genreIndex == -1) {
            throw new IllegalStateException("Missing value for a NON-NULL column 'genre', found NULL value instead.");
        }
        String genre = statement.getText(genreIndex);
        int genreId = genreIdIndex != -1 ? (int) statement.getLong(genreIdIndex) : zero;
        if (filePathMd5Index == -1) {
            throw new IllegalStateException("Missing value for a NON-NULL column 'file_path_md5', found NULL value instead.");
        }
        String filePathMd5 = statement.getText(filePathMd5Index);
        if (fileMd5Index == -1) {
            throw new IllegalStateException("Missing value for a NON-NULL column 'file_md5', found NULL value instead.");
        }
        String fileMd5 = statement.getText(fileMd5Index);
        AudioLoudnessInfo loudness;
        // The embedded loudness object is null only when all its columns are absent or NULL.
        if ((lufsIndex == -1 || statement.isNull(lufsIndex))
                && ((peakIndex == -1 || statement.isNull(peakIndex)) && (dynamicRangeIndex == -1 || statement.isNull(dynamicRangeIndex)))) {
            loudness = null;
        } else {
            // Once any loudness column has a value, each absent one becomes 0.0F, so lufs -14.2
            // with no peak column yields peak 0.0F; doubles are narrowed to float.
            float lufs = lufsIndex == -1 ? 0.0F : (float) statement.getDouble(lufsIndex);
            float peak = peakIndex == -1 ? 0.0F : (float) statement.getDouble(peakIndex);
            float dynamicRange = dynamicRangeIndex != -1 ? (float) statement.getDouble(dynamicRangeIndex) : 0.0F;
            loudness = new AudioLoudnessInfo(lufs, peak, dynamicRange);
        }
        // Argument order must match the MusicInfo constructor, where loudness sits between genreId
        // and the two hash strings rather than at the end.
        return new MusicInfo(title, artist, album, albumDisc, albumTrack, filePath, duration, addTime, editTime, playCount, titleInitial, artistInitial, albumInitial, fileType, description, fileSize, genre, genreId, loudness, filePathMd5, fileMd5);
    }

    /**
     * Runs PlaybackLongQuery variant 5 with the id in read-only mode and without a transaction;
     * the result or the suspension marker goes straight back to the caller.
     */
    public final Object loadSong(long id, Continuation<? super java.util.List<playlist.PlaylistMusicCrossRef>> continuation) {
        return DBUtil.performSuspending(database, true, false, new PlaybackLongQuery(id, 5), (Continuation) continuation);
    }

    public final Object saveSongs(ArrayList songs, Continuation continuation) {
        // Runs in write mode inside a transaction, so the list is written as one unit and an
        // exception from InsertSongsAction rolls it back.
        Object result = DBUtil.performSuspending(database, false, true, new InsertSongsAction(this, songs, 0), continuation);
        // COROUTINE_SUSPENDED must be returned unchanged so the coroutine can resume later; any
        // other result means the work finished and is replaced by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object saveSong(Playlist playlist, Continuation continuation) {
        // Follows the same pattern as saveSongs for one Playlist through ConnectionAction variant
        // 0, whose writer_2 call returns Unit anyway.
        Object result = DBUtil.performSuspending(database, false, true, new ConnectionAction(this, playlist, 0), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object deleteSong(long id, Continuation continuation) {
        // Runs PlaybackLongQuery variant 7 with the id in a write transaction; its result is
        // discarded after the suspension check.
        Object result = DBUtil.performSuspending(database, false, true, new PlaybackLongQuery(id, 7), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
