/*
 * Abstract data binding base for the artist detail album layout. It holds the fragment and view
 * model variables that its implementation fills through setVariable, and sets DEFAULT_FLAGS to 0.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.artist.ArtistViewModelImpl;

import com.github.selbetor.zero.music.ui.artist.detail.fragment.AlbumFragment;

public abstract class FragmentArtistDetailAlbumBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;
    public AlbumFragment fragment;
    public ArtistViewModelImpl viewModel;

    static {
        DEFAULT_FLAGS = 0;
    }

    public FragmentArtistDetailAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
}
