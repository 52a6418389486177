package com.github.selbetor.zero.music.ui.equalizer

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.artist.data.delete
import app.artist.data.insert
import app.artist.data.observeAll
import app.model.EqualizerProfile
import app.playback.PlayerState
import app.setting.EqualizerSetting
import com.github.selbetor.zero.music.core.logic.database.AppDatabase
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import valbevel.databinding.recycler.Item
import valbevel.equalizer.Band
import valbevel.equalizer.EmptyEqualizer
import valbevel.equalizer.Equalizer
import valbevel.equalizer.Preset
import valbevel.setting.SettingField
import valbevel.setting.kn.SettingKeys

/**
 * The equalizer screens' view model: the player's equalizer, the settings that keep it (on/off,
 * preset mode, preset, one level per band — Pro-only settings, which the native module refuses to
 * change for a user who is not Pro) and the saved profiles.
 */
class EqualizerViewModel(
    @JvmField val setting: EqualizerSetting,
    private val playerState: PlayerState,
    private val database: AppDatabase,
) : ViewModel() {
    @JvmField val json: Json = Json

    /** The saved profiles as the profile screen lists them: the save row, a label, the profiles. */
    @JvmField val profiles: LiveData<List<Item>> =
        `EqualizerViewModel$special$$inlined$map$1`(database.getDao11().observeAll(), this).asLiveData()

    private var rows: LiveData<*>? = null

    /**
     * The screen's rows (its binding's combined flow) as one LiveData for the model's life: the binding
     * builds the flow again on each pass, and a LiveData made anew each pass has no value yet when read.
     */
    fun rowsOf(flow: kotlinx.coroutines.flow.Flow<*>): LiveData<*> = rows ?: flow.asLiveData().also { rows = it }

    /** The position of the chosen preset in the equalizer's preset list (-1: none). */
    @JvmField var selectedIndex: Int =
        getEqualizer().availablePresets.indexOfFirst { it.index.toInt() == setting.equalizerMode.value }

    /** The current player's equalizer; an empty one while there is no player or session. */
    fun getEqualizer(): Equalizer {
        val loader = runCatching { playerState.getPlayer().state }.getOrNull() ?: return EmptyEqualizer()
        loader.loadEqualizer()
        return loader.equalizer as? Equalizer ?: EmptyEqualizer()
    }

    /** The setting that stores a band's level, the same one the service restores the band from. */
    @Suppress("UNCHECKED_CAST")
    fun getBandLevel(band: Band): SettingField<Int> =
        setting.presetMap.getOrPut(band.index) {
            setting.int__2(SettingKeys.INSTANCE.equalizerBand(band.index.toInt()), 0)
        } as SettingField<Int>

    /** The preset whose index the mode setting holds (null: none): u799_2 kind 14 maps the mode to it. */
    fun presetOfMode(mode: Int): Preset? = getEqualizer().availablePresets.firstOrNull { it.index.toInt() == mode }

    /** Saves the current band levels under label. */
    suspend fun saveProfile(label: String) {
        val levels = getEqualizer().availableBands.map { `EqualizerViewModel$BandLevel`(it.index.toInt(), getBandLevel(it).value) }
        val now = System.currentTimeMillis()
        val text = json.encodeToString(ListSerializer(`EqualizerViewModel$BandLevel`.`$serializer`.INSTANCE), levels)
        database.getDao11().insert(EqualizerProfile(label, text, now, now, 0L))
    }

    suspend fun deleteProfile(profile: EqualizerProfile) {
        database.getDao11().delete(profile)
    }
}
