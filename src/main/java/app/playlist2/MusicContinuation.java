/*
 * Holds the saved frame for resuming RecordInserter.insertRecord. The music field keeps the
 * MusicInfo being handled across suspension, result holds the resumed value, and label records the
 * resume point.
 */
package app.playlist2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.model.MusicInfo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MusicContinuation extends ContinuationImpl {
    public MusicInfo music;
    public Object result;
    public int label;
    public final RecordInserter controller;

    public MusicContinuation(RecordInserter controller, ContinuationImpl completion) {
        super(completion);
        this.controller = controller;
    }

    @Nullable
    @Override
    public Object invokeSuspend(@NonNull Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption under the Kotlin coroutine convention, so
        // insertRecord is not treating the null argument as a new track.
        this.label |= Integer.MIN_VALUE;
        return this.controller.insertRecord(null, this);
    }
}
