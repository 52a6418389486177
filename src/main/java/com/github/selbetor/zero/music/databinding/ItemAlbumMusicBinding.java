/*
 * Declares the abstract binding for an album track row: a MenuController and a MusicInfo as
 * variables, plus title and subtitle text views; the 0 passed to ViewDataBinding means no
 * observable fields are tracked.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.menu.MenuController;

import app.model.MusicInfo;

public abstract class ItemAlbumMusicBinding extends ViewDataBinding {
    public MenuController trackDetails;
    public MusicInfo track;
    public final TextView titleText;
    public final TextView subtitleText;

    public ItemAlbumMusicBinding(DataBindingComponent dataBindingComponent, View view, TextView textView, TextView textView2) {
        super(dataBindingComponent, view, 0);
        this.titleText = textView;
        this.subtitleText = textView2;
    }
}
