/*
 * Base type for background style singletons; each one carries its stored string value.
 */
package app.setting;

public abstract class BackgroundStyle {
    public static final BackgroundStyleCompanion Companion = new BackgroundStyleCompanion();
    public final String value;

    public BackgroundStyle(String value) {
        this.value = value;
    }
}
