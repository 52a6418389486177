/*
 * Declares the app-wide preferences stored under the name "app": a first-launch flag that defaults
 * to true, a whole-number scale percent that defaults to 100, a daily tip toggle, and two values
 * for the pro support reminder. Each field comes from a base-class factory that takes a key and a
 * default.
 */
package app.setting;

import android.content.Context;

import valbevel.setting.preferences.PreferencesSetting;
import valbevel.setting.preferences.PreferencesSettingField;

public final class AppSetting extends PreferencesSetting {
    public static final AppSettingCompanion Companion = new AppSettingCompanion();
    public final PreferencesSettingField firstLaunch;
    public final PreferencesSettingField appScale;
    public final PreferencesSettingField dailyTipEnabled;
    public final PreferencesSettingField proSupportFirstUsedAt;
    public final PreferencesSettingField proSupportReminderShown;

    public AppSetting(Context context) {
        super("app", 0, 2, null);
        this.firstLaunch = boolean_("isFirstLaunch", true);
        boolean_("isLogging", false);
        this.appScale = int_("appScalePercent", 100);
        this.dailyTipEnabled = boolean_("dailyTipEnabled", true);
        // Defaults to 0L, which is what a read returns before any time has been written under this
        // key.
        this.proSupportFirstUsedAt = long_("proSupportFirstUsedAt", 0L);
        this.proSupportReminderShown = boolean_("proSupportReminderShown", false);
    }
}
