/*
 * Fills a playlist row with the playlist's title and its track count plus a fixed suffix. Unlike
 * the other row bindings here, the constructor receives the two views directly and does not call
 * invalidateAll. mDirtyFlags starts at 0, so nothing is drawn until setVariable or invalidateAll
 * sets a bit. executeBindings then takes and clears the flags and writes both texts under the 0x3
 * mask.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import playlist.Playlist;

public class ItemPlaylistBindingImpl extends ItemPlaylistBinding {

    /**
     * No mapBindings or tag clearing happens here; the caller supplies countText and titleText.
     */
    public ItemPlaylistBindingImpl(DataBindingComponent bindingComponent, View root, TextView countText, TextView titleText) {
        super(bindingComponent, root, countText, titleText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only the all bit, which satisfies the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 7 is the only accepted variable, cast to Playlist; other ids return false.
        if (7 == variableId) {
            this.mPlaylist = (Playlist) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String playlistTrackCountJavaLangStringJavaLangStringIntJavaLangString = null;
        Playlist playlist = mPlaylist;
        int playlistTrackCount = 0;
        String playlistTrackCountJavaLangString = null;
        String playlistName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Reads playlist.title and playlist.count; a null playlist gives a null title and
                // a count of 0, so the count view shows "0" with the suffix, while 25 tracks show
                // "25", a space and the suffix.
                if (playlist != null) {
                    // read playlist.name
                    playlistName = playlist.title;
                    // read playlist.trackCount
                    playlistTrackCount = playlist.count;
                }


                // read String.valueOf(playlist.trackCount)
                playlistTrackCountJavaLangString = String.valueOf(playlistTrackCount);


                // read String.valueOf(playlist.trackCount) + " 首"
                playlistTrackCountJavaLangStringJavaLangStringIntJavaLangString = playlistTrackCountJavaLangString + " \u9996";
        }
        // Both texts are written together whenever the playlist bit or the all bit was set.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.countText, playlistTrackCountJavaLangStringJavaLangStringIntJavaLangString);
            TextViewBindingAdapter.setText(this.titleText, playlistName);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): playlist
        flag 1 (0x2L): all
    flag mapping end*/
}
