/*
 * Empty holder class referenced by AlphabetIndex as its static Companion field.
 */
package app.core;

public final class ConfigCompanion {
}
