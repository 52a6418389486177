/*
 * Binds one album track row. It sets the title, track-number and artist texts from a MusicInfo,
 * and colours the subtitle blue when the MenuController's handler currently targets that same
 * track, white otherwise. Setters record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and touches only the views
 * whose inputs changed. Bit 0x1 is the controller, 0x2 the album and 0x8 a full refresh, so a new
 * controller alone recolours the row without resetting its text.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.selbetor.zero.widget.ZeroLineLayout;

import app.menu.MenuController;

import ml.sky233.zero.music.R;

import app.model.MusicInfo;

import app.playlist.MusicViewModel;

public class ItemAlbumMusicBindingImpl extends ItemAlbumMusicBinding {

    public final TextView mboundView3;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to the full-refresh bit 0x8.
     */
    public long mDirtyFlags = -1L;

    public ItemAlbumMusicBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemAlbumMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array holds the four tagged views found by mapBindings; the superclass takes two of
        // them as titleText and subtitleText, and each tag is cleared once its view is read.
        super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[2]);
        this.titleText.setTag(null);
        ((ZeroLineLayout) bindings[0]).setTag(null);
        this.mboundView3 = (TextView) bindings[1];
        this.mboundView3.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view is filled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids are numeric; any id other than 5, 7 or 9 is reported back as not set by
        // returning false.
        if (5 == variableId) {
            this.trackDetails = (MenuController) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        } else if (7 == variableId) {
            setAlbum((MusicInfo) variable);
        } else if (9 == variableId) {
            // the index is accepted but not bound in this layout
            int index = (Integer) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the track and marks bit 0x2, which makes the next executeBindings refresh both the
     * texts and the highlight colour.
     */
    public final void setAlbum(MusicInfo Album) {
        this.track = Album;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter that runs during binding
        // leaves fresh bits for the next pass instead of having them lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorFromResource = 0;
        MusicViewModel trackDetailsHandler = null;
        MusicInfo trackDetailsCurrentTarget = null;
        MenuController trackDetails = this.trackDetails;
        java.lang.String albumTrackJavaLangObjectNull = null;
        boolean hasValueAlbumEquals = false;
        java.lang.String albumTitle = null;
        java.lang.String albumArtist = null;
        MusicInfo album = this.track;

        // 0xb covers controller, album and full refresh, since any of them can change whether this
        // row is the current target. Example: only setVariable(5) ran, so dirtyFlags is 0x1; 0x1 &
        // 0xb is nonzero, so the colour is recomputed, while 0x1 & 0xa is zero, so the texts stay
        // as they were.
        long dirtyFlagsAndTokenTracks = dirtyFlags & 0xbL;
        if (dirtyFlagsAndTokenTracks != 0) {


            if (trackDetails != null) {
                // read trackDetails.handler
                trackDetailsHandler = trackDetails.handler;
            }
            if (trackDetailsHandler != null) {
                // read trackDetails.handler.currentTarget
                trackDetailsCurrentTarget = trackDetailsHandler.currentTarget;
            }


            // A null controller, handler or current target leaves the match false, so the row
            // falls back to white.
            if (trackDetailsCurrentTarget != null) {
                // read trackDetails.handler.currentTarget.equals(track)
                hasValueAlbumEquals = trackDetailsCurrentTarget.equals(album);
            }
            if((dirtyFlagsAndTokenTracks) != 0) {
                if(hasValueAlbumEquals) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read trackDetails.handler.currentTarget.equals(track) ? @color/blue : @color/white
            colorFromResource = hasValueAlbumEquals ? getColorFromResource(subtitleText, R.color.blue) :
                    getColorFromResource(subtitleText, R.color.white);

            // Text values are read only when the album or a full refresh is pending; a null album
            // leaves title and artist null and the track number 0, shown as "0".
            if ((dirtyFlags & 0xaL) != 0) {
                int albumTrack = 0;
                if (album != null) {
                    // read Album.albumTrack
                    albumTrack = album.albumTrack;
                    // read Album.artist
                    albumArtist = album.artist;
                    // read Album.title
                    albumTitle = album.title;
                }
                // read String.valueOf(Album.albumTrack)
                albumTrackJavaLangObjectNull = java.lang.String.valueOf(albumTrack);
                if (albumTrackJavaLangObjectNull.length() == 0) {
                    albumTrackJavaLangObjectNull = "0";
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, albumTitle);
            TextViewBindingAdapter.setText(this.mboundView3, albumTrackJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.subtitleText, albumArtist);
        }
        if (dirtyFlagsAndTokenTracks != 0) {
            this.subtitleText.setTextColor(colorFromResource);
        }
    }
    /* flag mapping
        flag 0 (0x1L): trackDetails
        flag 1 (0x2L): album
        flag 3 (0x8L): null
        flag 4 (0x10L): trackDetails.handler.currentTarget.equals(track) ? @color/blue : @color/white
        flag 5 (0x20L): trackDetails.handler.currentTarget.equals(track) ? @color/blue : @color/white
    flag mapping end*/
}
