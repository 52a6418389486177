/*
 * Holds the saved frame for resuming PageSyncer.loadAndSync. The items field keeps the list that
 * spans the suspension, result holds the resumed value, and label records the resume point.
 */
package app.playlist2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListDivideContinuation extends ContinuationImpl {
    public List items;
    public Object result;
    public int label;
    public final PageSyncer syncer;

    public ListDivideContinuation(PageSyncer syncer, ContinuationImpl completion) {
        super(completion);
        this.syncer = syncer;
    }

    @Nullable
    @Override
    public Object invokeSuspend(@NonNull Object result) {
        this.result = result;
        // Setting the sign bit flags a re-entry under the Kotlin coroutine convention, so the null
        // argument is not read as input.
        this.label |= Integer.MIN_VALUE;
        return syncer.loadAndSync(null, this);
    }
}
