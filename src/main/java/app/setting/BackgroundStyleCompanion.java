/*
 * Empty holder type; BackgroundStyle exposes one instance as its static Companion.
 */
package app.setting;

public final class BackgroundStyleCompanion {
}
