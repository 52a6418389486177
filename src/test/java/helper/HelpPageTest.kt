/*
 * Drives HelperViewModel against a freshly started ApiStandIn and checks the rows it publishes: a
 * tip header layout row, then two article rows carrying HelperItem data. page() wires an ApiClient
 * at the server's base URL through ContentRepository into HelperCounter, and rowsOf waits until
 * the helpers LiveData holds three rows. The second test loads once with the server up, stops it,
 * and expects a new view model to show the same two labels, so the articles outlive the view model
 * that fetched them.
 */
package helper

import android.os.Looper
import apiserver.ApiStandIn
import app.agreement.ContentRepository
import app.helper.HelperCounter
import app.setting.AppSetting
import com.github.selbetor.zero.music.ui.common.handler.TipRepository
import ml.sky233.zero.music.R
import network.api.ApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import valbevel.databinding.recycler.Item

/** The help page (job 25): the daily-tip switch row, then the articles the server serves. */
@RunWith(RobolectricTestRunner::class)
class HelpPageTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: ApiStandIn

    @Before
    fun start() {
        server = ApiStandIn(0, ApiStandIn.defaultDataDir()).start()
    }

    @After
    fun stop() = server.stop()

    private fun page() = HelperViewModel(
        HelperCounter(app, ContentRepository(app, ApiClient.create(server.baseUrl()))), TipRepository(app), AppSetting(app))

    private fun rowsOf(vm: HelperViewModel, until: (List<Any>) -> Boolean): List<Any> {
        val rows = vm.helpers
        // An empty observer makes the LiveData active; a LiveData that starts its work only when
        // observed would otherwise never set a value.
        rows.observeForever { }
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // Runs what is queued on Robolectric's paused main looper; the fetch finishes on other
            // threads, so the loop idles again every 20 ms for up to 10 s.
            shadowOf(Looper.getMainLooper()).idle()
            val value = rows.value
            if (value != null && until(value)) return value
            if (System.currentTimeMillis() > end) throw AssertionError("rows stayed $value")
            Thread.sleep(20)
        }
    }

    @Test
    fun theArticlesComeFromTheServerAfterTheTipSwitch() {
        val rows = rowsOf(page()) { it.size == 3 }
        assertEquals(Item.Layout(R.layout.item_tip_header), rows[0])
        val articles = rows.drop(1).map { (it as Item.Data<*>).data as HelperItem }
        assertEquals(listOf("如何添加音乐", "旋钮控制"), articles.map { it.label })
        assertEquals("在播放界面转动表冠可以调节音量。", articles[1].path)
        assertEquals(listOf(R.layout.item_helper, R.layout.item_helper), rows.drop(1).map { (it as Item).layout })
    }

    @Test
    fun withoutTheServerThePageKeepsTheArticlesItHad() {
        rowsOf(page()) { it.size == 3 }
        server.stop()
        val offline = rowsOf(page()) { it.size == 3 }
        assertEquals(listOf("如何添加音乐", "旋钮控制"), offline.drop(1).map { ((it as Item.Data<*>).data as HelperItem).label })
    }
}
