package app.setting;

/**
 * Empty holder type, shared as ProgressBarTouchMode.Companion and passed with valueOf in
 * InterfaceSetting.
 */
public final class TouchModeCompanion {
    /**
     * Reads a stored mode back (InterfaceSetting.progressBarTouchMode): "tap" is TAP, any other
     * value, the empty string included, is DRAG (the body app.album3.FunctionAdapter's case 2 gives
     * this reference).
     */
    public final ProgressBarTouchMode valueOf(String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        return !value.equals("tap") ? DragTouchMode.DRAG : TapTouchMode.TAP;
    }
}
