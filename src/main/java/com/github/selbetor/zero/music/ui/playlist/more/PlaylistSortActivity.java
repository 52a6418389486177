/*
 * Runs the playlist sort screen. It holds a lazily created view model and two lazily created
 * observable fields, both built by a factory bound to this activity. Choosing a sort order updates
 * both the bound field and the view model's sortType. Leaving the screen launches a coroutine in
 * the view model's savedState scope before the activity is torn down.
 */
package com.github.selbetor.zero.music.ui.playlist.more;



import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.databinding.ObservableField;

import com.github.selbetor.zero.music.databinding.ActivityPlaylistSortBinding;

import valbevel.activity.KoinViewActivityX;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.flow.ViewModelLazyInit;

import app.action.PlaylistHolder;
import app.action.PlaylistSortBindingInflater;
import app.action.PlaylistSortFieldFactory;
import app.action.PlaylistSortViewModel;
import app.action.ScheduledAction;

import app.playback4.SortOrder;

import kotlinx.coroutines.BuildersKt;
public final class PlaylistSortActivity
  extends KoinViewActivityX<ActivityPlaylistSortBinding>
{
  public static final PlaylistHolder Companion = new PlaylistHolder();
  
  public final Object viewModelLazy;
  public final Lazy reverseField;
  public final Lazy sortField;
  
  public PlaylistSortActivity()
  {
    super(PlaylistSortBindingInflater.INSTANCE);
    
    ViewModelLazyInit initializer = new ViewModelLazyInit(10, this);
    viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
    reverseField = LazyKt.lazy(new PlaylistSortFieldFactory(this, 0));
    // Both fields come from the same factory class, and the second argument selects which one is
    // built: 0 for reverseField and 1 for the sortField that setSortOrder writes.
    sortField = LazyKt.lazy(new PlaylistSortFieldFactory(this, 1));
  }
  
  @Override
  public final void init() {}
  
  @Override
  public final void onDestroy()
  {
    PlaylistSortViewModel viewModel = getViewModel();
    // The coroutine runs in the view model's savedState scope rather than an activity scope, so it
    // can continue after this activity is destroyed while that scope is active. DEFAULT start
    // schedules it immediately.
    BuildersKt.launch(viewModel.savedState, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScheduledAction(viewModel, null, 1));
    // The launch comes before super.onDestroy, so the view model is read while the activity is
    // still alive.
    super.onDestroy();
  }
  
  @Override
  public final PlaylistSortViewModel getViewModel()
  {
    return (PlaylistSortViewModel)((Lazy)viewModelLazy).getValue();
  }
  
  public final void setSortOrder(SortOrder order)
  {
    ((ObservableField)sortField.getValue()).set(order);
    PlaylistSortViewModel viewModel = getViewModel();
    // Updating both keeps the bound field and the view model in step, and the view model is what
    // the onDestroy coroutine is given.
    viewModel.sortType = order;
  }
}
