package app.agreement

import apiserver.ApiStandIn
import kotlinx.coroutines.runBlocking
import network.api.ApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The help page's articles: fetched from the server when it has newer ones, kept for when it is not there. */
@RunWith(RobolectricTestRunner::class)
class HelpArticlesTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: ApiStandIn

    @Before
    fun start() {
        server = ApiStandIn(0, ApiStandIn.defaultDataDir()).start()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun articlesComeFromTheServerOnceAndStayWithoutIt() = runBlocking {
        val repository = ContentRepository(app, ApiClient.create(server.baseUrl()))
        assertEquals(emptyList<Any>(), repository.loadHelpItems())

        val fetched = repository.refreshContent().getOrThrow()
        assertEquals(listOf("如何添加音乐", "旋钮控制"), fetched.map { it.title })
        assertEquals("app/help {\"client_version\":0}", server.requests().last { it.path == "app/help" }.toString())

        // The stored version goes with the next request; the server sends nothing new, the list stays.
        assertEquals(fetched, repository.refreshContent().getOrThrow())
        assertEquals("app/help {\"client_version\":2}", server.requests().last { it.path == "app/help" }.toString())

        server.stop()
        val offline = ContentRepository(app, ApiClient.create(server.baseUrl()))
        assertTrue(offline.refreshContent().isFailure)
        assertEquals(fetched, offline.loadHelpItems())
    }
}
