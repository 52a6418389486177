/*
 * Declares the artist screen binding, holding the activity and view model variables; the subclass
 * chooses how many local observable slots to reserve.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.artist.ArtistActivity;

import app.artist.ArtistViewModelImpl;

public abstract class ActivityArtistBinding extends ViewDataBinding {
    public ArtistActivity activity;
    public ArtistViewModelImpl viewModel;

    public static final int defaultId = 0;

    public ActivityArtistBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
