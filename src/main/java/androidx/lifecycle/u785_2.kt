/*
 * Handles each value a flow emits in one of several ways chosen by kind: passing it to a target,
 * keeping the first value and aborting, toasting an error, running a screen update on the main
 * dispatcher, or decoding a paired response for a callback. The update kinds suspend emit until
 * their block finishes on the main thread, so upstream emissions wait and values are applied in
 * order.
 */
package androidx.lifecycle

import android.content.Context

import artistmusic.MusicFragmentUpdate
import com.github.selbetor.zero.music.ui.album.detail.AlbumDetailActivity
import com.github.selbetor.zero.music.ui.artist.detail.fragment.MusicFragment
import com.github.selbetor.zero.music.ui.main.dialog.PositionDialog
import com.github.selbetor.zero.music.ui.pro.pay.fragment.GiftFragment
import com.github.selbetor.zero.music.ui.setting.about.qqgroups.QqGroupsActivity
import com.github.selbetor.zero.music.ui.setting.ui.LyricSettingActivity
import com.github.selbetor.zero.music.ui.splash.SplashActivity
import com.github.selbetor.zero.music.ui.store.StoreActivity
import com.github.selbetor.zero.music.ui.transfer.TransferActivity
import gift.GiftUpdate
import lyricsetting.LyricSettingUpdate
import parser.ResponseDecoder
import polymorphic.DispatchLambda
import positiondialog.PositionUpdate
import results.Wrapped
import splash.SplashUpdate
import storeui.StorePanel
import storeui.StoreUpdate
import transfer.TransferUpdate

import valbevel.extension.toast

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

import ml.sky233.zero.music.R

/**
 * target must have the type the chosen kind casts it to, or emit throws ClassCastException.
 */
class u785_2(val kind: Int, val target: Any?) :
    FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> (target as u799_2).Ϳ(value)
            1 -> {
                // Keeps the first value and stops the collection.
                (target as Ref.ObjectRef<Any?>).element = value
                // Throwing ends collection at the first value, so a later value never overwrites
                // element.
                throw kotlinx.coroutines.flow.internal.u37f_2(this)
            }
            2 -> {
                val error = value as Throwable
                val context: Context = target as QqGroupsActivity
                val message = error.message
                // A null message is formatted as an empty string rather than the text null.
                val string = context.getString(R.string.qq_groups_load_failed, message ?: "")
                string.toast()
            }
            // Kinds 3 to 11 run a per-screen block with the value on Dispatchers.Main, and emit
            // returns only after that block completes.
            3 ->
                withContext(
                    Dispatchers.Main,
                    LyricSettingUpdate(value, null, target as LyricSettingActivity),
                )
            4 ->
                withContext(
                    Dispatchers.Main,
                    u52a_2(value, null, target as AlbumDetailActivity, 18),
                )
            5 ->
                withContext(
                    Dispatchers.Main,
                    PositionUpdate(value, null, target as PositionDialog),
                )
            6 ->
                withContext(
                    Dispatchers.Main,
                    SplashUpdate(value, null, target as SplashActivity),
                )
            7 ->
                withContext(
                    Dispatchers.Main,
                    MusicFragmentUpdate(value, null, target as MusicFragment, 18),
                )
            8 ->
                withContext(
                    Dispatchers.Main,
                    TransferUpdate(value, null, target as TransferActivity),
                )
            9 ->
                withContext(
                    Dispatchers.Main,
                    u784(value, null, target as StorePanel),
                )
            10 ->
                withContext(
                    Dispatchers.Main,
                    GiftUpdate(value, null, target as GiftFragment),
                )
            11 ->
                withContext(
                    Dispatchers.Main,
                    StoreUpdate(value, null, target as StoreActivity, 16),
                )
            else -> {
                // Expects a Pair whose first item is a ResponseDecoder; any other shape throws
                // before decoding.
                val pair = value as Pair<*, *>
                val decoder = pair.first as ResponseDecoder
                val second = pair.second
                // Wrapped values are unwrapped first, then the result is stringified, so a null
                // second becomes the text null.
                val text = (if (second is Wrapped) second.unwrap() else second).toString()
                val callback = target as DispatchLambda
                // Decoding or callback failures are captured and dropped, so a bad response does
                // not end the collection.
                runCatching {
                    callback.invoke(decoder.decode(text))
                }
            }
        }
    }

    /**
     * Kind 12 has no branch of its own, so its values go through the else path above.
     */
    constructor(scope: CoroutineScope, callback: DispatchLambda) : this(12, callback)
}
