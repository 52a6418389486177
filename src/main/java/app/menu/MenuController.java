/*
 * Pairs a MusicViewModel with a PlaylistDao. The constructor rejects null for either, and neither
 * field can be replaced afterwards.
 */
package app.menu;

import app.playlist.MusicViewModel;
import app.store.PlaylistDao;

import kotlin.jvm.internal.Intrinsics;

public final class MenuController {
    public final MusicViewModel handler;
    public final PlaylistDao store;

    public MenuController(MusicViewModel musicViewModel, PlaylistDao playlistDao) {
        Intrinsics.checkNotNullParameter(musicViewModel, "handler");
        Intrinsics.checkNotNullParameter(playlistDao, "store");
        this.handler = musicViewModel;
        this.store = playlistDao;
    }
}
