package eq

import valbevel.equalizer.Band
import valbevel.setting.SettingField

/** One band row of the equalizer screen: the band and the setting that stores its level. */
data class EqualizerWrapper(@JvmField val band: Band, @JvmField val settingField: SettingField<Int>)
