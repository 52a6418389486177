/*
 * Exercises the settings screens under Robolectric against the app's started Koin graph. Each test
 * builds a screen with open, clicks views that it finds by walking the decor view or through the
 * generated bindings, and checks both the stored setting and the screen's state. Work finishes
 * after the clicks return, so checks go through await, which idles the main looper and polls for
 * up to 10 s. Tests that need server content call serve first, and stop shuts that server after
 * every test. The steps for Pro features expect proToast, because the user is not Pro.
 */
package com.github.selbetor.zero.music.ui.setting

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import apiserver.ApiStandIn
import app.menu.IconMenuItem
import app.menu.TitleMenuItem
import app.setting.InterfaceSetting
import app.setting.PlaySetting
import com.github.selbetor.zero.music.databinding.ActivitySettingInterfaceBindingImpl
import com.github.selbetor.zero.music.databinding.ActivitySettingLyricBindingImpl
import com.github.selbetor.zero.music.databinding.ActivitySettingPlayerBindingImpl
import com.github.selbetor.zero.music.databinding.ActivityUpdateBinding
import com.github.selbetor.zero.music.ui.common.handler.TipRepository
import com.github.selbetor.zero.music.ui.helper.HelperActivity
import com.github.selbetor.zero.music.ui.helper.viewer.HelperViewerActivity
import com.github.selbetor.zero.music.ui.pro.ProActivity
import com.github.selbetor.zero.music.ui.setting.about.AboutActivity
import com.github.selbetor.zero.music.ui.setting.about.qqgroups.QqGroupsActivity
import com.github.selbetor.zero.music.ui.setting.license.UserLicenseActivity
import com.github.selbetor.zero.music.ui.setting.os.OpenSourceActivity
import com.github.selbetor.zero.music.ui.setting.player.PlayerActivity
import com.github.selbetor.zero.music.ui.setting.scan.ScanMusicActivity
import com.github.selbetor.zero.music.ui.setting.thanks.ThanksActivity
import com.github.selbetor.zero.music.ui.setting.ui.InterfaceActivity
import com.github.selbetor.zero.music.ui.setting.ui.LyricSettingActivity
import com.github.selbetor.zero.music.ui.setting.update.UpdateActivity
import com.github.selbetor.zero.music.ui.theme.ThemeActivity
import dialog.ConfirmDialog
import kotlinx.coroutines.runBlocking
import ml.sky233.zero.music.R
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.waitAllStartJobs
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ui.tip.TipDialog
import valbevel.databinding.recycler.Item
import valbevel.extension.RESULT_KEY
import valbevel.storage.PreferenceStorge
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * The settings part's jobs (19-23, 25-27) through the app as the manifest starts it: its screens, their
 * bindings and Koin as the start wires it; the server stand-in on the app's server address.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsJobTest {
    /**
     * Application context, used for files, the package manager shadow and the expected string
     * resources.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Stays null unless a test calls serve.
     */
    private var server: ApiStandIn? = null
    /**
     * The toast text that each refused Pro feature is expected to show.
     */
    private val proToast = "此功能需要开通 Pro 才能使用"

    /** The app's lazy Koin modules (the database, the repositories) are loaded before a screen asks for them. */
    @Before
    fun startJobsDone() = GlobalContext.get().waitAllStartJobs()

    @After
    fun stop() {
        // The safe call lets tests that never called serve end without a server to stop.
        server?.stop()
    }

    /**
     * The stand-in on the app's server address (the string api_base_url, port 8099), which the app's Koin
     * reads at start. Another test run may hold the port a moment: wait for it.
     */
    private fun serve() {
        // One 60 s deadline covers all the retries.
        val end = System.currentTimeMillis() + 60_000
        // The loop ends as soon as a server is assigned, so a second serve call in the same test
        // starts nothing new.
        while (server == null) {
            try {
                // Only a BindException is retried, every 200 ms; any other failure propagates at
                // once.
                server = ApiStandIn(8099, ApiStandIn.defaultDataDir()).start()
            } catch (busy: java.net.BindException) {
                if (System.currentTimeMillis() > end) throw busy
                Thread.sleep(200)
            }
        }
    }

    /**
     * Runs every task that is due on the main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until the condition holds (work also runs on other threads). */
    private fun await(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // The looper is idled before each check, so a condition that holds once pending
            // main-thread work has run passes on the first round. On timeout the error names what
            // was awaited.
            idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("waited for $what")
            Thread.sleep(20)
        }
    }

    /**
     * With a null intent the activity is built with a default one. The idle lets posted setup work
     * run before the test touches any view.
     */
    private inline fun <reified A : Activity> open(intent: Intent? = null): A =
        Robolectric.buildActivity(A::class.java, intent).setup().get().also { idle() }

    /**
     * A lazy pre-order walk: the view itself first, then each child's subtree in child order.
     */
    private fun View.views(): Sequence<View> = sequence {
        yield(this@views)
        if (this@views is ViewGroup) for (i in 0 until childCount) yieldAll(getChildAt(i).views())
    }

    /**
     * isShown makes text in hidden views or hidden parents not count.
     */
    private fun Activity.shows(text: String) =
        window.decorView.views().any { it is TextView && it.isShown && it.text.toString() == text }

    /**
     * The first RecyclerView in pre-order, which is the top-most list in the view tree.
     */
    private fun Activity.list(): RecyclerView = window.decorView.views().filterIsInstance<RecyclerView>().first()

    private fun RecyclerView.tap(position: Int) {
        // A view holder exists only for a row that is laid out, so the list scrolls to it and
        // idles before the lookup; the !! throws if the row is still unbound.
        scrollToPosition(position)
        idle()
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /**
     * Takes the next recorded started activity off the shadow, so each call reads a different
     * start and repeated taps are told apart.
     */
    private fun Activity.opened(): String = shadowOf(this).nextStartedActivity.component!!.className

    @Test
    fun job19_theHubListsItsPagesAndEachOpens() {
        // The watch's round screen: the lower rows come into view in rows that the upper ones leave.
        RuntimeEnvironment.setQualifiers("w233dp-h233dp")
        // The qualifiers were set before open, so the screen is built at the small round size.
        val hub = open<SettingActivity>()
        // Each adapter entry is unwrapped from Item.Data; the cast fails on any other row type.
        val rows = (hub.adapter.value as List<*>).map { (it as Item.Data<*>).data }
        // A user who is not Pro gets the Pro card first.
        assertEquals(TitleMenuItem::class.java, rows[0]!!::class.java)
        // Each row after the first carries its label's string id in position, and these ids are
        // checked in order.
        assertEquals(
            listOf(R.string.scan_music, R.string.interface_setting, R.string.theme, R.string.file_transfer,
                R.string.lyric_setting, R.string.player_setting, R.string.app_helper, R.string.about_app),
            rows.drop(1).map { (it as IconMenuItem).position })
        // Each row opens its page (the file-transfer row's screen is Tools' job 24, left out here).
        val list = hub.list()
        // Index 0 is the TitleMenuItem: as? gives null there, which is not file_transfer, so the
        // row is kept. Nine rows less the file-transfer one leave eight taps, one for each class
        // expected below.
        val opened = rows.indices.filter { (rows[it] as? IconMenuItem)?.position != R.string.file_transfer }
            .map { list.tap(it); hub.opened() }
        assertEquals(
            listOf(ProActivity::class, ScanMusicActivity::class, InterfaceActivity::class, ThemeActivity::class,
                LyricSettingActivity::class, PlayerActivity::class, HelperActivity::class, AboutActivity::class)
                .map { it.java.name },
            opened)
    }

    @Test
    fun job20_aBackgroundStyleHoldsAndTheFlowingOneIsRefusedWithoutPro() {
        val setting = GlobalContext.get().get<InterfaceSetting>()
        val screen = open<InterfaceActivity>()
        val binding = screen.binding as ActivitySettingInterfaceBindingImpl
        // The child of radioSecond is clicked, and the stored style is expected to become "black".
        binding.radioSecond.getChildAt(0).performClick()
        await("black") { setting.backgroundStyle.value == "black" }

        binding.radioThird.getChildAt(0).performClick()
        await("the Pro toast") { ShadowToast.getTextOfLatestToast() == proToast }
        // The refused choice leaves the stored style at "black".
        assertEquals("black", setting.backgroundStyle.value)
        assertEquals("black", screen.fontNameHolder.ނ)

        // The next start reads the style back from the store's file.
        runBlocking { PreferenceStorge("interface").load() }
        assertEquals("black", open<InterfaceActivity>().fontNameHolder.ނ)
    }

    @Test
    fun theCrownScrollsASettingsPage() {
        // A watch worn is in touch mode: no row holds the focus.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val screen = open<InterfaceActivity>()
        val page = screen.window.decorView.views().filterIsInstance<ScrollView>().first()
        // The scroll position before the event is what the check below compares against.
        val before = page.scrollY
        // A clockwise turn of the crown: a rotary scroll, which goes to the focused view.
        val properties = MotionEvent.PointerProperties().apply { id = 0 }
        // A scroll value of -3 on AXIS_SCROLL; the check below expects it to move the page down,
        // so scrollY must grow.
        val coords = MotionEvent.PointerCoords().apply { setAxisValue(MotionEvent.AXIS_SCROLL, -3f) }
        // SOURCE_ROTARY_ENCODER marks the event as coming from a rotary input rather than a
        // pointer, and the activity's generic-motion dispatch delivers it.
        screen.dispatchGenericMotionEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_SCROLL, 1, arrayOf(properties),
            arrayOf(coords), 0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_ROTARY_ENCODER, 0))
        idle()
        assertTrue("scrolled from $before to ${page.scrollY}", page.scrollY > before)
    }

    @Test
    fun job21_theTranslationShowsInThePreviewHoldsAndTheFontWeightIsRefusedWithoutPro() {
        val setting = GlobalContext.get().get<InterfaceSetting>()
        val screen = open<LyricSettingActivity>()
        val binding = screen.binding as ActivitySettingLyricBindingImpl
        val translation = binding.lyricsBinding.subtitleView
        // Until translation is switched on, the preview's subtitle line is expected to be gone.
        await("the preview without translation") { translation.visibility == View.GONE }

        binding.mboundView6.toggle()
        // The stored flag and the preview's visibility must both change before the wait ends.
        await("the translation") { setting.lyricTranslate.value == true && translation.visibility == View.VISIBLE }

        // The font weights are Pro: a weight let go on the bar is refused and the bar goes back.
        binding.mboundView8.toggle()
        // The weight bar becomes usable only after the mboundView8 toggle, so the wait is for its
        // isEnabled.
        await("the variable font") { binding.mboundView12.isEnabled }
        binding.mboundView12.setProgress(500)
        // There is no real drag, so the stop-tracking callback is called directly with the bar's
        // inner SeekBar, as a release would call it.
        binding.mboundView12.seekBarListener!!.onStopTrackingTouch(binding.mboundView12.binding.seekBar)
        await("the Pro toast") { ShadowToast.getTextOfLatestToast() == proToast }
        // After the refusal the stored weight stays 1000, and the line below shows the bar set
        // back from 500 to 1000.
        assertEquals(1000, setting.lyricTextFontWeight.value)
        assertEquals(1000, binding.mboundView12.progress)

        runBlocking { PreferenceStorge("interface").load() }
        // A fresh InterfaceSetting built after the reload must read the translation as on.
        assertEquals(true, InterfaceSetting(app).lyricTranslate.value)
    }

    @Test
    fun job22_theEngineHoldsAndTheLimiterIsRefusedWithoutPro() {
        val play = GlobalContext.get().get<PlaySetting>()
        val screen = open<PlayerActivity>()
        val binding = screen.binding as ActivitySettingPlayerBindingImpl
        binding.mboundView2.getChildAt(0).performClick()
        // Choosing MediaPlayer must both store "media_player" and enable seekbarProgress2.
        await("MediaPlayer") { play.player.value == "media_player" && binding.seekbarProgress2.isEnabled }
        binding.mboundView1.getChildAt(0).performClick()
        // Switching back leaves "exo_player" stored, the value read back at the end, and enables
        // switchItem2 for the refused toggle below.
        await("ExoPlayer") { play.player.value == "exo_player" && binding.switchItem2.isEnabled }
        // The chosen row's radio draws another indicator than the other row's.
        val (exo, media) = listOf(binding.mboundView1, binding.mboundView2).map { it.findViewById<RadioButton>(R.id.radio)!!.buttonDrawable?.current }
        assertNotEquals(exo?.constantState, media?.constantState)

        binding.switchItem2.toggle()
        await("the Pro toast") { ShadowToast.getTextOfLatestToast() == proToast }
        assertEquals(false, play.limiter.value)
        // The refused switch must both keep the stored limiter off and show as unchecked.
        assertFalse(binding.switchItem2.isChecked)

        // A fresh PlaySetting must read the engine that was chosen last.
        assertEquals("exo_player", PlaySetting(app).player.value)
        assertEquals("exo_player", open<PlayerActivity>().playerSettings.ނ)
    }

    /**
     * Writes a zip with one entry and the same JSON either way; only the entry's name differs,
     * "manifest.json" or "colors.json", so the refusal can come only from the missing manifest.
     */
    private fun themeZip(withManifest: Boolean): File {
        val file = File.createTempFile("theme", ".zip", app.cacheDir)
        ZipOutputStream(file.outputStream()).use { out ->
            out.putNextEntry(ZipEntry(if (withManifest) "manifest.json" else "colors.json"))
            out.write("""{"name":"Ocean","packageName":"demo.ocean","author":"me","version":"1.0","versionCode":1}""".toByteArray())
            out.closeEntry()
        }
        return file
    }

    @Test
    fun job23_aThemePackageImportsAndOneWithoutItsManifestIsRefused() {
        val screen = open<ThemeActivity>()
        // The list starts with two items, and the last one is the row that starts the import.
        await("the built-in theme") { screen.list().adapter?.itemCount == 2 }

        fun importFile(zip: File) {
            val list = screen.list()
            // The import row is always the last one, so its index follows itemCount after each
            // import.
            list.tap(list.adapter!!.itemCount - 1)
            val pick = shadowOf(screen).nextStartedActivityForResult
            // The picker is matched by class name, since FileActivityName holds that name as a
            // string.
            assertEquals(FileActivityName, pick.intent.component!!.className)
            shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putExtra(RESULT_KEY, zip.path))
        }
        importFile(themeZip(withManifest = false))
        await("the refusal") { ShadowToast.getTextOfLatestToast() != null }
        // Any toast other than add_finished counts as the refusal.
        assertTrue(ShadowToast.getTextOfLatestToast() != app.getString(R.string.add_finished))

        importFile(themeZip(withManifest = true))
        // The third item must appear and show "Ocean", the name from the zip's JSON.
        await("the imported theme") { screen.list().adapter!!.itemCount == 3 && screen.shows("Ocean") }
        assertEquals(app.getString(R.string.add_finished), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun job25_theHelpArticlesComeFromTheServerOneOpensAndATipShows() {
        // The articles come from the server, so serve runs before the screen opens.
        serve()
        val help = open<HelperActivity>()
        await("the articles") { help.shows("旋钮控制") }
        val row = help.window.decorView.views().first { it is TextView && it.text.toString() == "旋钮控制" }
        // The text row itself may not be clickable, so the click goes to the nearest view in its
        // parent chain that has a listener.
        generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val article = shadowOf(help).nextStartedActivity
        assertEquals(HelperViewerActivity::class.java.name, article.component!!.className)
        // The recorded Intent opens the viewer, so any extras that the help screen put on it reach
        // the viewer.
        val viewer = open<HelperViewerActivity>(article)
        await("the article") { viewer.shows("在播放界面转动表冠可以调节音量。") }

        // The tip of the day, as the main screen's start shows it.
        val tip = GlobalContext.get().get<TipRepository>().loadDailyTip()
        assertNotNull(tip)
        TipDialog(tip).show(help.supportFragmentManager)
        // The tip counts as shown once a TipDialog's view holds a TextView with the tip's title.
        await("the tip") { help.supportFragmentManager.fragments.any { it is TipDialog && it.view?.views()?.any { v -> v is TextView && v.text.toString() == tip!!.title } == true } }
    }

    @Test
    fun job26_aboutShowsTheVersionClearsTheCacheAndItsPagesShowTheirContent() {
        serve()
        val about = open<AboutActivity>()
        // Passes if any TextView text contains "1.0".
        assertTrue(about.window.decorView.views().any { it is TextView && it.text.contains("1.0") })

        // A 2048-byte file placed in the cache dir, whose removal shows the cache was cleared.
        val junk = File(app.cacheDir, "junk.bin").apply { writeBytes(ByteArray(2048)) }
        about.findLine(R.string.clear_cache).performClick()
        await("the confirm dialog") { about.supportFragmentManager.fragments.any { it is ConfirmDialog } }
        val confirm = about.supportFragmentManager.fragments.first { it is ConfirmDialog } as ConfirmDialog
        // The dialog's confirm handler is called directly with the dialog itself, as a press of
        // its confirm button would call it.
        confirm.onConfirm(confirm)
        await("the cache cleared") { !junk.exists() }

        val pages = mapOf(
            OpenSourceActivity::class.java to "Aboutlibraries Core",
            ThanksActivity::class.java to "圆屏小组",
            QqGroupsActivity::class.java to "测试群 1",
        )
        for ((page, content) in pages) {
            // Each page is built directly, without going through the about screen, and waited on
            // until its text appears.
            val screen = Robolectric.buildActivity(page).setup().get() as FragmentActivity
            await("$content on ${page.simpleName}") { screen.window.decorView.views().any { it is TextView && it.text.contains(content) } }
        }
        // Both lines must open UserLicenseActivity; each screen is built from its own recorded
        // Intent, so the extras decide which text it shows.
        for ((line, content) in mapOf(R.string.user_license to "这是用于测试的用户协议文本。", R.string.privacy_policy to "这是用于测试的隐私政策文本。")) {
            about.findLine(line).performClick()
            val intent = shadowOf(about).nextStartedActivity
            assertEquals(UserLicenseActivity::class.java.name, intent.component!!.className)
            val screen = open<UserLicenseActivity>(intent)
            await(content) { screen.shows(content) }
        }
    }

    @Test
    fun job27_theUpdateIsDownloadedAndHandedToTheInstaller() {
        serve()
        val about = open<AboutActivity>()
        about.findLine(R.string.about_update).performClick()
        val screen = open<UpdateActivity>(shadowOf(about).nextStartedActivity)
        val binding = screen.binding as ActivityUpdateBinding
        // The offer counts as shown once the status text names version 2 and the download button
        // is visible.
        await("the offer") { binding.tvStatus.text.toString() == "新版本 2" && binding.btnDownload.isShown }

        binding.btnDownload.performClick()
        // The install button appears only after the download, so it marks the download as done.
        await("the download") { binding.btnInstall.isShown }
        binding.btnInstall.performClick()
        // The installer needs this source allowed first: the system's page opens, and coming back installs.
        val allow = shadowOf(screen).nextStartedActivityForResult
        assertEquals(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, allow.intent.action)
        // Installs are allowed before the result comes back, so the returned result leads on to
        // the install Intent.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        shadowOf(screen).receiveResult(allow.intent, Activity.RESULT_OK, null)
        val install = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals(app.packageName + ".update.fileprovider", install.data!!.authority)
        // FLAG_GRANT_READ_URI_PERMISSION must be set, or the installer could not read the
        // provider's URI.
        assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // The provider hands out the cache's update folder, where the package that the stand-in serves was saved.
        assertEquals("/update/zero-music.apk", install.data!!.path)
        val served = ApiStandIn.defaultDataDir().resolve("files").resolve("zero-music-2.apk").toFile().readBytes()
        // The saved file must match the served package byte for byte.
        assertTrue(served.contentEquals(File(app.cacheDir, "update/zero-music.apk").readBytes()))
    }

    @Test
    fun comingBackWithTheSourceStillNotAllowedDoesNotOpenItsPageAgain() {
        shadowOf(app.packageManager).setCanRequestPackageInstalls(false)
        val screen = open<UpdateActivity>()
        // The parent folder is created first, so the file can be written under the cache's update
        // folder.
        screen.installApk(File(app.cacheDir, "update/held.apk").apply { parentFile!!.mkdirs(); writeText("apk") })
        val allow = shadowOf(screen).nextStartedActivityForResult
        assertEquals(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, allow.intent.action)
        shadowOf(screen).receiveResult(allow.intent, Activity.RESULT_CANCELED, null)
        // Coming back with the source still not allowed and RESULT_CANCELED must not start the
        // settings page a second time.
        assertEquals(null, shadowOf(screen).nextStartedActivityForResult)
    }

    /** The about page's line whose label is the string. */
    private fun FragmentActivity.findLine(label: Int): View {
        // first throws if no TextView's text matches the label.
        val text = window.decorView.views().first { it is TextView && it.text.toString() == getString(label) }
        // The view itself counts, and the nearest view with a click listener wins.
        return generateSequence(text) { it.parent as? View }.first { it.hasOnClickListeners() }
    }

    private companion object {
        /**
         * The picker's class name as a string, compared with the started component's class name.
         */
        const val FileActivityName = "com.github.selbetor.zero.music.ui.setting.scan.file.FileActivity"
    }
}
