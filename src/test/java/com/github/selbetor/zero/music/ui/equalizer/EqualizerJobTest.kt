package com.github.selbetor.zero.music.ui.equalizer

import com.github.selbetor.zero.music.databinding.ActivityEqualizerBindingImpl
import com.github.selbetor.zero.music.databinding.ActivityEqualizerPresetBinding
import com.github.selbetor.zero.music.databinding.ItemEqualizerBinding
import com.github.selbetor.zero.music.databinding.ItemEqualizerEmptyBinding
import com.github.selbetor.zero.music.databinding.ItemEqualizerHeaderBindingImpl
import com.github.selbetor.zero.music.ui.common.LibraryFixture
import com.github.selbetor.zero.music.ui.equalizer.preset.PresetActivity
import equalizer.EqualizerStateCollector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import valbevel.databinding.recycler.Item
import valbevel.equalizer.impl.EqualizerImpl

/**
 * Job 16 through the app as it starts, with the music service's player (its audio session's
 * equalizer, android.media.audiofx as the host has it): the screen and the preset page show what the
 * engine has; the equalizer's settings are Pro-only, so a user who is not Pro is refused.
 */
@RunWith(RobolectricTestRunner::class)
class EqualizerJobTest {
    private val proToast = "此功能需要开通 Pro 才能使用"

    @Before
    fun started() {
        LibraryFixture.appStarted()
        LibraryFixture.startMusicService()
    }

    @Test
    fun theScreenShowsTheEngineAndTurningItOnIsRefusedWithoutPro() {
        val screen = Robolectric.buildActivity(EqualizerActivity::class.java).setup().get()
        val engine = screen.viewModel.getEqualizer()
        assertTrue(engine is EqualizerImpl)
        assertTrue(engine.availableBands.isNotEmpty())

        // The header, and no "unavailable" row: the player's session has its equalizer.
        val list = (screen.binding as ActivityEqualizerBindingImpl).bandList
        fun header() = LibraryFixture.rows(list).firstNotNullOfOrNull { it.first as? ItemEqualizerHeaderBindingImpl }
        LibraryFixture.waitUntil("the header") { header() != null }
        assertTrue(LibraryFixture.rows(list).none { it.first is ItemEqualizerEmptyBinding })
        // The header's preset row follows the mode setting: the preset of that index.
        val mode = screen.viewModel.setting.equalizerMode
        assertEquals(screen.viewModel.presetOfMode((mode.value as Number).toInt()), runBlocking {
            `EqualizerViewModel$special$$inlined$map$2`(mode.state, screen.viewModel).first()
        })

        // The preset page lists the engine's presets.
        val presets = Robolectric.buildActivity(PresetActivity::class.java).setup().get()
        LibraryFixture.waitUntil("the presets") {
            LibraryFixture.rows((presets.binding as ActivityEqualizerPresetBinding).presetList).size == engine.availablePresets.size
        }

        // Turning the equalizer on is a Pro setting: refused with the toast, and the switch goes back.
        header()!!.enableSwitch.toggle()
        LibraryFixture.waitUntil("the Pro toast") { ShadowToast.getTextOfLatestToast() == proToast }
        assertEquals(false, screen.viewModel.setting.equalizerEnabled.value)
        assertEquals(false, header()!!.enableSwitch.isChecked)
    }

    @Test
    fun anEqualizerOnAndOffPresetsShowsALevelRowForEachOfTheEnginesBands() {
        val model = Robolectric.buildActivity(EqualizerActivity::class.java).setup().get().viewModel
        val bands = model.getEqualizer().availableBands
        @Suppress("UNCHECKED_CAST")
        fun rows(on: Boolean, preset: Boolean) = EqualizerStateCollector(model, null).invoke(on, preset, null) as List<Item>
        assertEquals(1 + bands.size, rows(on = true, preset = false).size)
        assertEquals(bands.map { it.index.toInt() }, rows(on = true, preset = false).drop(1).map { ((it as Item.Data<*>).diffId as Short).toInt() })
        assertEquals(1, rows(on = false, preset = false).size)
        assertEquals(1, rows(on = true, preset = true).size)
    }
}
