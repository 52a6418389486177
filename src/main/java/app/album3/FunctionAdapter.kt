/*
 * FunctionAdapter is a one-argument function whose behavior depends only on case, plus owner where
 * an activity is needed. invoke never reads name, signature, arity or the flags. Cases 0 and 1
 * turn an Album into diff keys, and case 2 maps a touch-mode string. Cases 4, 5 and 6 navigate
 * from a StoreDetailActivity held in owner. Every other case number, 3 included, treats the
 * argument as a Context and rescales its density. Each branch casts p1 to its expected type, so a
 * wrong argument type throws ClassCastException.
 */
package app.album3

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import app.db.album.Album
import app.db.artist.Artist
import app.lyric.SharedState
import app.setting.DragTouchMode
import app.setting.TapTouchMode
import com.github.selbetor.zero.music.ui.album.detail.AlbumDetailActivity
import com.github.selbetor.zero.music.ui.artist.detail.ArtistDetailActivity
import com.github.selbetor.zero.music.ui.store.detail.StoreDetailActivity
import valbevel.dialog.BaseDialog
import valbevel.extension.toast
import ml.sky233.zero.music.R
import ui.dialogs.ArtistPickerDialog
import kotlin.math.roundToInt

class FunctionAdapter(
    private val arity: Int,
    private val owner: Any?,
    private val ownerClass: Class<*>,
    private val name: String,
    private val signature: String,
    private val flags1: Int,
    private val flags2: Int,
    private val case: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return (when (case) {
            // A nonzero database id identifies the album. Albums whose id is 0 fall back to the
            // pair of name and artist, so two such albums with equal names and artists count as
            // the same item.
            0 -> (p1 as Album).let { t -> if (t.id != 0L) t.id else Pair(t.name, t.artist) }
            1 -> (p1 as Album).let { t ->
                AlbumDiffContent(t.name, t.artist, t.musicPath, t.initial, t.duration, t.count, t.playCount, t.id)
            }
            // Only the exact string "tap" selects TAP. Anything else, including different casing,
            // selects DRAG.
            2 -> (p1 as String).let { t -> if (t != "tap") DragTouchMode.DRAG else TapTouchMode.TAP }
            4 -> (p1 as List<Artist>).let { t ->
                val activity = owner as StoreDetailActivity
                // No artists shows a toast and one artist opens its detail screen directly. More
                // than one opens a picker whose selection callback is case 6, which opens the
                // chosen artist.
                when (t.size) {
                    0 -> R.string.artist_not_found.toast()
                    1 -> {
                        val intent = Intent(activity, ArtistDetailActivity::class.java)
                        intent.putExtra("Artist", t.first())
                        activity.startActivity(intent)
                    }
                    else -> {
                        val dialog: BaseDialog<*> = ArtistPickerDialog(
                            t,
                            FunctionAdapter(1, activity, StoreDetailActivity::class.java, "startArtistDetail", "startArtistDetail(Lcom/github/selbetor/zero/music/core/logic/database/entity/artist/Artist;)V", 0, 0, case = 6)
                        )
                        dialog.show(activity.supportFragmentManager)
                    }
                }
                Unit
            }
            5 -> (p1 as List<Album>).let { t ->
                val activity = owner as StoreDetailActivity
                // Prefers the album whose name equals the current item's album name. Otherwise it
                // takes the first album, and an empty list shows a toast.
                val album = t.firstOrNull { it.name == activity.viewModel.item.album } ?: t.firstOrNull()
                if (album == null) {
                    R.string.album_not_found.toast()
                } else {
                    val intent = Intent(activity, AlbumDetailActivity::class.java)
                    intent.putExtra("Album", album)
                    activity.startActivity(intent)
                }
                Unit
            }
            6 -> (p1 as Artist).let { t ->
                val context = owner as StoreDetailActivity
                val intent = Intent(context, ArtistDetailActivity::class.java)
                intent.putExtra("Artist", t)
                context.startActivity(intent)
                Unit
            }
            else -> (p1 as Context).let { t ->
                var context = t
                // SharedState.value is a percentage of the device density. For example, 440 dpi at
                // 90 gives round(396.0) = 396. At 100 the original context is returned unchanged.
                val scale = SharedState.value
                if (scale != 100) {
                    val displayMetrics = context.resources.displayMetrics
                    var densityDpi = (displayMetrics.densityDpi * scale / 100.0f).roundToInt()
                    // Clamped so very small percentages never produce a density below 1.
                    if (densityDpi < 1) {
                        densityDpi = 1
                    }
                    // A new configuration context is created only when rounding actually changes
                    // the density.
                    if (densityDpi != displayMetrics.densityDpi) {
                        val configuration = Configuration(context.resources.configuration)
                        configuration.densityDpi = densityDpi
                        context = context.createConfigurationContext(configuration)
                    }
                }
                context
            }
        })
    }
}
