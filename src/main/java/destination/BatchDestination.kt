package destination

/** Where a batch screen's chosen songs go out from (BatchImporter.process). */
sealed interface BatchDestination

/** The library itself. */
object DefaultDestination : BatchDestination

/** The playlist with this id. */
class PlaylistDestination(@JvmField val playlistId: Long) : BatchDestination
