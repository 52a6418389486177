/*
 * Holds the state of a suspended AlbumRepository.loadAlbumTracks call. invokeSuspend keeps the
 * resumed result in backup, sets the top bit of restore to mark a resumption, and calls
 * loadAlbumTracks again with this object.
 */
package app.album;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {
    public Object backup;
    public int restore;
    public final AlbumRepository repository;

    public ReadContinuation(AlbumRepository albumRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = albumRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.backup = obj;
        AlbumRepository albumRepository = this.repository;
        int i = Integer.MIN_VALUE;
        int i2 = this.restore | i;
        this.restore = i2;
        return albumRepository.loadAlbumTracks(null, this);
    }
}
