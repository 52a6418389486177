/*
 * Declares the album menu binding, holding the activity and view model variables; the local
 * observable slot count comes from the subclass, which passes 0.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.album.menu.AlbumMenuActivity;

import app.album3.AlbumViewModel;

public abstract class ActivityAlbumMenuBinding extends ViewDataBinding {
    public AlbumMenuActivity activity;
    public AlbumViewModel viewModel;
    public static final int defaultId = 0;

    public ActivityAlbumMenuBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
