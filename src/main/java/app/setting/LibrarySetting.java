/*
 * Library source toggles. mediaStore defaults to true, while selfThumbnailStore, customFolder and
 * lower60s default to false. It passes the name "play", the same name PlaySetting passes to the
 * same base class.
 */
package app.setting;

import android.content.Context;

import valbevel.setting.preferences.PreferencesSetting;
import valbevel.setting.preferences.PreferencesSettingField;

public final class LibrarySetting extends PreferencesSetting {
    public final PreferencesSettingField<Boolean> mediaStore;
    public final PreferencesSettingField<Boolean> selfThumbnailStore;
    public final PreferencesSettingField<Boolean> customFolder;
    public final PreferencesSettingField<Boolean> lower60s;

    public LibrarySetting(Context context) {
        super("play", 0, 2, null);
        this.mediaStore = boolean_("mediaStore", true);
        this.selfThumbnailStore = boolean_("selfThumbnailStore", false);
        this.customFolder = boolean_("customFolder", false);
        this.lower60s = boolean_("lower60s", false);
    }
}
