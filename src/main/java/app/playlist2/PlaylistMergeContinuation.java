/*
 * Holds the suspended state of PlaylistFolderManager.convertToFolder, with two playlist.Playlist
 * values, a type distinct from the app.entity.Playlist used elsewhere. It resumes by calling that
 * method again.
 */
package app.playlist2;

import playlist.Playlist;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * PlaylistFolderManager.convertToFolder 的挂起续体
 */
public final class PlaylistMergeContinuation extends ContinuationImpl{
        public Playlist playlist;
        public Playlist otherPlaylist;
        public Object result;
        public final PlaylistFolderManager owner;
        public int flags;
        public PlaylistMergeContinuation(PlaylistFolderManager playlistFolderManager, ContinuationImpl continuation) {
            super(continuation);
            this.owner = playlistFolderManager;
        }

        @Override
        public final Object invokeSuspend(Object o) {
            this.result = o;
            this.flags |= 0x80000000;
            // The Playlist and String arguments are null on resume; the method's return, suspended
            // or not, is given back unchanged.
            return this.owner.convertToFolder((Playlist) null, (String) null, this);
        }
}
