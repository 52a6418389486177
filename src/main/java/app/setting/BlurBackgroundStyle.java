/*
 * Blur background style. Its value "blur" equals the default of InterfaceSetting.backgroundStyle.
 * Every instance compares equal and hashes alike, so each one acts like BLUR.
 */
package app.setting;

public final class BlurBackgroundStyle extends BackgroundStyle {
        public static final BlurBackgroundStyle BLUR = new BlurBackgroundStyle("blur");

        public BlurBackgroundStyle(String value) {
            super(value);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BlurBackgroundStyle)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 51566732;
        }

        public String toString() {
            return "Blur";
        }
    }
