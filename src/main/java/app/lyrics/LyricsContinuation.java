/*
 * Keeps the suspended state of AudioFile.getArtwork. Each resumption stores the delivered value,
 * sets the sign bit of label and re-enters getArtwork with this object.
 */
package app.lyrics;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LyricsContinuation extends ContinuationImpl {
    public final AudioFile owner;
    public Object result;
    public int label;

    public LyricsContinuation(AudioFile audioFile, ContinuationImpl continuation) {
        super(continuation);
        this.owner = audioFile;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int i = label | Integer.MIN_VALUE;
        label = i;
        return owner.getArtwork(this);
    }
}
