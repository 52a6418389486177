package app.stats

import app.model.MusicInfo

/** A row of the play_count table: today's plays of one song (the table is emptied each new day). */
data class PlayCount(@JvmField val musicFilePathMd5: String, @JvmField val count: Int)

/** A play_count row with its song, as the statistics merge them into today's ranking. */
data class MusicPlayCount(@JvmField val playCount: PlayCount, @JvmField val music: MusicInfo)
