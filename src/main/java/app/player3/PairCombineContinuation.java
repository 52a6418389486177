/*
 * Holds the transform bodies for operations that combine two flow values. invoke receives two
 * values and a continuation, copies the values into a new instance and runs invokeSuspend, which
 * never suspends. Stage 0 pairs a PlaybackState with LayoutProperties. Any other stage folds a
 * ProgressSource update into the previous DisplayProgress, like an accumulator step.
 */
package app.player3;

import kotlin.NoWhenBranchMatchedException;

import app.layout.schema.LayoutProperties;
import app.media.scan.DisplayProgress;
import app.playback4.PlaybackState;
import app.scan.ProgressCompleted;
import app.scan.ProgressIdle;
import app.scan.ProgressSource;
import app.scan.ProgressState;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// Combines two flow values; stage 0 pairs them, the other stage folds scan progress.
public final class PairCombineContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set by invoke just before invokeSuspend runs. Because every call gets a new instance,
     * concurrent invocations never share these fields.
     */
    public Object firstValue;
    public Object secondValue;
    public final int stage;

    /**
     * n is the arity handed to SuspendLambda, and invoke always passes 3.
     */
    public PairCombineContinuation(final int n, final Continuation continuation, int stage) {
        super(n, continuation);
        this.stage = stage;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        switch (stage) {
            case 0: {
                final PlaybackState playbackState = (PlaybackState) firstValue;
                final LayoutProperties layoutProperties = (LayoutProperties)this.secondValue;
                ResultKt.throwOnFailure(o);
                return new Pair(playbackState, layoutProperties);
            }
            default: {
                final DisplayProgress displayProgress = (DisplayProgress) firstValue;
                final ProgressSource progressSource = (ProgressSource)this.secondValue;
                ResultKt.throwOnFailure(o);
                // A ProgressState replaces the previous progress entirely, using its count,
                // completed count and percent.
                if (progressSource instanceof ProgressState) {
                    final ProgressState progressState = (ProgressState)progressSource;
                    return new DisplayProgress(progressState.count, progressState.completedCount, progressState.percent);
                }
                // Completion marks every known item done, and percent stays 0 when total is 0. For
                // example, total 120 gives (120, 120, 100) and total 0 gives (0, 0, 0).
                if (Intrinsics.areEqual((Object)progressSource, (Object)ProgressCompleted.INSTANCE)) {
                    final int total = displayProgress.total;
                    int n = 0;
                    if (total != 0) {
                        n = 100;
                    }
                    return new DisplayProgress(total, total, n);
                }
                // Idle returns the previous progress unchanged.
                if (Intrinsics.areEqual((Object)progressSource, (Object)ProgressIdle.INSTANCE)) {
                    return displayProgress;
                }
                // Any other ProgressSource throws NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    @Override
    public final Object invoke(final Object firstValue, final Object secondValue, final Object o) {
        switch (stage) {
            case 0: {
                final PlaybackState playbackState = (PlaybackState) firstValue;
                final LayoutProperties layoutProperties = (LayoutProperties) secondValue;
                final PairCombineContinuation continuation = new PairCombineContinuation(3, (Continuation) o, 0);
                continuation.firstValue = playbackState;
                continuation.secondValue = layoutProperties;
                return continuation.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                final DisplayProgress displayProgress = (DisplayProgress) firstValue;
                final ProgressSource progressSource = (ProgressSource) secondValue;
                final PairCombineContinuation continuation = new PairCombineContinuation(3, (Continuation) o, 1);
                continuation.firstValue = displayProgress;
                continuation.secondValue = progressSource;
                return continuation.invokeSuspend(Unit.INSTANCE);
            }
        }
    }
}
