package app.action;

/**
 * Companion object for PlaylistSortActivity
 */
public final class PlaylistHolder {

}
