@file:JvmName("EqualizerProfileQueries")

package app.artist.data

import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import app.model.EqualizerProfile
import kotlinx.coroutines.flow.Flow

/*
 * The saved equalizer profiles. The list's body sits in app.music.query.MusicQueryLambda (case 25),
 * which can't be built yet; its SQL is used here as given. Writes go through the DAO's adapters.
 */

/** The profiles, the most recently updated first; emits again when they change. */
fun EqualizerProfileDao.observeAll(): Flow<List<EqualizerProfile>> =
    createFlow(database, false, arrayOf("equalizer_profile")) { connection ->
        connection.prepare("SELECT * FROM equalizer_profile ORDER BY updated_at DESC").use { stmt ->
            val label = getColumnIndexOrThrow(stmt, "label")
            val levels = getColumnIndexOrThrow(stmt, "levels_json")
            val created = getColumnIndexOrThrow(stmt, "created_at")
            val updated = getColumnIndexOrThrow(stmt, "updated_at")
            val id = getColumnIndexOrThrow(stmt, "id")
            val rows = ArrayList<EqualizerProfile>()
            while (stmt.step()) {
                rows += EqualizerProfile(stmt.getText(label), stmt.getText(levels), stmt.getLong(created), stmt.getLong(updated), stmt.getLong(id))
            }
            rows
        }
    }

suspend fun EqualizerProfileDao.insert(profile: EqualizerProfile) {
    performSuspending(database, false, true) { insertAdapter.insert(it, profile) }
}

suspend fun EqualizerProfileDao.delete(profile: EqualizerProfile) {
    performSuspending(database, false, true) { deleteAdapter.handle(it, profile) }
}
