/*
 * Two RequestScope extensions forward to DirectoryImports.loadCoverLyrics and differ only in the
 * category string they pass, "covers" or "lyrics".
 */
package app.playlist3

import androidx.emoji2.text.u78e_2
import app.music.server.MusicRegistrar
import app.net.RequestScope
import app.script.call.DirectoryImports
import java.io.File

suspend fun RequestScope.loadCovers(context: u78e_2, dir: File, source: MusicRegistrar) {
    // The receiver scope goes first, and both functions pass null as the fourth argument.
    DirectoryImports.loadCoverLyrics(this, context, dir, "covers", null, source)
}

suspend fun RequestScope.loadLyrics(context: u78e_2, dir: File, source: MusicRegistrar) {
    DirectoryImports.loadCoverLyrics(this, context, dir, "lyrics", null, source)
}
