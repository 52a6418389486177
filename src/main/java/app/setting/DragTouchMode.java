/*
 * Drag touch mode. DRAG is the default of InterfaceSetting.progressBarTouchMode, and reading any
 * stored string other than "tap" gives DRAG. All instances are equal to one another.
 */
package app.setting;

public final class DragTouchMode extends ProgressBarTouchMode {
        public static final DragTouchMode DRAG = new DragTouchMode("drag");

        public DragTouchMode(String value) {
            super(value);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DragTouchMode)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return -1335497556;
        }

        public String toString() {
            return "Drag";
        }
    }
