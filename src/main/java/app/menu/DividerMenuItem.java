/*
 * A menu entry with no data. MenuBuilder gives every instance the same key and diff id.
 */
package app.menu;

public final class DividerMenuItem implements MenuItem2 {
}
