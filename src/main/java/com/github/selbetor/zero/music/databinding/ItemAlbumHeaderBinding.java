/*
 * Declares the abstract album header binding with three variables, another binding, an
 * AlbumActivity and an AlbumViewModel, and forwards the observable-field count chosen by the
 * subclass.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.album.AlbumActivity;

import app.album3.AlbumViewModel;

public abstract class ItemAlbumHeaderBinding extends ViewDataBinding {
    public ViewDataBinding binding;

    public AlbumActivity activity;

    public AlbumViewModel viewModel;

    public ItemAlbumHeaderBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
