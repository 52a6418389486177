/*
 * Declares the abstract album grid item binding. It holds an Album and a PlaylistDao as variables,
 * plus count text, square cover image and artist text views, which ItemAlbumListBindingImpl fills
 * from the album's fields and from a cover loaded through the PlaylistDao.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.widget.SquareImageView;

import app.store.PlaylistDao;

import app.db.album.Album;

public abstract class ItemAlbumListBinding extends ViewDataBinding {
    public Album album;
    public PlaylistDao imageLoader;
    public final TextView countText;
    public final SquareImageView coverImage;
    public final TextView artistText;

    public ItemAlbumListBinding(DataBindingComponent dataBindingComponent, View view, TextView textView, SquareImageView squareImageView, TextView textView2) {
        super(dataBindingComponent, view, 0);
        this.countText = textView;
        this.coverImage = squareImageView;
        this.artistText = textView2;
    }
}
