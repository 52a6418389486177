/*
 * Keeps the suspended state of PlaylistFolderManager.updateAllPlaylists, with an Iterator field
 * among its saved values, and resumes it by calling that method again.
 */
package app.playlist2;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * PlaylistFolderManager.updateAllPlaylists 的挂起续体
 */
public final class MusicIteratorContinuation extends ContinuationImpl{
    public int state;
    public Object result;
    public Iterator iterator;
    public final PlaylistFolderManager owner;
    public int flags;

    public MusicIteratorContinuation(PlaylistFolderManager owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.flags |= 0x80000000;
        // The top bit is set in flags, not state, before re-entering, and the method's return goes
        // back unwrapped.
        return this.owner.updateAllPlaylists(this);
    }
}
