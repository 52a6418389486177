/*
 * Empty holder class with no members or state of its own.
 */
package app.core;

public final class MainApplicationCompanion {
}
