/*
 * Abstract binding base for a play count row. It keeps the MusicInfo model and the artist and
 * title text views, which the subclass passes in from its mapped views in artist-then-title order.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.MusicInfo;

public abstract class ItemPlayCountBinding extends ViewDataBinding {

    public MusicInfo mModel;
    public final TextView tvArtist;
    public final TextView tvTitle;

    public ItemPlayCountBinding(DataBindingComponent dataBindingComponent, View view, TextView textView, TextView textView2) {
        super(dataBindingComponent, view, 0);
        this.tvArtist = textView;
        this.tvTitle = textView2;
    }
}
