/*
 * Class with no members, state or behaviour of its own.
 */
package app.ui.pro;

public final class EmptyMarker {
}
