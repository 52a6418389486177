/*
 * Holds the state of a suspended AlbumRepository.insertTracks call, including a List kept across
 * the suspension. invokeSuspend stores the resumed result in name, sets the top bit of timestamp
 * to flag a resumption, and re-enters insertTracks with this object.
 */
package app.album;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {
    public List nullResult;
    public Object name;
    public int timestamp;
    public final AlbumRepository repository;

    public ListContinuation(AlbumRepository albumRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = albumRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.name = obj;
        AlbumRepository albumRepository = this.repository;
        int i = Integer.MIN_VALUE;
        int i2 = this.timestamp | i;
        this.timestamp = i2;
        return albumRepository.insertTracks(null, null, this);
    }
}
