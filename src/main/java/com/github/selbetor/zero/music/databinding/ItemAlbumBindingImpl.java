/*
 * Binds one Album into a ZeroImageCard with title, subtitle and cover image, and opens the album
 * detail screen on tap. Setting the activity or the album marks a dirty bit and requests a rebind.
 * executeBindings then recomputes only what those bits touch: text changes with the album, while
 * the cover image reloads through Glide whenever either variable changes, since the image URI
 * needs the activity's media source. Clicks come back through a ViewClickListener to onAction,
 * which starts AlbumDetailActivity with the album as an extra.
 */
package com.github.selbetor.zero.music.databinding;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import app.album3.AlbumViewModel;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.ViewActionCallback;
import app.ui.binding.ViewClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.github.selbetor.zero.music.ui.album.AlbumActivity;
import com.github.selbetor.zero.music.ui.album.detail.AlbumDetailActivity;
import com.github.selbetor.zero.widget.SquareImageView;
import com.github.selbetor.zero.widget.ZeroImageCard;

import app.store.PlaylistDao;

import app.ui.ImageConstants;

import ml.sky233.zero.music.R;

import app.db.album.Album;

public class ItemAlbumBindingImpl extends ItemAlbumBinding implements ViewActionCallback {

    // bit set of the bindings that still have to be refreshed
    public long mDirtyFlags = -1L;
    /**
     * The root card view itself, taken from mapBindings slot 0. All text, image and click bindings
     * target this card.
     */
    public final ZeroImageCard mboundView0;
    public final ViewClickListener mCallback1;

    public ItemAlbumBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because this binding observes no LiveData and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ZeroImageCard) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback1 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit; 0x1 marks the activity and 0x2 marks the album.
                mDirtyFlags = 0x4L;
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
        if (5 == variableId) {
            this.mActivity = (AlbumActivity) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        }
        else if (7 == variableId) {
            setAlbum((Album) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setAlbum(Album Album) {
        this.mAlbum = Album;
        synchronized(this) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AlbumActivity activity = mActivity;
        Album album = mAlbum;
        // Mask 0x7 means any change, to activity, album or full refresh, reloads the cover image.
        long imageFlags = dirtyFlags & 0x7L;
        String androidDatabindingsetterMAlbumArtist = null;
        String albumCoverPath;
        PlaylistDao activityViewModelMediaSource;
        String androidDatabindingsetterMAlbumName;

        if (imageFlags != 0) {
            AlbumViewModel activityViewModel;
            if (activity != null) {
                // read activity.ViewModel
                activityViewModel = activity.getViewModel();
            } else {
                activityViewModel = null;
            }
            if (album != null) {
                // read album.coverPath
                albumCoverPath = album.musicPath;
            } else {
                albumCoverPath = null;
            }
            if (activityViewModel != null) {
                // read activity.ViewModel.mediaSource
                activityViewModelMediaSource = activityViewModel.mediaSource;
            } else {
                activityViewModelMediaSource = null;
            }
            // Text is only recomputed for album or full-refresh changes. An activity-only change
            // (0x1) leaves title and subtitle untouched.
            if ((dirtyFlags & 0x6L) != 0 && album != null) {
                androidDatabindingsetterMAlbumName = album.name;
                androidDatabindingsetterMAlbumArtist = album.artist;
            } else {
                androidDatabindingsetterMAlbumName = null;
            }
        } else {
            androidDatabindingsetterMAlbumName = null;
            activityViewModelMediaSource = null;
            albumCoverPath = null;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The click listener has no data dependency, so it is attached only on a full refresh.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setSubTitle(androidDatabindingsetterMAlbumArtist);
            this.mboundView0.setTitle(androidDatabindingsetterMAlbumName);
        }
        if (imageFlags != 0) {
            ZeroImageCard card = this.mboundView0;
            // Read but not used by the image request below.
            int defaultValue = ImageConstants.defaultIndex;
            card.getImageView().setSquare(true);
            // drop any pending load on the image view before starting a new one
            RequestManager requestManager = Glide.with(card.getImageView());
            SquareImageView imageView = card.getImageView();
            // Clears any request still attached to this image view, so a recycled card cannot
            // later show an earlier album's cover.
            requestManager.clear(imageView);
            RequestManager coverRequestManager = Glide.with(card.getImageView());
            // Without an activity or media source the URI is null and Glide is asked to load null.
            Uri uri = activityViewModelMediaSource != null ? activityViewModelMediaSource.toUri(albumCoverPath) : null;
            RequestBuilder request = coverRequestManager.as(Drawable.class).load(uri).centerCrop().dontAnimate();
            int width = card.getImageView().getWidth();
            // Width is 0 before the view is laid out, so the size override is skipped and Glide
            // sizes the image from the view. After layout the request is fixed to the card width
            // and the zero_card_image_height dimension.
            if (width > 0) {
                request = (RequestBuilder) request.override(width,
                        card.getImageView().getResources().getDimensionPixelSize(R.dimen.zero_card_image_height));
            }
            request.into(card.getImageView());
        }
    }

    @Override
    public final void onAction(int sourceId, View callbackArg_0) {
        // The activity doubles as the Context for the intent. With no activity bound the tap does
        // nothing, and a null album is still passed as the extra.
        Context context = mActivity;
        Album album = mAlbum;
        if (context != null) {
            Intent intent = new Intent(context, AlbumDetailActivity.class);
            intent.putExtra("Album", album);
            context.startActivity(intent);
        }
    }
}
