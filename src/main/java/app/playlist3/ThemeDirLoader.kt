/*
 * Four RequestScope extensions forward theme imports to DirectoryImports, pairing insertThemes or
 * insertThemesAlt with either a "themes" child of dir or dir itself.
 */
package app.playlist3

import androidx.emoji2.text.u78e_2
import app.net.RequestScope
import app.script.call.DirectoryImports
import java.io.File

suspend fun RequestScope.loadThemesFromSubdir(context: u78e_2, dir: File) {
    // File(dir, "themes") only builds a path and does not check that the subdirectory exists.
    DirectoryImports.insertThemes(
        scope = this,
        database = context,
        directory = File(dir, "themes")
    )
}

suspend fun RequestScope.loadThemesFromSubdirAlt(context: u78e_2, dir: File) {
    DirectoryImports.insertThemesAlt(
        scope = this,
        database = context,
        directory = File(dir, "themes")
    )
}

suspend fun RequestScope.loadThemesFromDir(context: u78e_2, dir: File) {
    // Unlike the Subdir variants, this passes dir unchanged as the theme directory.
    DirectoryImports.insertThemes(this, context, dir)
}

suspend fun RequestScope.loadThemesFromDirAlt(context: u78e_2, dir: File) {
    DirectoryImports.insertThemesAlt(this, context, dir)
}
