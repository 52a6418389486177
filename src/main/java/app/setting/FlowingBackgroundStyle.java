/*
 * Flowing background style. Its value "flowing" matches what InterfaceSetting stores when it
 * migrates the legacy flowing flag. All instances compare equal with one fixed hash code.
 */
package app.setting;

public final class FlowingBackgroundStyle extends BackgroundStyle {
        public static final FlowingBackgroundStyle FLOWING = new FlowingBackgroundStyle("flowing");

        public FlowingBackgroundStyle(String value) {
            super(value);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FlowingBackgroundStyle)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return -2124019281;
        }

        public String toString() {
            return "Flowing";
        }
    }
