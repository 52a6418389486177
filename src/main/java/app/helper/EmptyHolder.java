/*
 * An empty final class with no fields or methods.
 */
package app.helper;

public final class EmptyHolder {}
