package app.playlist2;

import app.album.AlbumRepository;
import app.album.ArtistRepository;

/**
 * Pairs an ArtistRepository with an AlbumRepository; neither field is annotated or checked, so
 * either may be null.
 */
public final class PlaybackPair {

    public final ArtistRepository first;
    public final AlbumRepository second;

    public PlaybackPair(ArtistRepository first, AlbumRepository second) {
        this.first = first;
        this.second = second;
    }
}
