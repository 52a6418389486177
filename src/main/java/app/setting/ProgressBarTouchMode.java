/*
 * Base type for progress bar touch mode singletons; each one carries its stored string.
 */
package app.setting;

public abstract class ProgressBarTouchMode {
    public static final TouchModeCompanion Companion = new TouchModeCompanion();
    public final String value;

    public ProgressBarTouchMode(String value) {
        this.value = value;
    }
}
