/*
 * Holds the saved frame for resuming PageSyncer.syncPage. The music and page fields keep the
 * current track and page string across suspension, result holds the resumed value, and label
 * records the resume point.
 */
package app.playlist2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.model.MusicInfo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TrackMusicContinuation extends ContinuationImpl {
    public MusicInfo music;
    public String page;
    public Object result;
    public int label;
    public final PageSyncer syncer;

    public TrackMusicContinuation(PageSyncer syncer, ContinuationImpl completion) {
        super(completion);
        this.syncer = syncer;
    }

    @Nullable
    @Override
    public Object invokeSuspend(@NonNull Object result) {
        this.result = result;
        // The sign bit marks a resumption under the Kotlin coroutine convention, so syncPage
        // ignores the null argument and reads its state from this frame.
        this.label |= Integer.MIN_VALUE;
        return syncer.syncPage(null, this);
    }
}
