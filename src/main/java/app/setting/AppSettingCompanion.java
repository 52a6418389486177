/*
 * Empty holder type; AppSetting exposes one instance as its static Companion field.
 */
package app.setting;

public final class AppSettingCompanion {
}
