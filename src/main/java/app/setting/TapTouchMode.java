/*
 * Tap touch mode. TAP is returned only when the stored value is exactly "tap". Every instance
 * compares equal and shares one hash code, so each acts like TAP.
 */
package app.setting;

public final class TapTouchMode extends ProgressBarTouchMode {
        public static final TapTouchMode TAP = new TapTouchMode("tap");

        public TapTouchMode(String value) {
            super(value);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TapTouchMode)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 649670955;
        }

        public String toString() {
            return "Tap";
        }
    }
