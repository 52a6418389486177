/*
 * Abstract data binding base for the artist detail music layout. It keeps the bound MusicFragment
 * and ArtistViewModelImpl variables and a final reference to the layout's SmoothGridRecyclerView,
 * set once by the constructor.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.artist.ArtistViewModelImpl;

import com.github.selbetor.zero.music.ui.artist.detail.fragment.MusicFragment;

import valbevel.wear.recycler.SmoothGridRecyclerView;

public abstract class FragmentArtistDetailMusicBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;
    public MusicFragment fragment;
    public ArtistViewModelImpl viewModel;
    public final SmoothGridRecyclerView recyclerView;

    static {
        DEFAULT_FLAGS = 0;
    }

    public FragmentArtistDetailMusicBinding(DataBindingComponent _bindingComponent, View _root
        , SmoothGridRecyclerView recyclerView
        ) {
        // Always reserves one local field slot for observed data, unlike the album base, which
        // takes the count from its caller.
        super(_bindingComponent, _root, 1
        );
        this.recyclerView = recyclerView;
    }
}
