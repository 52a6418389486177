/*
 * Fills an album list item. setVariable with id 5 stores the PlaylistDao image loader and sets bit
 * 1, id 7 stores the album through setAlbum and sets bit 2, and invalidateAll sets bit 4.
 * executeBindings refreshes the two text views when bit 2 or 4 is pending. It reloads the cover
 * when any bit is pending, because the image needs both the loader and the album's musicPath.
 */
package com.github.selbetor.zero.music.databinding;

import android.support.v4.media.u52a_2;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.selbetor.zero.music.widget.SquareImageView;

import app.store.PlaylistDao;

import app.ui.ImageViewKt;

import app.db.album.Album;

public class ItemAlbumListBindingImpl extends ItemAlbumListBinding {
    // Bit mask of bindings that still have to be applied
    public long dirtyFlags;

    /**
     * There is no invalidateAll call here, so dirtyFlags begins at 0 and the views are not written
     * until a variable is set or invalidateAll runs.
     */
    public ItemAlbumListBindingImpl(DataBindingComponent component, View root, TextView countText, SquareImageView coverImage, TextView artistText) {
        super(component, root, countText, coverImage, artistText);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        if (5 == variableId) {
            this.imageLoader = (PlaylistDao) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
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
            this.dirtyFlags |= 2L;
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
        String albumName;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PlaylistDao imageLoader = this.imageLoader;
        Album album = this.album;
        String countLabel = null;
        // Mask 7 includes a loader change and mask 6 excludes it; e.g. setting only the loader
        // gives 1 & 6 = 0, so the texts stay as they are while the cover is reloaded.
        if ((dirtyFlags & 7) != 0) {
            albumMusicPath = album != null ? album.musicPath : null;
            if ((dirtyFlags & 6) != 0) {
                int albumCount;
                if (album != null) {
                    albumName = album.name;
                    // A null album counts as 0 for the label.
                    albumCount = album.count;
                } else {
                    albumName = null;
                    albumCount = 0;
                }
                // The label is built by passing the count as a string and the " 首" suffix literal
                // to u52a_2.ׯ.
                countLabel = android.support.v4.media.u52a_2.ׯ(String.valueOf(albumCount), " 首");
            } else {
                albumName = null;
            }
        } else {
            albumName = null;
            albumMusicPath = null;
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.countText, countLabel);
            TextViewBindingAdapter.setText(this.artistText, albumName);
        }
        if ((dirtyFlags & 7) != 0) {
            // If either variable is unset, loadImage receives a null path or a null loader as it
            // stands.
            ImageViewKt.loadImage(this.coverImage, albumMusicPath, imageLoader);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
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
}
