/*
 * Continuation frame for TransferViewModel.saveMusic: it keeps a file, the latest result and a
 * label, and on resumption stores the result, sets the sign bit of label and re-enters saveMusic
 * with itself.
 */
package app.music.server;

import java.io.File;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveMusicContinuation extends ContinuationImpl {
    public File file;
    public Object result;
    public int label;
    public final TransferViewModel storage;

    public SaveMusicContinuation(TransferViewModel storage, ContinuationImpl child) {
        super(child);
        this.storage = storage;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return TransferViewModel.saveMusic(this.storage, null, this);
    }
}
