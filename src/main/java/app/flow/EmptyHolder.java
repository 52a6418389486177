/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package app.flow;

public final class EmptyHolder {
}
