/*
 * Binds a music list row: the texts come from the MusicInfo, and the cover is loaded with Glide
 * from a URI that the playlist store builds from the file path. The artist text turns blue when
 * the MenuController's handler reports this item as its current target, and white otherwise.
 * Setting either variable ORs a bit and requests a rebind. executeBindings then recomputes the
 * highlight and reloads the cover whenever the store, the item or the initial bit changed. Nothing
 * is observed, so a new current target shows only after a variable is set again or invalidateAll
 * runs.
 */
package com.github.selbetor.zero.music.databinding;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.github.selbetor.zero.music.widget.SquareImageView;

import ml.sky233.zero.music.R;

import app.store.PlaylistDao;
import app.ui.ImageViewKt;
import app.menu.MenuController;
import app.model.MusicInfo;
import app.playlist.MusicViewModel;
public class ItemMusicBindingImpl extends ItemMusicBinding {

    // dirty bits: 0x1 store, 0x2 music info, 0x4 initial, 0x8/0x10 text color choice
    public long mDirtyFlags;

    public ItemMusicBindingImpl(DataBindingComponent bindingComponent, View root, TextView titleText,
            SquareImageView coverImage, TextView artistText) {
        super(bindingComponent, root, titleText, coverImage, artistText);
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
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks 0x7 and 0x6, so this pass redoes the texts, the colour
                // and the cover.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            this.mstore = (MenuController) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        }
        else if (7 == variableId) {
            setmusicInfo((MusicInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MenuController store = mstore;
        String musicInfoArtistMusicInfoTitle = null;
        int musicInfoAndroidColorBlueMusicInfoAndroidColorWhite = 0;
        boolean handlerCurrentEqualsMusicInfoHandlerCurrentJavaLangObjectNullHandlerCurrentBoolean = false;
        MusicViewModel handler = null;
        PlaylistDao musicStore = null;
        MusicInfo musicInfo = mmusicInfo;
        String musicInfoTitleMusicInfoArtist = null;
        MusicInfo handlerCurrent = null;

        // A missing store, handler or current target leaves the comparison false, so the artist
        // text is white.
        if ((dirtyFlags & 0x7L) != 0) {


            if (store != null) {
                // read store.musicStore
                musicStore = store.store;
                // read store.handler
                handler = store.handler;
            }


            if (handler != null) {
                // read handler.current
                handlerCurrent = handler.currentTarget;
            }


            if (handlerCurrent != null) {
                // read handler.current.equals(musicInfo)
                handlerCurrentEqualsMusicInfoHandlerCurrentJavaLangObjectNullHandlerCurrentBoolean = handlerCurrent.equals(musicInfo);
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(handlerCurrentEqualsMusicInfoHandlerCurrentJavaLangObjectNullHandlerCurrentBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read handler.current.equals(musicInfo) ? @color/blue : @color/white
                musicInfoAndroidColorBlueMusicInfoAndroidColorWhite = handlerCurrentEqualsMusicInfoHandlerCurrentJavaLangObjectNullHandlerCurrentBoolean ? getColorFromResource(artistText, R.color.blue) : getColorFromResource(artistText, R.color.white);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            if (musicInfo != null) {
                // read musicInfo.title
                musicInfoTitleMusicInfoArtist = musicInfo.title;
                // read musicInfo.artist
                musicInfoArtistMusicInfoTitle = musicInfo.artist;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // titleText receives the artist and artistText the title.
            TextViewBindingAdapter.setText(this.titleText, musicInfoArtistMusicInfoTitle);
            TextViewBindingAdapter.setText(this.artistText, musicInfoTitleMusicInfoArtist);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // load the cover sized to the view
            if (musicInfo != null && musicStore != null) {
                SquareImageView view = this.coverImage;
                String path = musicInfo.filePath;
                // The request is sized to the view's current width and height, centre-cropped with
                // rounded corners and shown without a transition.
                RequestManager requestManager = Glide.with(view);
                Uri uri = musicStore.toUri(path);
                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) requestManager.as(Drawable.class).load(uri).override(view.getWidth(), view.getHeight()))
                        .apply(ImageViewKt.roundedCornerOptions).centerCrop()).dontAnimate()).into(view);
            }
            // The colour is applied on each pass through this mask, even when no cover was
            // requested.
            this.artistText.setTextColor(musicInfoAndroidColorBlueMusicInfoAndroidColorWhite);
        }
    }

    public final void setmusicInfo(MusicInfo musicInfo) {
        this.mmusicInfo = musicInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Bit 0x2 re-runs the text branch and, through mask 0x7, the highlight and the cover too.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
}
