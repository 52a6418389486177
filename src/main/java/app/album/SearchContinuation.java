/*
 * Holds the state of a suspended ArtistRepository.insertArtist call, which keeps a String and an
 * ArtistSongLoader across the suspension. On resume, invokeSuspend saves the result in name, sets
 * the top bit of timestamp to flag a resumption, and re-enters insertArtist with this object.
 */
package app.album;

import app.artist.data.ArtistSongLoader;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchContinuation extends ContinuationImpl {
    public String nullResult;
    public ArtistSongLoader nullSaver;
    public Object name;
    public int timestamp;
    public final ArtistRepository repository;

    public SearchContinuation(ArtistRepository artistRepository, ContinuationImpl continuation) {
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
        return artistRepository.insertArtist(null, null, this);
    }
}
