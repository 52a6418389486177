/*
 * Library sort preferences under the name "store". musicSortType defaults to SortOrder.TITLE and
 * is parsed back with SortTypeFunction. descend defaults to true.
 */
package app.setting;

import android.content.Context;

import app.playback4.SortOrder;
import valbevel.setting.preferences.PreferencesEnumSettingField;
import valbevel.setting.preferences.PreferencesSetting;
import valbevel.setting.preferences.PreferencesSettingField;
import lambdas.EmptyDialogListener;

public final class StoreSetting extends PreferencesSetting {
    public final PreferencesEnumSettingField musicSortType;
    public final PreferencesSettingField descend;

    public StoreSetting(Context context) {
        super("store", 0, 2, null);
        musicSortType = enum_(
            "musicSortType", SortOrder.TITLE, new EmptyDialogListener(5), SortTypeFunction.valueOfSortType);
        descend = boolean_("descend", true);
    }
}
