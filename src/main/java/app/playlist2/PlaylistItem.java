/*
 * An abstract base that Track and DiscDivider extend; it declares no members.
 */
package app.playlist2;

public abstract class PlaylistItem {
}
