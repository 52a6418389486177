/*
 * Holds the saved frame for resuming FolderImporter.importFolder. The savedKey field carries a
 * string across suspension, result holds the value it resumes with, and label records the resume
 * point.
 */
package app.playlist2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlaybackStateContinuation extends ContinuationImpl {
    public String savedKey;
    public Object result;
    public int label;
    public final FolderImporter state;

    public PlaybackStateContinuation(@NonNull FolderImporter state, @Nullable ContinuationImpl completion) {
        super(completion);
        this.state = state;
    }

    @Override
    @Nullable
    public Object invokeSuspend(@NonNull Object result) {
        this.result = result;
        // The sign bit flags a re-entry under the Kotlin coroutine convention, so the null
        // argument does not restart the import with empty input.
        this.label |= Integer.MIN_VALUE;
        return state.importFolder(null, this);
    }
}
