/*
 * Marker type for menu entries. MenuBuilder tells the kinds apart with instanceof checks.
 */
package app.menu;

public interface MenuItem2 {
}
