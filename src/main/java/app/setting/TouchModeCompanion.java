package app.setting;

/**
 * Empty holder type, shared as ProgressBarTouchMode.Companion and passed with valueOf in
 * InterfaceSetting.
 */
public final class TouchModeCompanion {
}
