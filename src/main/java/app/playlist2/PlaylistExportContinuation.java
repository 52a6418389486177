/*
 * Holds the suspended state of NamedPlaylistCreator.createNamedPlaylist, including a playlist, a
 * creator and a title, and resumes it by calling the method again with itself.
 */
package app.playlist2;

import app.entity.Playlist;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * NamedPlaylistCreator.createNamedPlaylist 的挂起续体
 */
public final class PlaylistExportContinuation extends ContinuationImpl{
    public Playlist playlist;
    public NamedPlaylistCreator service;
    public int state;
    public Object result;
    public String title;
    public final NamedPlaylistCreator owner;
    public int flags;

    public PlaylistExportContinuation(NamedPlaylistCreator owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.flags |= 0x80000000;
        // Both leading arguments are null on resume. A COROUTINE_SUSPENDED reply passes up
        // unchanged; any other value comes back wrapped in kotlin.Result.
        Object result2 = this.owner.createNamedPlaylist(null, null, this);
        if (result2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result2;
        }
        return new Result(result2);
    }
}
