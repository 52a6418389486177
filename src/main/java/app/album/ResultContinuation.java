/*
 * Holds the state of a suspended ArtistRepository.loadArtists call. invokeSuspend stores the
 * resumed result in config, sets the top bit of field to mark a resumption, and calls loadArtists
 * again with this object.
 */
package app.album;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object config;
    public int field;
    public final ArtistRepository repository;

    public ResultContinuation(ArtistRepository artistRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = artistRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.config = obj;
        ArtistRepository artistRepository = this.repository;
        int i = Integer.MIN_VALUE;
        int i2 = this.field | i;
        this.field = i2;
        return artistRepository.loadArtists(null, this);
    }
}
