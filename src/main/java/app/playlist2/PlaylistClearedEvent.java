package app.playlist2;

import app.script.call.EntityInsertionAdapter;

/**
 * Stateless singleton event that compares by identity.
 */
public final class PlaylistClearedEvent extends EntityInsertionAdapter {

    public static final PlaylistClearedEvent INSTANCE = new PlaylistClearedEvent();
}
