/*
 * Handles button actions of the store detail screen by dispatching on a kind fixed at
 * construction. Some kinds act at once, such as going back, toasting or opening the playlist
 * chooser. Others launch a view-model coroutine and pass a new StoreDetailAction with another kind
 * as the completion callback, so one action leads to a later one.
 */
package ui.dialogs

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.github.selbetor.zero.music.ui.store.detail.StoreDetailActivity
import com.github.selbetor.zero.music.ui.store.playlist.ChoosePlaylistActivity
import valbevel.extension.toast
import app.album3.FunctionAdapter
import playlist.Playlist
import kotlinx.coroutines.launch
import ml.sky233.zero.music.R

/**
 * Instances are zero-argument functions, so the view model can take one as a plain callback and
 * invoke it when its work ends.
 */
class StoreDetailAction(val activity: StoreDetailActivity, private val kind: Int) :
    () -> Unit {
    override fun invoke() {
        when(kind){
            // Kinds 0, 1 and 2 all just go back; they are the callbacks kind 5 hands out after
            // adding to a playlist, clearing the queue or deleting.
            0->{
                activity.back()
            }
            1->{
                activity.back()
            }
            2->{
                activity.back()
            }
            3->{
                toast(R.string.is_added)
                // The initialized flag makes this branch start playback at most once per activity;
                // later calls only show the toast.
                if (!activity.initialized) {
                    val viewModel = activity.viewModel
                    val musicInfo = viewModel.item
                    viewModel.handler.resetTargets()
                    viewModel.viewModelScope.launch {
                        viewModel.enqueueAndPlay(musicInfo)
                    }

                    activity.initialized=true
                }
            }
            4->{
                val intent =
                    Intent(activity, ChoosePlaylistActivity::class.java)
                intent.putExtra("MusicInfo", activity.viewModel.item)
                activity.startActivity(intent)
            }
            5->{
                // kindLazy is checked first, then activityLazy, and deletion is the fallback. Both
                // values are cast to Boolean, so anything else makes the cast throw.
                if (activity.kindLazy.value as Boolean) {
                    activity.viewModel.viewModelScope.launch {
                        activity.viewModel.addToPlaylist(activity.argsLazy.value as Playlist, StoreDetailAction(activity, 0))
                    }
                } else if (activity.activityLazy.value as Boolean) {
                    activity.viewModel.viewModelScope.launch {
                        activity.viewModel.clearQueue(StoreDetailAction(activity, 1))
                    }
                } else {
                    activity.viewModel.viewModelScope.launch {
                        activity.viewModel.deleteMusic(StoreDetailAction(activity, 2))
                    }
                }

            }
            6->{
                activity.viewModel.viewModelScope.launch {
                    // Blacklisting a track passes kind 11, which falls to the else branch; the
                    // folder variant passes kind 10, and both show the same toast and go back.
                    activity.viewModel.addToBlacklist(StoreDetailAction(activity, 11))
                }

            }
            7->{
                activity.viewModel.viewModelScope.launch {
                    activity.viewModel.addFolderToBlacklist(StoreDetailAction(activity, 10))
                }

            }
            8->{
                activity.viewModel.viewModelScope.launch {
                    // The adapter carries the activity's startArtistDetail method name and its
                    // List signature; the album branch below does the same with startAlbumDetail.
                    activity.viewModel.collectArtists(FunctionAdapter(1, activity, StoreDetailActivity::class.java, "startArtistDetail", "startArtistDetail(Ljava/util/List;)V", 0, 0, 4))
                }
            }
            9->{
                activity.viewModel.viewModelScope.launch {
                    activity.viewModel.collectAlbums(FunctionAdapter(1, activity, StoreDetailActivity::class.java, "startAlbumDetail", "startAlbumDetail(Ljava/util/List;)V", 0, 0, 5))
                }
            }
            // Kind 10 and every unmatched kind behave identically.
            10->{
                toast(R.string.cancel_go_to_blacklist)
                activity.back()
            }
            else->{
                toast(R.string.cancel_go_to_blacklist)
                activity.back()
            }
        }
    }

}
