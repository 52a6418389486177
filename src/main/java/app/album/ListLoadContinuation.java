/*
 * Holds the state of a suspended ArtistRepository.insertArtists call, including a List kept across
 * the suspension. invokeSuspend saves the resumed result in name, sets the top bit of timestamp to
 * mark a resumption, and calls insertArtists again with this object.
 */
package app.album;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListLoadContinuation extends ContinuationImpl {
    public List nullResult;
    public Object name;
    public int timestamp;
    public final ArtistRepository repository;

    public ListLoadContinuation(ArtistRepository artistRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = artistRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.name = obj;
        ArtistRepository artistRepository = this.repository;
        int i = Integer.MIN_VALUE;
        int i2 = this.timestamp | i;
        this.timestamp = i2;
        return artistRepository.insertArtists(null, null, this);
    }
}
