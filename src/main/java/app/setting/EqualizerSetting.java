/*
 * Native-backed equalizer settings under the name "equalizer", with keys taken from SettingKeys.
 * Enabled defaults to false, the preset flag defaults to true and the mode defaults to 0.
 * presetMap starts empty, keeps insertion order, and is not filled here.
 */
package app.setting;

import android.content.Context;

import java.util.LinkedHashMap;

import valbevel.setting.SettingField;
import valbevel.setting.kn.NativeSetting;
import valbevel.setting.kn.SettingKeys;

public final class EqualizerSetting extends NativeSetting {
    public final SettingField equalizerEnabled;
    public final SettingField equalizerPreset;
    public final SettingField equalizerMode;
    public final LinkedHashMap presetMap;

    public EqualizerSetting(Context context) {
        super(context, "equalizer");
        this.equalizerEnabled = boolean__2(SettingKeys.INSTANCE.getEqualizer(), false);
        this.equalizerPreset = boolean__2(SettingKeys.INSTANCE.getEqualizerPreset(), true);
        this.equalizerMode = int__2(SettingKeys.INSTANCE.getEqualizerMode(), 0);
        this.presetMap = new LinkedHashMap<>();
    }
}
