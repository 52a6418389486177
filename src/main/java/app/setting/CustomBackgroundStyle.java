/*
 * Custom background style with the value "custom". Any two instances are equal and return the same
 * constant hash code, so a fresh instance is interchangeable with CUSTOM.
 */
package app.setting;

public final class CustomBackgroundStyle extends BackgroundStyle {
        public static final CustomBackgroundStyle CUSTOM = new CustomBackgroundStyle("custom");

        public CustomBackgroundStyle(String value) {
            super(value);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CustomBackgroundStyle)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return -1947091370;
        }

        public String toString() {
            return "Custom";
        }
    }
