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

/**
 * The user agreement and privacy policy pages (job 26): the copy that ships with the app until the
 * server has a newer version, which is then kept for when the server is unreachable.
 */
@RunWith(RobolectricTestRunner::class)
class AgreementsTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: ApiStandIn

    @Before
    fun start() {
        server = ApiStandIn(0, ApiStandIn.defaultDataDir()).start()
    }

    @After
    fun stop() = server.stop()

    private fun repository() = ContentRepository(app, ApiClient.create(server.baseUrl()))

    @Test
    fun withoutTheServerTheShippedTextIsShown() = runBlocking {
        server.stop()
        val shipped = ContentSyncJob(repository(), AgreementType.USER, "User agreement", "license/zh_cn.txt")
        assertEquals("User agreement", shipped.title)
        assertEquals(1, shipped.version)
        assertTrue(shipped.content, shipped.content.startsWith("用户协议"))
        val privacy = ContentSyncJob(repository(), AgreementType.PRIVACY, "Privacy policy", "privacy/zh_cn.txt")
        assertTrue(privacy.content.isNotBlank())
    }

    @Test
    fun aNewerServerVersionReplacesTheShippedTextAndIsKept() = runBlocking {
        val fetched = ContentSyncJob(repository(), AgreementType.USER, "User agreement", "license/zh_cn.txt")
        assertEquals(AgreementContent("用户协议", 2, "这是用于测试的用户协议文本。"), fetched)
        assertEquals("app/agreement/user {\"client_version\":1}", server.requests().last { it.path == "app/agreement/user" }.toString())

        // Next time the stored version goes with the request; the server has nothing newer.
        assertEquals(fetched, ContentSyncJob(repository(), AgreementType.USER, "User agreement", "license/zh_cn.txt"))
        assertEquals("app/agreement/user {\"client_version\":2}", server.requests().last { it.path == "app/agreement/user" }.toString())

        server.stop()
        assertEquals(fetched, ContentSyncJob(repository(), AgreementType.USER, "User agreement", "license/zh_cn.txt"))
    }
}
