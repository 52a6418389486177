/*
 * Checks QqGroupsViewModel against a freshly started ApiStandIn. rowsOf idles the main looper and
 * polls the groups LiveData every 20 ms, for up to 10 s, until a condition on the rows holds.
 * groupsIn keeps only the data rows and reads their QqGroupItem. After a successful load, a new
 * view model whose server is stopped still shows the same groups under a failed-cache row. With no
 * earlier load, the page shows only the failed-empty row.
 */
package qqgroup

import android.os.Looper
import apiserver.ApiStandIn
import app.agreement.ContentRepository
import com.github.selbetor.zero.network.model.QqGroupItem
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

/** The QQ groups page (job 26): the server's groups, a kept copy while it loads or when it is unreachable. */
@RunWith(RobolectricTestRunner::class)
class QqGroupsTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: ApiStandIn

    @Before
    fun start() {
        server = ApiStandIn(0, ApiStandIn.defaultDataDir()).start()
    }

    @After
    fun stop() = server.stop()

    private fun rowsOf(vm: QqGroupsViewModel, until: (List<Item>) -> Boolean): List<Item> {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val rows = vm.groups.value
            if (rows != null && until(rows)) return rows
            if (System.currentTimeMillis() > end) throw AssertionError("rows stayed $rows")
            Thread.sleep(20)
        }
    }

    private fun groupsIn(rows: List<Item>) = rows.filterIsInstance<Item.Data<*>>().map { it.data as QqGroupItem }

    /**
     * The groups expected from the server's default data, in order; whole lists are compared, so
     * the order and every field count.
     */
    private val served = listOf(
        QqGroupItem("测试群 1", "用于测试的交流群", "https://qq-groups.example/join/1"),
        QqGroupItem("测试群 2", "已满", ""),
    )

    @Test
    fun theServersGroupsAreShownAndKeptForWhenItIsUnreachable() {
        val vm = QqGroupsViewModel(ContentRepository(app, ApiClient.create(server.baseUrl())))
        val fetched = rowsOf(vm) { rows -> rows.any { it is Item.Data<*> } }
        assertEquals(served, groupsIn(fetched))
        assertEquals(listOf(R.layout.item_qq_group, R.layout.item_qq_group), fetched.map { it.layout })
        // The last request the server recorded, cut at its first space, names the endpoint that
        // was called.
        assertEquals("app/qq-groups", server.requests().last().toString().substringBefore(' '))

        server.stop()
        val offline = QqGroupsViewModel(ContentRepository(app, ApiClient.create(server.baseUrl())))
        // Waits until the first row switches to the failed-cache layout; the data rows after it
        // still carry the groups from the earlier load.
        val failed = rowsOf(offline) { rows -> rows.first().layout == R.layout.item_qq_groups_failed_cache }
        assertEquals(served, groupsIn(failed))
    }

    @Test
    fun withoutTheServerAndWithoutACopyThePageSaysSo() {
        server.stop()
        val vm = QqGroupsViewModel(ContentRepository(app, ApiClient.create(server.baseUrl())))
        // Waits only until the loading row is gone, then expects the failed-empty row and nothing
        // else.
        val rows = rowsOf(vm) { rows -> rows.first().layout != R.layout.item_qq_groups_loading }
        assertEquals(listOf(Item.Layout(R.layout.item_qq_groups_failed_empty)), rows)
    }
}
