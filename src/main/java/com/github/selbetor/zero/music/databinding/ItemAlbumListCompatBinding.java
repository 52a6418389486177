/*
 * Declares the abstract binding for a clickable album list item. It holds an AlbumActivity and an
 * Album as variables, plus title text, square cover and artist text views.
 * ItemAlbumListCompatBindingImpl fills these from the album, with the activity supplying the image
 * source and the click target.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.album.AlbumActivity;
import com.github.selbetor.zero.music.widget.SquareImageView;

import app.db.album.Album;

public abstract class ItemAlbumListCompatBinding extends ViewDataBinding {

    public AlbumActivity activity;

    public Album album;
    public final TextView titleText;
    public final SquareImageView coverImage;
    public final TextView artistText;

    public ItemAlbumListCompatBinding(DataBindingComponent dataBindingComponent, View view, TextView textView, SquareImageView squareImageView, TextView textView2) {
        super(dataBindingComponent, view, 0);
        this.titleText = textView;
        this.coverImage = squareImageView;
        this.artistText = textView2;
    }
}
