/*
 * Holds the saved frame for resuming FileImporter.importFile. The savedKey field keeps a string
 * across suspension, result holds the resumed value, and label records the resume point.
 */
package app.playlist2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlaybackRecordContinuation extends ContinuationImpl {
    public String savedKey;
    public Object result;
    public int label;
    public final FileImporter recorder;

    public PlaybackRecordContinuation(FileImporter recorder, ContinuationImpl completion) {
        super(completion);
        this.recorder = recorder;
    }

    @Nullable
    @Override
    public Object invokeSuspend(@NonNull Object obj) {
        this.result = obj;
        // The sign bit marks a resumption under the Kotlin coroutine convention, so importFile
        // ignores the null argument and reads this frame.
        this.label |= Integer.MIN_VALUE;
        return this.recorder.importFile(null, this);
    }
}
