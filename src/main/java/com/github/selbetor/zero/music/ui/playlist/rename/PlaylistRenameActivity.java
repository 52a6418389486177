/*
 * Backs the playlist rename screen. The base class gets a layout inflater singleton, and a
 * PlaylistViewModel is made lazily on first access.
 */
package com.github.selbetor.zero.music.ui.playlist.rename;

import androidx.lifecycle.ViewModel;

import com.github.selbetor.zero.music.databinding.ActivityPlaylistRenameBinding;

import valbevel.activity.KoinViewActivityX;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import playlistrename.Layouts;
import playlistrename.LazyInit;
import app.playlist.viewmodel.PlaylistViewModel;

import kotlin.Lazy;
public final class PlaylistRenameActivity
  extends KoinViewActivityX<ActivityPlaylistRenameBinding>
{
  public final Object viewModelLazy;
  
  public PlaylistRenameActivity()
  {
    super(Layouts.INSTANCE);
    
    LazyInit initializer = new LazyInit(this, 1);
    // Initializer argument 1 builds the view model. The NONE mode means it must be read on one
    // thread only.
    viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
    // This lazy value is created but never kept.
    LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInit(this, 0));
  }
  
  @Override
  public final ViewModel getViewModel()
  {
    // The declared return type is ViewModel, but the cast requires the lazy value to be a
    // PlaylistViewModel, or a ClassCastException is thrown.
    return (PlaylistViewModel)((Lazy)viewModelLazy).getValue();
  }
  
  /**
   * Empty, because this screen needs no extra setup here.
   */
  @Override
  public final void init() {}
}
