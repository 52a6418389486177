/*
 * Declares the base binding for the album detail header, holding a blurred background image, a
 * cover image and the AlbumDetailActivity variable.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.album.detail.AlbumDetailActivity;
import com.github.selbetor.zero.music.widget.special.BlurImageView;
import com.github.selbetor.zero.widget.ZeroImageView;

public abstract class ItemAlbumDetailHeaderBinding extends ViewDataBinding {

    public AlbumDetailActivity activity;

    public final BlurImageView backgroundImage;

    public final ZeroImageView coverImage;

    public ItemAlbumDetailHeaderBinding(DataBindingComponent _bindingComponent, View _root
        , BlurImageView backgroundImage
        , ZeroImageView coverImage
    ) {
        // No local field slots, so no LiveData is observed for this header.
        super(_bindingComponent, _root, 0);
        this.backgroundImage = backgroundImage;
        this.coverImage = coverImage;
    }
}
