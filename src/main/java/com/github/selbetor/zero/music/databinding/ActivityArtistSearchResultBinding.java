/*
 * Declares the binding base for the artist search result screen. It holds the activity and view
 * model variables and passes the observed-field count straight to ViewDataBinding.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.artist.result.ArtistSearchResultActivity;

import app.artistsearch.ArtistSearchViewModel;

public abstract class ActivityArtistSearchResultBinding extends ViewDataBinding {

    public static final int ROOT_INDEX = 0;

    // variables binding
    public ArtistSearchResultActivity mActivity;
    public ArtistSearchViewModel mViewModel;

    public ActivityArtistSearchResultBinding(Object dataBindingComponent, View root, int localFieldCount) {
        super(dataBindingComponent, root, localFieldCount);

    }

}
