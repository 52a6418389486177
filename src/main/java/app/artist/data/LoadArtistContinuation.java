package app.artist.data;



/**
 * Continuation object for ArtistSongLoaderQueries.clearAll. On resume, invokeSuspend stores the
 * incoming result, sets the sign bit of label, and re-enters clearAll with this object and the
 * stored loader.
 */
public final class LoadArtistContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public ArtistSongLoader owner;
    public final ArtistSongLoader loader;

    public LoadArtistContinuation(ArtistSongLoader loader,
                                  kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ArtistSongLoaderQueries.clearAll(this.loader, this);
    }
}
