package com.github.selbetor.zero.music.ui.playlist.more;

import androidx.databinding.ObservableField;

import com.github.selbetor.zero.music.databinding.ActivityPlaylistSortBinding;

import valbevel.activity.KoinViewActivityX;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.flow.ViewModelLazyInit;

import playlistmore.PlaylistSortActivityCompanion;
import app.action.PlaylistSortBindingInflater;
import app.action.PlaylistSortFieldFactory;
import app.action.PlaylistSortViewModel;
import app.action.ScheduledAction;

import app.playback4.SortOrder;

import u631.u792_2;

import ue44.u52e_2;

public final class PlaylistSortActivity
  extends KoinViewActivityX<ActivityPlaylistSortBinding>
{
  public static final PlaylistSortActivityCompanion Companion = new PlaylistSortActivityCompanion();
  
  public final Object viewModelLazy;
  public final Lazy secondaryLazy;
  public final Lazy sortField;
  
  public PlaylistSortActivity()
  {
    super(PlaylistSortBindingInflater.INSTANCE);
    
    ViewModelLazyInit initializer = new ViewModelLazyInit(10, this);
    viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
    // Both lazies use the default synchronized mode and are built only on first access.
    secondaryLazy = LazyKt.lazy(new PlaylistSortFieldFactory(this, 0));
    sortField = LazyKt.lazy(new PlaylistSortFieldFactory(this, 1));
  }
  
  @Override
  public final void init() {}
  
  @Override
  public final void onDestroy()
  {
    PlaylistSortViewModel viewModel = getViewModel();
    // Launches ScheduledAction in the view model's scope before super.onDestroy runs.
    u792_2.ރ(viewModel.scope, null, new ScheduledAction(viewModel, null, 1), 3);
    super.onDestroy();
  }
  
  @Override
  public final PlaylistSortViewModel getViewModel()
  {
    return (PlaylistSortViewModel)((u52e_2)viewModelLazy).getValue();
  }
  
  /**
   * The bound field and the view model's sortType must be set together; if only one is updated,
   * the order shown and the order stored drift apart.
   */
  public final void setSortOrder(SortOrder order)
  {
    ((ObservableField)sortField.getValue()).set(order);
    PlaylistSortViewModel viewModel = getViewModel();
    viewModel.sortType = order;
  }
}
