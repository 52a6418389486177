/*
 * Holds the saved frame for resuming FileIndexer.indexFile, with filePath kept across suspension,
 * the resumed value in result and the resume point in label.
 */
package app.playlist2;

import java.security.NoSuchAlgorithmException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlayerContinuation extends ContinuationImpl {
    public String filePath;
    public Object result;
    public int label;

    public final FileIndexer player;
    public PlayerContinuation(FileIndexer player, ContinuationImpl completion) {
        super(completion);
        this.player = player;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so the null argument is a placeholder.
        this.label |= Integer.MIN_VALUE;
        return player.indexFile(null, this);
    }
}
