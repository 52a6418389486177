/*
 * Holds the state of a suspended AlbumRepository.createAlbumId call, including an Album kept
 * across the suspension. On resume, invokeSuspend keeps the result in transform, sets the top bit
 * of transformSafe to mark a resumption, and calls createAlbumId again with this object.
 */
package app.album;

import app.db.album.Album;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public Album nullTarget;
    public Object transform;
    public int transformSafe;
    public final AlbumRepository repository;

    public FlowCollectContinuation(AlbumRepository albumRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = albumRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.transform = obj;
        AlbumRepository albumRepository = this.repository;
        int i = Integer.MIN_VALUE;
        int i2 = this.transformSafe | i;
        this.transformSafe = i2;
        return albumRepository.createAlbumId(null, this);
    }
}
