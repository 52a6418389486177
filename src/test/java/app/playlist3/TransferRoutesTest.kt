/*
 * Checks single transfer routes with no Koin and no database. A route is either registered on a
 * RouteBuilder and read back as its only entry, or its handler is called directly. The call helper
 * always sends it a GET request with an empty path and body, plus the given headers. The cases are
 * the device spare-space answer, covers looked up by md5, the app API version, naming received
 * files, and the JSON round trip of playlist DTOs. TemporaryFolder gives each test its own
 * directory and deletes it afterwards.
 */
package app.playlist3

import app.flow.SwitchLambda
import app.music.server.TransferViewModel
import app.net.ContextHolder
import app.net.RouteBuilder
import app.net.TransferCall
import app.rules.RouteLambda
import app.transfer.dto.ApiVersionDto
import kotlinx.serialization.MissingFieldException
import app.transfer.dto.DeviceSpaceDto
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import protocol.packet.ZtpResponsePacket
import protocol.packet.ZtpRequestPacket

/** The transfer server's routes that need no Pro: each answers a request from its own code. */
class TransferRoutesTest {
    @get:Rule
    val folder = TemporaryFolder()

    /** Runs one request through the route's own handler and returns its answer. */
    private fun call(handler: suspend (TransferCall) -> Unit, headers: Map<String, String> = emptyMap()): ZtpResponsePacket {
        var answer: ZtpResponsePacket? = null
        // The type and path are placeholders here, since the handler is invoked directly and not
        // looked up by route.
        val call = TransferCall(ZtpRequestPacket(RouteBuilder.TYPE_GET, "", LinkedHashMap(headers), ByteArray(0))) { answer = it }
        runBlocking { handler(call) }
        // Throws if the handler finished without answering.
        return answer!!
    }

    @Test
    fun theDeviceRouteAnswersTheSpareSpaceOfTheTransferFolderAsJson() {
        val routes = RouteBuilder()
        val dir = folder.newFolder("transfer_chunks")
        routes.route("device", SwitchLambda(28, dir))
        val route = routes.routes.single()
        // Registering under device yields a single route, at the path device/spare-space.
        assertEquals("device/spare-space", route.path)
        assertEquals(RouteBuilder.TYPE_GET, route.type)

        val answer = call(route.handler)
        assertEquals(200, answer.statusCode)
        // The body is the DTO through its own serializer, and reads back to the same values.
        val space = ContextHolder.Converter.decode(answer.content, DeviceSpaceDto::class)
        // total must equal the folder's totalSpace, while the spare value is only checked to lie
        // in 1..total.
        assertEquals(dir.totalSpace, space.total)
        assertTrue(space.remining in 1..space.total)
        // Re-encoding the decoded DTO must give the same JSON text, so the route's body matches
        // the serializer's field names and order.
        assertEquals(answer.content.decodeToString(), ContextHolder.Converter.encode(space).decodeToString())
    }

    @Test
    fun aCoverIsServedByItsMd5AndOnlyFromTheCoverFolder() {
        val covers = folder.newFolder("covers")
        val bytes = byteArrayOf(1, 2, 3)
        covers.resolve("abc.jpg").writeBytes(bytes)
        // A file with the same bytes sits just outside the cover folder, for the path-escape case
        // below.
        folder.root.resolve("outside.jpg").writeBytes(bytes)
        val route = CoverRoute(covers, 1)

        // The x-file-md5 header alone selects abc.jpg in the cover folder.
        assertArrayEquals(bytes, call(route::invoke, mapOf("x-file-md5" to "abc")).content)
        // Without the header, the answer is 400.
        assertEquals(400, call(route::invoke).statusCode)
        assertEquals(404, call(route::invoke, mapOf("x-file-md5" to "missing")).statusCode)
        // A name that climbs out of the cover folder answers 404, the same as a missing cover,
        // even though that file exists.
        assertEquals(404, call(route::invoke, mapOf("x-file-md5" to "../outside")).statusCode)
    }

    @Test
    fun theAppRouteAnswersItsApiVersionAndAMissingFieldIsRefused() {
        val routes = RouteBuilder()
        routes.route("app", RouteLambda(4))
        val route = routes.routes.single()
        assertEquals("app/api/version", route.path)
        // This route is registered with the action type, not GET.
        assertEquals(RouteBuilder.TYPE_ACTION, route.type)

        val answer = call(route.handler)
        assertEquals(200, answer.statusCode)
        // The route's body decodes to a default ApiVersionDto.
        assertEquals(ApiVersionDto(), ContextHolder.Converter.decode(answer.content, ApiVersionDto::class))
        // The version is a required field: a body without it is not a version.
        assertThrows(MissingFieldException::class.java) { ContextHolder.Converter.decode("{}".toByteArray(), ApiVersionDto::class) }
    }

    @Test
    fun aReceivedFileKeepsItsNameUnlessOtherContentHoldsItAndStaysInItsFolder() {
        val music = folder.newFolder("music")
        val song = music.resolve("song.mp3").apply { writeBytes(byteArrayOf(1)) }
        val md5 = com.bumptech.glide.u52c_2.ށ(song)
        // The same content is kept where it is; other content under the name gets the first free number.
        assertEquals(song, TransferViewModel.resolveFileName(music, "song.mp3", md5))
        music.resolve("song (1).mp3").writeBytes(byteArrayOf(2))
        // song.mp3 holds content with a different hash and song (1).mp3 is taken, so the first
        // free number is 2.
        assertEquals(music.resolve("song (2).mp3"), TransferViewModel.resolveFileName(music, "song.mp3", "0".repeat(32)))

        with(TransferViewModel) {
            // childFile resolves a name inside the folder, and throws IllegalArgumentException for
            // a name that leads out of it.
            assertEquals(music.resolve("a.lrc"), music.childFile("a.lrc"))
            assertThrows(IllegalArgumentException::class.java) { music.childFile("../a.lrc") }
        }
    }

    @Test
    fun aPlaylistDetailGoesAsJsonAndComesBackAndTheOptionalFieldsTakeTheirDefaults() {
        // This playlist has the type FOLDER and a folder path, so both optional fields are written
        // out.
        val playlist = PlaylistDto(3, 7, 42L, "Road", "R", "title", "FOLDER", "/Music/Road", true)
        val detail = PlaylistDetailDto(playlist, ArrayList<Any?>())
        val json = ContextHolder.Converter.encode(detail)
        // Decoding the encoded detail gives an equal object, including its empty musics list.
        assertEquals(detail, ContextHolder.Converter.decode(json, PlaylistDetailDto::class))

        // A playlist without type and folderPath is a fixed one with no folder; the defaults are not written out.
        val fixed = PlaylistDto(0, 0, 1L, "Mine", "M", "title", "FIXED", "", false)
        val plain = ContextHolder.Converter.encode(fixed).decodeToString()
        assertEquals(false, plain.contains("folderPath"))
        // Text without folderPath still decodes to an object equal to fixed.
        assertEquals(fixed, ContextHolder.Converter.decode(plain.toByteArray(), PlaylistDto::class))
    }
}
