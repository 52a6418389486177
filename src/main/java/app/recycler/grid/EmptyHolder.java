/*
 * Declares a final class with no fields, methods or declared constructor.
 */
package app.recycler.grid;

public final class EmptyHolder {
}
