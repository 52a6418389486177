/*
 * Holds the state of a suspended AlbumRepository.insertAlbum call, which keeps a String and an
 * AlbumSongLoader across the suspension. On resume, invokeSuspend stores the result in name, sets
 * the top bit of timestamp to flag a resumption, and re-enters insertAlbum with this object.
 */
package app.album;

import app.artist.data.AlbumSongLoader;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LookupContinuation extends ContinuationImpl {
    public String nullResult;
    public AlbumSongLoader nullSaver;
    public Object name;
    public int timestamp;
    public final AlbumRepository repository;

    public LookupContinuation(AlbumRepository albumRepository, ContinuationImpl continuation) {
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
        return albumRepository.insertAlbum(null, null, this);
    }
}
