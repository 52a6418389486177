package audio.analysis;

import android.content.Context;

import androidx.emoji2.text.u78a_2;

import builder.DurationTextContinuation;
import builder.PlaylistFlow;

import common.ClearQueueContinuation;
import common.CoroutineHolder;

import provider.RemoveItemContinuation;

/**
 * Builds a PlaylistFlow from the sources given at construction.
 */
public final class ExoPlayerProvider extends RemoveItemContinuation {
    public final ClearQueueContinuation[] mediaSources;

    public ExoPlayerProvider(Context context, ClearQueueContinuation... clearQueueContinuationArr) {
        super(context);
        this.mediaSources = clearQueueContinuationArr;
    }

    @Override
    public final PlaylistFlow create(Context context) {
        DurationTextContinuation durationTextContinuation = new DurationTextContinuation(context);
        // The varargs array must really be a CoroutineHolder[] at runtime, or this cast throws
        // ClassCastException.
        CoroutineHolder[] coroutineHolderArr = (CoroutineHolder[]) this.mediaSources;
        // Throws NullPointerException here if the sources array is null.
        coroutineHolderArr.getClass();
        durationTextContinuation.components = new u78a_2(coroutineHolderArr);
        return durationTextContinuation.build();
    }
}
