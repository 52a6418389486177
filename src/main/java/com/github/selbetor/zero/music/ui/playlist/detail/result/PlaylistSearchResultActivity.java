/*
 * Hosts the playlist search result screen. The base activity receives an inflater singleton for
 * its view binding, and the view model is built on first access through a lazy holder rather than
 * in the constructor.
 */
package com.github.selbetor.zero.music.ui.playlist.detail.result;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.github.selbetor.zero.music.databinding.ActivityPlaylistSearchResultBinding;


import valbevel.activity.KoinViewActivityX;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.flow.ViewModelLazyInit;

import playlist.PlaylistSearchResultInflater;

import kotlin.Lazy;
public final class PlaylistSearchResultActivity
  extends KoinViewActivityX<ActivityPlaylistSearchResultBinding>
{
  public final Object viewModelLazy;
  public final Logger logger = LoggerFactory.getLogger(getClass());
  
  public PlaylistSearchResultActivity()
  {
    super(PlaylistSearchResultInflater.INSTANCE);
    
    ViewModelLazyInit initializer = new ViewModelLazyInit(2, this);
    // NONE mode skips locking, so this lazy must be read from one thread only, such as the
    // activity's main thread.
    viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
  }
  
  @Override
  public final PlaylistSearchResultViewModel getViewModel()
  {
    // The first call runs the initializer and caches its result, and later calls return that same
    // view model instance.
    return (PlaylistSearchResultViewModel)((Lazy)viewModelLazy).getValue();
  }
}
