/*
 * Binds the album detail header. Once an AlbumDetailActivity is set, executeBindings reads the
 * album and media source from the activity's view model and turns the album's musicPath into a
 * cover URI. That URI feeds a blurred background and a rounded cover loaded with Glide, and the
 * album name and artist go to two text views. Bit 1 of dirtyFlags marks a new activity and bit 2 a
 * full invalidation. setVariable and invalidateAll set bits under the object lock, and
 * executeBindings takes and clears them under the same lock before touching any view.
 */
package com.github.selbetor.zero.music.databinding;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.github.selbetor.zero.music.ui.album.detail.AlbumDetailActivity;
import com.github.selbetor.zero.music.widget.special.BlurImageView;
import com.github.selbetor.zero.widget.ZeroImageView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.store.PlaylistDao;


import app.db.album.Album;


public class ItemAlbumDetailHeaderBindingImpl extends ItemAlbumDetailHeaderBinding {
    // Bit mask of bindings that still have to be applied
    public long dirtyFlags;

    public final TextView titleText;

    public final TextView subtitleText;

    public ItemAlbumDetailHeaderBindingImpl(DataBindingComponent component, View root) {
        // The 5 is the count of tagged views in the layout; the returned array is unpacked by
        // index as 0 root FrameLayout, 1 background, 2 cover, 3 title and 4 subtitle.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, null));
    }

    private ItemAlbumDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (BlurImageView) bindings[1], (ZeroImageView) bindings[2]);
        this.dirtyFlags = -1L;
        // Clearing each tag removes the marker data binding used to locate the view in the
        // inflated layout.
        this.backgroundImage.setTag(null);
        this.coverImage.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[4];
        this.subtitleText.setTag(null);
        setRootTag(root);
        // The -1 set above is replaced here by 2, so the first executeBindings sees only the
        // invalidation bit, which is inside mask 3 and refreshes every view.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR drops a pending activity bit, but bit 2 alone still passes
            // the 3 mask, so no update is lost.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 1, the activity, belongs to this layout; any other id returns false.
        if (1 == variableId) {
            this.activity = (AlbumDetailActivity) variable;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered by this class, so change notifications never mark it dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        String subtitleAlbumArtistAndroidTextStringNull;
        Uri imageUriRawS;
        // Copying and clearing under the lock means a setVariable on another thread during the
        // view updates sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AlbumDetailActivity albumDetailActivity = this.activity;
        // Mask 3 is bit 1 (activity set) or bit 2 (invalidateAll); e.g. dirtyFlags 1 after
        // setVariable gives 1 & 3 = 1, so the whole header is refreshed.
        if ((dirtyFlags & 3) != 0) {
            PlaylistDao viewModelMediaSource = null;
            Album viewModelAlbum = null;
            if (albumDetailActivity != null) {
                viewModelAlbum = albumDetailActivity.getViewModel().album;
                viewModelMediaSource = albumDetailActivity.getViewModel().mediaSource;
                Album coverAlbum = albumDetailActivity.getViewModel().album;
                // The album field is read again for the cover; with no album the URI stays null
                // and both image steps below are skipped.
                imageUriRawS = coverAlbum != null ? viewModelMediaSource.toUri(coverAlbum.musicPath) : null;
            } else {
                imageUriRawS = null;
            }
            if (viewModelAlbum != null) {
                subtitleAlbumArtistAndroidTextStringNull = viewModelAlbum.artist;
            } else {
                subtitleAlbumArtistAndroidTextStringNull = null;
            }
            if ((dirtyFlags & 3) != 0) {
                BlurImageView backgroundView = this.backgroundImage;
                // The blur filter is enabled on every pass, while a null URI leaves the previous
                // background in place.
                backgroundView.setFilterEnabled(true);
                if (imageUriRawS != null) {
                    backgroundView.setBackground(imageUriRawS.getPath());
                }
                ZeroImageView coverView = this.coverImage;
                if (imageUriRawS != null) {
                    // Glide's RoundedCorners radius is in pixels, so the cover gets an 8 px corner
                    // radius regardless of screen density.
                    RoundedCorners cornerTransform = new RoundedCorners(8);
                    // Load the cover at the view's current size
                    Glide.with(coverView).as(Drawable.class).load(imageUriRawS).override(coverView.getWidth(), coverView.getHeight())
                            .centerCrop().dontAnimate().transform(cornerTransform).into(coverView);
                }
                // With no activity or no album both texts are set to null, clearing what an
                // earlier album showed.
                TextViewBindingAdapter.setText(this.titleText, viewModelAlbum != null ? viewModelAlbum.name : null);
                TextViewBindingAdapter.setText(this.subtitleText, subtitleAlbumArtistAndroidTextStringNull);
            }
        }
    }
}
