/*
 * Each call of invoke resolves, from the owner's Koin container, the class that the kind stands
 * for. type maps kinds 24 to 29 to their classes, and any other kind fails with
 * IllegalArgumentException.
 */
package app.inject;

import app.album.AlbumRepository;
import app.album.ArtistRepository;
import app.album.PlaylistQueryService;
import app.album.SongRepository;
import app.playback.PlayQueueRepository;
import app.playback.PlayerState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;

/**
 * The lazy injections of a Koin component (`by inject()`): the kind names the class that invoke
 * resolves from the component's Koin. Kinds 24 to 29 are MusicViewModel's.
 */
public final class LazyInject implements Function0<Object> {
    /**
     * The component whose Koin container is asked; it is read on every invoke, not once at
     * construction.
     */
    private final KoinComponent owner;
    private final int kind;

    public LazyInject(KoinComponent owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // No qualifier and no parameters are passed, so Koin gives its unqualified definition. A
        // missing definition fails here, never in the constructor.
        return owner.getKoin().get(Reflection.getOrCreateKotlinClass(type()), null, null);
    }

    private Class<?> type() {
        switch (kind) {
            case 24: return PlaylistQueryService.class;
            case 25: return ArtistRepository.class;
            case 26: return AlbumRepository.class;
            case 27: return SongRepository.class;
            case 28: return PlayQueueRepository.class;
            case 29: return PlayerState.class;
            // The kind is only checked when invoke runs, so a bad kind is not caught at
            // construction.
            default: throw new IllegalArgumentException("No lazy injection of kind " + kind);
        }
    }
}
