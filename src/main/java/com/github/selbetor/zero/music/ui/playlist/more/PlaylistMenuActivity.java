/*
 * Builds the playlist menu screen. The constructor sets up a lazily created view model, registers
 * an activity-result launcher, and prepares a second lazy value from a builder bound to this
 * activity. Registration happens in the constructor because AndroidX requires result launchers to
 * be registered before the activity reaches the started state.
 */
package com.github.selbetor.zero.music.ui.playlist.more;

import android.support.v4.media.u52c_2;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.u865_2;
import com.github.selbetor.zero.music.databinding.ActivityPlaylistMenuBinding;

import valbevel.activity.KoinViewActivityX;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.flow.ViewModelLazyInit;

import app.action.PlaylistMenuBindingInflater;
import app.action.PlaylistMenuBuilder;
import app.action.PlaylistMenuViewModel;

import app.provider.ProviderLambda;

public final class PlaylistMenuActivity
  extends KoinViewActivityX<ActivityPlaylistMenuBinding>
{
  public static final int unusedFlag = 0;
  
  public final Object viewModelLazy;
  
  public final ActivityResultLauncher pickerLauncher;
  public final Lazy lazyProperty;
  
  public PlaylistMenuActivity()
  {
    super(PlaylistMenuBindingInflater.INSTANCE);
    
    ViewModelLazyInit initializer = new ViewModelLazyInit(9, this);
    viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
    // The callback object is given this activity, and the launcher is kept in a field so it can be
    // launched later.
    pickerLauncher = registerForActivityResult(new u865_2(5), new u52c_2(7, this));
    
    PlaylistMenuBuilder builderLambda = new PlaylistMenuBuilder(this, 0);
    // This lazy uses the default synchronized mode, unlike the view model lazy, and its builder
    // runs only on first access.
    lazyProperty = LazyKt.lazy(new ProviderLambda(builderLambda, 1));
  }
  
  @Override
  public final PlaylistMenuViewModel getViewModel()
  {
    return (PlaylistMenuViewModel)((Lazy)viewModelLazy).getValue();
  }
  
  /**
   * Does nothing, because all setup happens in the constructor and the lazy initializers.
   */
  @Override
  public final void init() {}
}
