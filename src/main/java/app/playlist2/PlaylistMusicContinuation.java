/*
 * Holds the saved frame for resuming BundleFetcher.fetchBundle. The step playlist and the artists
 * list are kept across suspension, result holds the resumed value, and label records the resume
 * point.
 */
package app.playlist2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import playlist.Playlist;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlaylistMusicContinuation extends ContinuationImpl {
    public Playlist step;
    public List artists;
    public Object result;
    public int label;

    public final BundleFetcher fetcher;
    public PlaylistMusicContinuation(BundleFetcher fetcher, @Nullable ContinuationImpl completion) {
        super(completion);
        this.fetcher = fetcher;
    }
    @Nullable
    @Override
    public Object invokeSuspend(@NonNull Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption under the Kotlin coroutine convention, so the
        // null argument is a placeholder, not an input.
        this.label |= Integer.MIN_VALUE;
        return fetcher.fetchBundle(null, this);
    }
}
