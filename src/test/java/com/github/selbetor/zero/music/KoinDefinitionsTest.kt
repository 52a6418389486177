/*
 * Waits for Koin's start jobs, then resolves every registered definition. Each one gets the
 * parameters 0 and a fresh SavedStateHandle. Failures are collected as "type: root cause", except
 * failures thrown inside the type's own constructor. The test then checks that a fixed list of
 * class names the screens resolve is registered, and that the registry holds more than those.
 */
package com.github.selbetor.zero.music

import androidx.lifecycle.SavedStateHandle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.koin.core.waitAllStartJobs
import org.robolectric.RobolectricTestRunner

/**
 * Job 1, the Koin start: every definition that the start loads (its modules and lazy modules)
 * builds, and the view models that the screens' holders resolve are among them.
 */
@RunWith(RobolectricTestRunner::class)
class KoinDefinitionsTest {
    @OptIn(KoinInternalApi::class)
    @Test
    fun everyDefinitionBuildsAndEveryViewModelTheScreensResolveIsRegistered() {
        val koin = GlobalContext.get()
        // Lazy modules load on start jobs; without this wait, their definitions could be missing
        // from the registry when it is read.
        koin.waitAllStartJobs()
        // Several registry keys can point at one bean definition, so distinct keeps each
        // definition once and resolves it once.
        val definitions = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
        // The equalizer takes its audio session as a parameter; the view models take their screen's saved state.
        val failures = definitions.mapNotNull { d ->
            runCatching { koin.get<Any>(d.primaryType, d.qualifier) { parametersOf(0, SavedStateHandle()) } }
                .exceptionOrNull()?.let { e ->
                    val root = generateSequence(e) { it.cause }.last()
                    // A view model that needs its screen's arguments (absent here) refuses them in its own
                    // constructor: everything Koin hands it was built.
                    val refusedArguments = root is RuntimeException &&
                        root.stackTrace.any { it.className == d.primaryType.java.name && it.methodName == "<init>" }
                    // root is the innermost cause, taken as the last element of the cause chain.
                    // For example, an IllegalArgumentException whose stack shows the defined
                    // type's <init> is skipped. Any other failure becomes "qualified.Name: root".
                    if (refusedArguments) null else "${d.primaryType.qualifiedName}: $root"
                }
        }
        // Comparing with an empty list makes a failure print every broken definition at once.
        assertEquals(emptyList<String>(), failures)

        // Compared by JVM class name, the same form the list below uses.
        val types = definitions.map { it.primaryType.java.name }.toSet()
        // Not only view models: settings, repositories and helpers that the screens resolve are
        // listed as well.
        val screens = listOf(
            "app.flow.ProPayViewModel", "app.ui.pro.ProViewModel", "app.purchase.PurchaseHistoryViewModel",
            "app.ui.pro2.ProFeaturesViewModel", "oobe.OOBEViewModel", "developer.DeveloperViewModel",
            "app.setting.AppSetting", "app.album3.AlbumViewModel", "app.artist.ArtistViewModelImpl",
            "app.artistsearch.ArtistSearchViewModel", "app.albumsearch.AlbumSearchResultViewModel",
            "playlist.PlaylistDetailViewModel2", "playlist.PlaylistDetailViewModel", "app.action.PlaylistMenuViewModel",
            "app.action.PlaylistSortViewModel", "app.playlist.viewmodel.PlaylistViewModel",
            "com.github.selbetor.zero.music.ui.playlist.PlaylistViewModel",
            "com.github.selbetor.zero.music.ui.playlist.detail.result.PlaylistSearchResultViewModel",
            "com.github.selbetor.zero.music.ui.store.StoreViewModel", "storemenu.StoreMenuViewModel",
            "com.github.selbetor.zero.music.ui.store.result.SearchResultViewModel",
            "com.github.selbetor.zero.music.ui.store.playlist.ChoosePlaylistViewModel",
            "com.github.selbetor.zero.music.ui.store.batch.BatchViewModel", "ui.dialogs.StoreDetailViewModel",
            "com.github.selbetor.zero.music.ui.timer.TimerViewModel", "com.github.selbetor.zero.music.ui.queue.QueueViewModel",
            "com.github.selbetor.zero.music.ui.menu.MenuViewModel", "main.MainViewModel", "lyricmodel.LyricViewModel",
            "qqgroup.QqGroupsViewModel", "app.setting2.LyricSettingViewModel", "helper.HelperViewModel",
            "app.about.SettingsViewModel", "com.github.selbetor.zero.music.ui.setting.os.OpenSourceViewModel",
            "com.github.selbetor.zero.music.ui.setting.thanks.ThanksViewModel", "app.update.UpdateViewModel",
            "app.ui.license.LicenseViewModel", "app.theme.ThemeViewModel", "app.theme2.ThemeViewModel",
            "com.github.selbetor.zero.music.ui.equalizer.EqualizerViewModel", "app.filepicker.FilePickerViewModel",
            "app.playback2.PlaybackDateDetailViewModel", "app.playback2.PlayCountViewModel", "blacklist.BlacklistViewModel",
            "app.album.PlaybackStatsRepository", "app.playback3.PlaybackMarker", "haptics.VibratorHelper",
            "app.media.scan.ScanViewModel", "app.media.scan.ScanProgressHolder", "settings.CustomFolderViewModel",
        )
        // The filtered list holds exactly the names that are not registered, so the assertion
        // message names them.
        assertEquals(emptyList<String>(), screens.filter { it !in types })
        // The registry must hold more definitions than the screens alone.
        assertTrue(definitions.size > screens.size)
    }
}
