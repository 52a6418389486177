/*
 * Holds the state of a suspended ArtistRepository.saveArtist call, including an Artist kept across
 * the suspension. invokeSuspend saves the resumed result in name, sets the top bit of timestamp to
 * flag a resumption, and re-enters saveArtist with this object.
 */
package app.album;

import app.db.artist.Artist;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EntryLoadContinuation extends ContinuationImpl {
    public Artist nullResult;
    public Object name;
    public int timestamp;
    public final ArtistRepository repository;

    public EntryLoadContinuation(ArtistRepository artistRepository, ContinuationImpl continuation) {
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
        return artistRepository.saveArtist(null, this);
    }
}
