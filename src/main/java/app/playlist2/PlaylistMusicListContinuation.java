/*
 * Holds the saved frame for resuming PlaylistImporter.importPlaylist. Besides the snapshot,
 * playlist and the two track lists, it stores trackIterator and the current track. A loop over the
 * tracks can therefore suspend partway and continue with the next element rather than starting
 * again. The result field holds the resumed value, and label holds the resume point.
 */
package app.playlist2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.model.MusicInfo;
import playlist.Playlist;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlaylistMusicListContinuation extends ContinuationImpl {
    public PlaylistSnapshot data;
    public Playlist playlist;
    public List playlistTracks;
    public List tracks;
    public Iterator trackIterator;
    public MusicInfo track;
    public Object result;
    public int label;
    public final PlaylistImporter importer;

    public PlaylistMusicListContinuation(@NonNull PlaylistImporter importer, @Nullable ContinuationImpl completion) {
        super(completion);
        this.importer = importer;
    }

    @Nullable
    @Override
    public Object invokeSuspend(@NonNull Object result) {
        this.result = result;
        // The sign bit marks a resumption under the Kotlin coroutine convention, so the null
        // argument stands in while the real inputs come from these fields.
        this.label |= Integer.MIN_VALUE;
        return importer.importPlaylist(null, this);
    }
}
