package app.setting;

/**
 * Empty holder type; LicenseSetting keeps one private instance as Companion.
 */
public final class LicenseSettingCompanion {
}
