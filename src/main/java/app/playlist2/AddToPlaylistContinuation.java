/*
 * Holds the saved frame for resuming PendingPageRemover.removePending. The fields command,
 * pendingIds and musicIds keep its locals across suspension, result holds the resume value, and
 * label records the resume point.
 */
package app.playlist2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AddToPlaylistContinuation extends ContinuationImpl {
    public AddToPlaylistCommand command;
    public ArrayList pendingIds;
    public ArrayList musicIds;
    public Object result;
    public int label;
    public final PendingPageRemover remover;

    public AddToPlaylistContinuation(PendingPageRemover remover, ContinuationImpl completion) {
        super(completion);
        this.remover = remover;
    }

    @Nullable
    @Override
    public Object invokeSuspend(@NonNull Object obj) {
        this.result = obj;
        // Under the Kotlin coroutine convention, the sign bit of label marks this as a resumption,
        // so the null argument is not treated as real input.
        this.label |= Integer.MIN_VALUE;
        return remover.removePending(null, this);
    }
}
