/*
 * Base binding for the artist screen header. It keeps a nested child binding, the activity and the
 * artist view model, and lets the subclass pass how many observable local fields it tracks.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.artist.ArtistActivity;

import app.artist.ArtistViewModelImpl;

public abstract class ItemArtistHeaderBinding extends ViewDataBinding {
  public ViewDataBinding mChildBinding;

  public ArtistActivity mActivity;

  public ArtistViewModelImpl mViewModel;

  public ItemArtistHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
