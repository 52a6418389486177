/*
 * Opens the store detail screen for a music item. Bits in the mask switch off the playlist flag
 * (2) and the queue flag (4), and bit 8 drops the playlist. The flags and the item go into the
 * Intent extras that StoreDetailViewModel later reads by key.
 */
package ui.dialogs;

import android.content.Context;
import android.content.Intent;

import com.github.selbetor.zero.music.ui.store.detail.StoreDetailActivity;

import java.io.Serializable;

import playlist.Playlist;
import app.model.MusicInfo;

import kotlin.jvm.internal.Intrinsics;
public final class StoreDetailLauncher {

    public static void start(StoreDetailLauncher storeDetailLauncher, Context context, Object any, Playlist playlist, int mask) {
        // Both flags start out true, and the mask can only turn them off.
        boolean isQueue = true;
        boolean isPlaylist;
        if ((mask & 2) != 0) {
            isPlaylist = false;
        } else {
            isPlaylist = true;
        }
        if ((mask & 4) != 0) {
            isQueue = false;
        }
        // When bit 8 is set the passed playlist is ignored, even when isPlaylist is still true.
        if ((mask & 8) != 0) {
            playlist = null;
        }
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(any, "musicInfo");
        // If the argument is not a MusicInfo, nothing is started and no error is raised.
        if (any instanceof MusicInfo) {
            if (isQueue && isPlaylist) {
                // The two flags cannot both stay true. For example, mask 0 leaves both true and
                // throws, mask 2 gives queue mode, and mask 6 gives neither.
                throw new IllegalArgumentException();
            }
            Intent intent = new Intent(context, StoreDetailActivity.class);
            intent.putExtra("MusicInfo", (Serializable) any);
            intent.putExtra("isPlaylist", isPlaylist);
            intent.putExtra("isQueue", isQueue);
            if (isPlaylist) {
                // The playlist is attached only in playlist mode, and it may be null when bit 8
                // was set.
                intent.putExtra("Playlist", playlist);
            }
            context.startActivity(intent);
        }
    }
}
