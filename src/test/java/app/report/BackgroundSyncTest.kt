/*
 * Checks launch reporting and agreement syncing through ApiClient against a local ApiStandIn that
 * logs every request, and reads that log back to prove what was sent. The offline cases point the
 * client at an unreachable address or stop the ApiStandIn mid-test, so only stored state can
 * supply the result.
 */
package app.report

import android.app.Application
import apiserver.ApiStandIn
import app.agreement.AgreementContent
import app.agreement.AgreementType
import app.agreement.ContentRepository
import app.agreement.ContentSyncJob
import kotlinx.coroutines.runBlocking
import network.api.ApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import report.LaunchReportContext

/** The daily launch report and the agreement sync against the server stand-in, and without it. */
@RunWith(RobolectricTestRunner::class)
class BackgroundSyncTest {
    private lateinit var app: Application
    private lateinit var server: ApiStandIn

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        // A fresh ApiStandIn for each test, so each test starts with an empty request log;
        // baseUrl() gives clients its address.
        server = ApiStandIn(0, ApiStandIn.defaultDataDir()).start()
    }

    @After
    fun tearDown() = server.stop()

    private fun launches() = server.requests().count { it.path == "app/launch" }

    @Test
    fun theLaunchIsReportedOnceADayAndRetriedAfterAFailure() = runBlocking {
        // Port 1 on localhost is expected to refuse the request, so the failed report stores no
        // date and a later report can retry.
        val down = LaunchReportContext(app, ApiClient.create("http://localhost:1/"))
        down.report()
        assertEquals(null, down.preferences.getString("last_reported_beijing_date", null))

        val report = LaunchReportContext(app, ApiClient.create(server.baseUrl()))
        // A second report on the same day sends nothing, so only one app/launch request is logged.
        report.report()
        report.report()
        assertEquals(1, launches())
        assertEquals("app/launch {}", server.requests().last { it.path == "app/launch" }.toString())
    }

    @Test
    fun anAgreementIsFetchedWhenNewerAndTheStoredCopyServesWithoutTheServer() = runBlocking {
        val repository = ContentRepository(app, ApiClient.create(server.baseUrl()))
        val fetched = ContentSyncJob(repository, AgreementType.PRO, "Pro", "pro/zh_cn.txt")
        assertEquals(AgreementContent("Pro 购买协议", 2, "这是用于测试的 Pro 购买协议文本。"), fetched)
        // client_version 1 is sent and version 2 comes back, so the newer text is fetched and
        // stored.
        assertEquals("app/agreement/pro {\"client_version\":1}", server.requests().last { it.path == "app/agreement/pro" }.toString())

        server.stop()
        val offline = ContentRepository(app, ApiClient.create(server.baseUrl()))
        // A new repository, with the ApiStandIn stopped, still returns the stored copy.
        assertEquals(fetched, ContentSyncJob(offline, AgreementType.PRO, "Pro", "pro/zh_cn.txt"))
        // Nothing stored and no server: the default title, version 1, no text.
        assertEquals(AgreementContent("用户协议", 1, ""), ContentSyncJob(offline, AgreementType.USER, "用户协议", "user/zh_cn.txt"))
    }
}
