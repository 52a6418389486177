/*
 * Holds the suspended state of refreshPlaylistSongs, including an app.entity.Playlist, and resumes
 * it by calling the method again.
 */
package app.playlist2;

import app.entity.Playlist;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * PlaylistFolderManager.refreshPlaylistSongs 的挂起续体
 */
public final class PlaylistContinuation2 extends ContinuationImpl{
        public Playlist playlist;
        public int state;
        public Object result;
        public final PlaylistFolderManager owner;

        public PlaylistContinuation2(PlaylistFolderManager playlistFolderManager, ContinuationImpl continuation) {
            super(continuation);
            this.owner = playlistFolderManager;
        }

        @Override
        public final Object invokeSuspend(Object o) {
            this.result = o;
            this.state |= 0x80000000;
            // Re-enters with a null Playlist argument and this object, after saving the resumed
            // value and setting the top bit of state; the return is passed back as is.
            return this.owner.refreshPlaylistSongs((Playlist) null, this);
        }
}
