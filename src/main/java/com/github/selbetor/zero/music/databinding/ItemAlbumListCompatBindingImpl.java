/*
 * Fills a clickable album list item and opens the album detail screen on a tap. setVariable with
 * id 5 stores the AlbumActivity (bit 1), id 7 stores the album through setAlbum (bit 2), and
 * invalidateAll sets bit 4. The constructor ends with invalidateAll, so the first pass applies
 * everything. executeBindings takes the media source from the activity's view model, writes the
 * album's name and artist to the text views and loads the cover from musicPath. On a full
 * invalidation it also attaches the click listener that leads to onAction.
 */
package com.github.selbetor.zero.music.databinding;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.selbetor.zero.music.ui.album.AlbumActivity;
import com.github.selbetor.zero.music.ui.album.detail.AlbumDetailActivity;
import com.github.selbetor.zero.music.widget.SquareImageView;
import com.github.selbetor.zero.widget.ZeroLineLayout;

import app.ui.binding.ViewActionCallback;
import app.ui.binding.ViewClickListener;

import app.store.PlaylistDao;

import app.ui.ImageViewKt;

import app.db.album.Album;

import app.album3.AlbumViewModel;

public class ItemAlbumListCompatBindingImpl extends ItemAlbumListCompatBinding implements ViewActionCallback {
    // Bit mask of bindings that still have to be applied
    public long dirtyFlags;

    /**
     * Routes clicks on rootLayout to onAction with source id 1, the only action this item has.
     */
    public final ViewClickListener mCallback63;

    public final ZeroLineLayout rootLayout;

    public ItemAlbumListCompatBindingImpl(DataBindingComponent component, View root) {
        // Four tagged views are mapped: 0 is the root ZeroLineLayout, 1 the cover, 2 the artist
        // text and 3 the title text; they are passed to the super constructor in title, cover,
        // artist order.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, null));
    }

    private ItemAlbumListCompatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[3], (SquareImageView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.titleText.setTag(null);
        this.coverImage.setTag(null);
        this.rootLayout = (ZeroLineLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.artistText.setTag(null);
        setRootTag(root);
        this.mCallback63 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies inside every mask in executeBindings (7, 6 and 4), so this refreshes the
            // texts, reloads the cover and reattaches the click listener.
            this.dirtyFlags = 4L;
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
        if (5 == variableId) {
            this.activity = (AlbumActivity) variable;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
            return true;
        } else if (7 != variableId) {
            return false;
        } else {
            setAlbum((Album) variable);
            return true;
        }
    }

    public final void setAlbum(Album album) {
        this.album = album;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        String albumMusicPath;
        PlaylistDao mediaSource;
        String albumName;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AlbumActivity activity = this.activity;
        Album album = this.album;
        String albumArtist = null;
        // Mask 7 covers all three bits because the cover needs both the activity, for the media
        // source, and the album, for the path.
        if ((dirtyFlags & 7) != 0) {
            AlbumViewModel viewModel = null;
            if (activity != null) {
                viewModel = activity.getViewModel();
            }
            albumMusicPath = album != null ? album.musicPath : null;
            if (viewModel != null) {
                mediaSource = viewModel.mediaSource;
            } else {
                mediaSource = null;
            }
            // Name and artist are read only when the album changed or a full invalidation is
            // pending; for an activity-only change the later mask 6 leaves the text views
            // untouched.
            if ((dirtyFlags & 6) != 0 && album != null) {
                albumName = album.name;
                albumArtist = album.artist;
            } else {
                albumName = null;
            }
        } else {
            albumName = null;
            mediaSource = null;
            albumMusicPath = null;
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.titleText, albumArtist);
            TextViewBindingAdapter.setText(this.artistText, albumName);
        }
        if ((dirtyFlags & 7) != 0) {
            // With no activity or no view model, mediaSource is null and loadImage receives null.
            ImageViewKt.loadImage(this.coverImage, albumMusicPath, mediaSource);
        }
        if ((dirtyFlags & 4) != 0) {
            // The listener is attached only under bit 4, so it is set at construction and after
            // later invalidateAll calls, not on each variable change.
            this.rootLayout.setOnClickListener(this.mCallback63);
        }
    }

    // Opens the album detail screen for the bound album
    @Override
    public final void onAction(int sourceId, View callbackArg) {
        // sourceId is not checked because mCallback63 is the only listener. The fields are read at
        // click time, so the detail screen gets the album bound at that moment, and nothing
        // happens when no activity is bound.
        Context activityValue = this.activity;
        Album albumValue = this.album;
        if (activityValue != null) {
            Intent intent = new Intent(activityValue, AlbumDetailActivity.class);
            intent.putExtra("Album", albumValue);
            activityValue.startActivity(intent);
        }
    }
}
