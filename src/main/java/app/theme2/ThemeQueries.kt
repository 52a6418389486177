@file:JvmName("ThemeQueries")

package app.theme2

import android.content.Context
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import app.model.AppTheme
import app.setting.InterfaceSetting
import com.github.selbetor.zero.music.core.logic.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ml.sky233.zero.music.R
import valbevel.databinding.recycler.DataList
import valbevel.databinding.recycler.Item
import valbevel.databinding.recycler.Layout
import kotlinx.coroutines.withContext

/*
 * The theme screen's reads of the installed themes (table app_theme). Their query bodies sit in the
 * merged lambdas app.music.query.MusicQueryLambda 16 and app.music.query2.MusicDbTask 4, which
 * can't be built yet; their SQL is used here as given.
 */

private fun themes(connection: SQLiteConnection, sql: String, packageName: String?): List<AppTheme> =
    connection.prepare(sql).use { stmt ->
        if (packageName != null) stmt.bindText(1, packageName)
        val name = getColumnIndexOrThrow(stmt, "name")
        val author = getColumnIndexOrThrow(stmt, "author")
        val pkg = getColumnIndexOrThrow(stmt, "packageName")
        val version = getColumnIndexOrThrow(stmt, "version")
        val versionCode = getColumnIndexOrThrow(stmt, "versionCode")
        val description = getColumnIndexOrThrow(stmt, "description")
        val animationMode = getColumnIndexOrThrow(stmt, "animationMode")
        val rippleColor = getColumnIndexOrThrow(stmt, "rippleColor")
        val rows = ArrayList<AppTheme>()
        while (stmt.step()) {
            rows += AppTheme(
                stmt.getText(name), stmt.getText(author), stmt.getText(pkg), stmt.getText(version),
                stmt.getLong(versionCode), stmt.getText(description), stmt.getText(animationMode), stmt.getText(rippleColor),
            )
        }
        rows
    }

/** The theme screen's rows: the built-in theme, the installed themes, then the import row. */
fun themeRows(themes: Flow<List<AppTheme>>): Flow<List<Item>> = themes.map { installed ->
    buildList<Item> {
        Layout(R.layout.item_theme_default)
        DataList(installed, R.layout.item_theme, 0)
        Layout(R.layout.item_theme_import)
    }
}

/** The installed themes by name; emits again when the theme table changes. */
fun installedThemes(database: AppDatabase): Flow<List<AppTheme>> =
    createFlow(database, false, arrayOf("app_theme")) { themes(it, "SELECT * FROM app_theme ORDER BY name ASC", null) }

/** The installed theme of a package, null when none is. */
suspend fun findTheme(database: AppDatabase, packageName: String): AppTheme? =
    performSuspending(database, true, false) { themes(it, "SELECT * FROM app_theme WHERE packageName = ? LIMIT 1", packageName).firstOrNull() }

/**
 * At start: the theme of the chosen theme package (InterfaceSetting.currentThemePackage) becomes the
 * app's theme; nothing when none is chosen or its theme is no longer installed. The theme's files
 * are read off the main thread.
 */
suspend fun restoreTheme(viewModel: ThemeViewModel) {
    val setting = (viewModel.repositoryLazy as Lazy<*>).value as InterfaceSetting
    val packageName = setting.currentThemePackage.value as String
    if (packageName.isBlank()) return
    val database = (viewModel.databaseLazy as Lazy<*>).value as AppDatabase
    val appTheme = findTheme(database, packageName) ?: return
    val context = (viewModel.contextLazy as Lazy<*>).value as Context
    val theme = withContext(Dispatchers.IO) { ManifestTheme(context, appTheme, NavigationItemDefaults.INSTANCE) }
    viewModel.setTheme(theme, null)
}
