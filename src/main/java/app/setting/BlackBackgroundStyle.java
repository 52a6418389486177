/*
 * Black background style whose value "black" matches the string InterfaceSetting writes when it
 * migrates the legacy black flag. Any two instances compare equal and share one fixed hash code,
 * so a new instance acts like BLACK.
 */
package app.setting;

public final class BlackBackgroundStyle extends BackgroundStyle {
        public static final BlackBackgroundStyle BLACK = new BlackBackgroundStyle("black");

        public BlackBackgroundStyle(String value) {
            super(value);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BlackBackgroundStyle)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 1598549114;
        }

        public String toString() {
            return "Black";
        }
    }
