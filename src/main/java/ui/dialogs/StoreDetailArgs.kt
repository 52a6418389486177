/*
 * Supplies the store detail screen's launch values on demand, chosen by kind. Kind 0 reads the
 * isPlaylist flag, kind 1 the isQueue flag and kind 2 the Playlist from the intent extras. Any
 * other kind resolves the StoreDetailViewModel through Koin. The result is typed Any, so callers
 * must cast it.
 */
package ui.dialogs

import android.os.Build
import com.github.selbetor.zero.music.ui.store.detail.StoreDetailActivity
import playlist.Playlist
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

class StoreDetailArgs(val activity: StoreDetailActivity, private val kind: Int):()->Any{
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any {
        return when(kind){
            0->{
                // API 33 and above use the typed getSerializable overload, and older versions use
                // the untyped one plus a cast. In both cases a missing extras bundle or key
                // throws, through !! or the cast of null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // javaObjectType gives the boxed Boolean class, which is what a serialized
                    // Boolean extra is stored as.
                    activity.intent.extras!!.getSerializable(
                        "isPlaylist",
                        Boolean::class.javaObjectType
                    )!!
                } else {
                    activity.intent.extras!!.getSerializable("isPlaylist") as Boolean
                }
            }
            1->{
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    activity.intent.extras!!.getSerializable("isQueue", Boolean::class.javaObjectType)!!
                } else {
                    activity.intent.extras!!.getSerializable("isQueue") as Boolean
                }
            }
            2->{
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    activity.intent.extras!!.getSerializable(
                        "Playlist",
                        Playlist::class.java,
                    )!!
                } else {
                    activity.intent.extras!!.getSerializable("Playlist") as Playlist
                }
            }
            else->{
                // The view model is resolved against the activity's ViewModelStore, so repeated
                // calls return the same instance while that store lives.
                resolveViewModel(
                    StoreDetailViewModel::class,
                    activity.viewModelStore,
                    extras = activity.defaultViewModelCreationExtras,
                    scope = activity.getKoinScope(),
                )
            }
        }
    }
}
