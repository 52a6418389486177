/*
 * Holds the saved frame for resuming PageGrouper.groupByIndex. The result field holds the value
 * the suspended call resumed with, and label records its resume point.
 */
package app.playlist2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PageGrouper pageGrouper;
    public FlowCollectContinuation(PageGrouper pager, @Nullable ContinuationImpl completion) {
        super(completion);
        this.pageGrouper = pager;
    }
    @Nullable
    @Override
    public Object invokeSuspend(@NonNull Object obj) {
        this.result = obj;
        // The sign bit marks a resumption under the Kotlin coroutine convention, so the null first
        // argument is ignored in favour of this saved state.
        this.label |= Integer.MIN_VALUE;
        return this.pageGrouper.groupByIndex(null, this);
    }
}
