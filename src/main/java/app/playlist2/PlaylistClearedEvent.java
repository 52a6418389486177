/*
 * A stateless MusicListEvent singleton; use INSTANCE and do not construct new instances.
 */
package app.playlist2;

import app.event.MusicListEvent;

public final class PlaylistClearedEvent extends MusicListEvent {

    public static final PlaylistClearedEvent INSTANCE = new PlaylistClearedEvent();
}
