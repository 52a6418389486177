/*
 * Holds the saved frame for resuming PlaylistImporter.createPlaylist. The playlist and missingPath
 * fields are kept across suspension, result holds the resumed value, and label records the resume
 * point.
 */
package app.playlist2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import playlist.Playlist;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlaylistNameContinuation extends ContinuationImpl {
    public Playlist playlist;
    public String missingPath;
    public Object result;
    public int label;
    public final PlaylistImporter importer;

    public PlaylistNameContinuation(PlaylistImporter importer, ContinuationImpl completion) {
        super(completion);
        this.importer = importer;
    }

    @Nullable
    @Override
    public Object invokeSuspend(@NonNull Object result) {
        this.result = result;
        // The sign bit marks a resumption under the Kotlin coroutine convention, so createPlaylist
        // reads this frame instead of the null argument.
        this.label |= Integer.MIN_VALUE;
        return importer.createPlaylist(null, this);
    }
}
