/*
 * Holds the saved frame for resuming PlaylistSync.syncItems. The gaps list survives suspension,
 * result holds the resumed value, and label records the resume point.
 */
package app.playlist2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlaylistItemsContinuation extends ContinuationImpl {
    public ArrayList gaps;
    public Object result;
    public int label;
    public final PlaylistSync sync;

    public PlaylistItemsContinuation(@NonNull PlaylistSync sync, @Nullable ContinuationImpl completion) {
        super(completion);
        this.sync = sync;
    }

    @Nullable
    @Override
    public Object invokeSuspend(@NonNull Object obj) {
        this.result = obj;
        // The sign bit marks a resumption under the Kotlin coroutine convention, so both null
        // arguments are placeholders for the saved state.
        this.label |= Integer.MIN_VALUE;
        return sync.syncItems(null, null, this);
    }
}
