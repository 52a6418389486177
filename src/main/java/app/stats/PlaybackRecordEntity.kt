package app.stats

import app.db.playback.PlaybackRecord

/**
 * A playback_record row by the names PlaybackStatsRepository gives its columns (the entity class
 * itself is `app.db.playback.PlaybackRecord`): the song's snapshot, the playlist it played from,
 * the day, the times and positions, and whether it counts as a play.
 */
fun PlaybackRecordEntity(
    musicFilePathMd5: String, title: String, artist: String, album: String, musicDuration: Long,
    playlistId: Long?, playlistTitle: String?, startedAt: Long, endedAt: Long, day: Long, listenedMs: Long,
    startPositionMs: Long, endPositionMs: Long, maxPositionMs: Long, eligibleForPlayCount: Boolean, completed: Boolean,
) = PlaybackRecord(
    musicFilePathMd5, title, artist, album, musicDuration, playlistId, playlistTitle, startedAt, endedAt, day,
    listenedMs, startPositionMs, endPositionMs, maxPositionMs, eligibleForPlayCount, completed,
)
