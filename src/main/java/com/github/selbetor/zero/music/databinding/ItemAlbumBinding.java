/*
 * Declares the base binding for an album grid item, holding the Album shown and the AlbumActivity
 * used for navigation and media lookup.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.album.AlbumActivity;

import app.db.album.Album;

public abstract class ItemAlbumBinding extends ViewDataBinding {

    public Album mAlbum;

    public AlbumActivity mActivity;

    public ItemAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
