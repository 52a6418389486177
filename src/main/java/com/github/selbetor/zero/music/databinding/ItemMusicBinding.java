/*
 * Base for the music list row binding, with no observed fields. It holds the MusicInfo to show and
 * the MenuController, which supplies the playlist store and the MusicViewModel whose current
 * target is compared, plus the title, cover and artist views.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.widget.SquareImageView;

import app.menu.MenuController;
import app.model.MusicInfo;

public abstract class ItemMusicBinding extends ViewDataBinding {
    public MusicInfo mmusicInfo;
    public MenuController mstore;
    public final TextView titleText;
    public final SquareImageView coverImage;
    public final TextView artistText;

    public ItemMusicBinding(DataBindingComponent bindingComponent, View root, TextView titleText, SquareImageView coverImage,
            TextView artistText) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.coverImage = coverImage;
        this.artistText = artistText;
    }
}
