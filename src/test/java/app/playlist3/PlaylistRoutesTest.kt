/*
 * Registers the playlist routes, or the song routes, on a RouteBuilder and calls them through the
 * call helper as a transfer session would. The dependencies come from the Koin GlobalContext after
 * LibraryFixture has scanned the test songs. The playlist test takes one playlist through create,
 * duplicate refusal, list, update, detail, missing id, delete and not-found. The song test checks
 * the listing, a rescan of the custom folder and the list of transferred hashes. The only results
 * checked are status codes and bodies of the returned ZtpResponsePacket.
 */
package app.playlist3

import androidx.emoji2.text.u78a_2
import app.album.MusicInfoRepository
import app.album.PlaylistQueryService
import app.flow.SwitchLambda
import app.model.MusicInfo
import app.net.ContextHolder
import app.net.RouteBuilder
import app.net.TransferCall
import app.playlist2.FolderRepository
import app.playlist2.PlaylistFolderManager
import app.scan.FileScanner
import com.github.selbetor.zero.music.ui.common.LibraryFixture
import java.io.File
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import protocol.packet.ZtpRequestPacket
import protocol.packet.ZtpResponsePacket

/** The transfer server's playlist routes (SwitchLambda 29) on the app's own library, as the transfer start wires them. */
@RunWith(RobolectricTestRunner::class)
class PlaylistRoutesTest {
    /**
     * Each test instance gets a new builder, so a test sees only the routes it registers itself.
     */
    private val routes = RouteBuilder()

    /** Runs one request through the route registered for its type and path, as the session's dispatch does. */
    private fun call(type: Int, path: String, body: String = "", id: Long? = null, headers: Map<String, String> = emptyMap()): ZtpResponsePacket {
        var answer: ZtpResponsePacket? = null
        // The TransferCall's callback keeps the response the route sends; the headers are copied
        // into a LinkedHashMap.
        val call = TransferCall(ZtpRequestPacket(type, path, LinkedHashMap(headers), body.toByteArray())) { answer = it }
        // The id is supplied as a string path parameter, the same way a routed request carries it.
        if (id != null) call.parameters["id"] = id.toString()
        // single throws unless exactly one registered route matches both the type and the path.
        runBlocking { routes.routes.single { it.type == type && it.path == path }.handler(call) }
        // Throws if the handler returned without sending a response.
        return answer!!
    }

    @Test
    fun aPlaylistIsMadeFilledReadAndDeletedThroughItsRoutes() {
        val app = RuntimeEnvironment.getApplication()
        LibraryFixture.scanSongs(app)
        // Koin's global context must already be started at this point; GlobalContext.get throws
        // otherwise.
        val koin = GlobalContext.get()
        routes.route("playlists", SwitchLambda(29, u78a_2(koin.get<PlaylistQueryService>(), koin.get<FolderRepository>(), koin.get<PlaylistFolderManager>())))

        val created = call(RouteBuilder.TYPE_POST, "playlists", """{"title":"Road"}""")
        assertEquals(201, created.statusCode)
        // The 201 body is decoded with the same converter the routes encode with.
        val playlist = ContextHolder.Converter.decode(created.content, PlaylistDto::class)
        assertEquals("Road" to "FIXED", playlist.title to playlist.type)
        // A second playlist of the same title is refused (the session answers the failure with 500).
        assertThrows(IllegalArgumentException::class.java) { call(RouteBuilder.TYPE_POST, "playlists", """{"title":"Road"}""") }
        assertEquals(listOf("Road"), JSONArray(call(RouteBuilder.TYPE_GET, "playlists").content.decodeToString()).let { list -> (0 until list.length()).map { list.getJSONObject(it).getString("title") } })

        // The songs are listed from the fixture's music folder under filesDir.
        val songs = runBlocking { koin.get<MusicInfoRepository>().listChildren(File(app.filesDir, "music").path) } as List<MusicInfo>
        // Sorting the ids and taking two fixes which songs are used; sending them reversed then
        // shows that the route keeps the given order rather than sorting it.
        val ids = songs.map { it.filePathMd5 }.sorted().take(2)
        // sortIndices holds one position for each id sent.
        val update = JSONObject().put("musics", JSONArray(ids.reversed())).put("sortIndices", JSONArray(listOf(0, 1))).put("sortType", "CUSTOM")
        assertEquals("ok", call(RouteBuilder.TYPE_POST, "playlists/detail", update.toString(), playlist.id).content.decodeToString())
        // The detail lists the songs in the order given, with the playlist's new sort.
        val detail = ContextHolder.Converter.decode(call(RouteBuilder.TYPE_GET, "playlists/detail", id = playlist.id).content, PlaylistDetailDto::class)
        assertEquals(ids.reversed(), detail.musics.map { (it as MusicInfoDto).filePathMd5 })
        // The count reflects the two songs just added.
        assertEquals("CUSTOM" to 2, detail.playlist.sortType to detail.playlist.count)

        // A detail request without an id parameter answers 400.
        assertEquals(400, call(RouteBuilder.TYPE_GET, "playlists/detail").statusCode)
        assertEquals("ok", call(RouteBuilder.TYPE_DELETE, "playlists", id = playlist.id).content.decodeToString())
        // Once deleted, the id answers 404 and the list is an empty JSON array.
        assertEquals(404, call(RouteBuilder.TYPE_GET, "playlists/detail", id = playlist.id).statusCode)
        assertEquals("[]", call(RouteBuilder.TYPE_GET, "playlists").content.decodeToString())
    }

    @Test
    fun theSongRoutesListTheLibraryScanOnRequestAndTellTheTransferredHashes() {
        val app = RuntimeEnvironment.getApplication()
        LibraryFixture.scanSongs(app)
        val koin = GlobalContext.get()
        // The third argument returns a fixed set holding one hash, which the transferred route
        // echoes as a JSON array.
        routes.route("musics", SwitchLambda(27, u78a_2(koin.get<MusicInfoRepository>(), koin.get<FileScanner>(), { setOf("0123456789abcdef0123456789abcdef") })))
        // The titles are sorted so the check does not depend on the order in which the route lists
        // them.
        fun titles() = JSONArray(call(RouteBuilder.TYPE_GET, "musics").content.decodeToString()).let { list -> (0 until list.length()).map { list.getJSONObject(it).getString("title") }.sorted() }

        assertEquals(listOf("Morning", "Night", "Noon"), titles())
        // A song put in the custom folder comes in with a scan of the custom folders.
        LibraryFixture.song(File(app.filesDir, "music"), "c1", "Evening", "Cy", "Dusk", 2)
        // Writing the file alone does not change the listing until a scan is requested.
        assertEquals(listOf("Morning", "Night", "Noon"), titles())
        // The x-scan-custom header set to true is what brings the custom folder into this scan.
        assertEquals("ok", call(RouteBuilder.TYPE_POST, "musics/scan", headers = mapOf("x-scan-custom" to "true")).content.decodeToString())
        assertEquals(listOf("Evening", "Morning", "Night", "Noon"), titles())
        assertEquals("""["0123456789abcdef0123456789abcdef"]""", call(RouteBuilder.TYPE_GET, "musics/transferred").content.decodeToString())
    }
}
