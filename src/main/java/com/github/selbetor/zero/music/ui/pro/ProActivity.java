/*
 * Shows the pro screen. The view model is created lazily, init wires the action button to a click
 * dispatcher bound to this activity, and each resume launches a coroutine in the view model's
 * scope. Because the launch sits in onResume, it repeats every time the screen comes back to the
 * foreground.
 */
package com.github.selbetor.zero.music.ui.pro;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.u52a_2;

import com.github.selbetor.zero.music.databinding.ActivityProBinding;

import valbevel.activity.KoinViewActivityX;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.flow.ViewModelLazyInit;

import app.ui.pro.ClickDispatcher;
import app.ui.pro.ProActivityInflater;
import app.ui.pro.ProViewModel;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ProActivity
  extends KoinViewActivityX<ActivityProBinding>
{
  public static final int unusedFlag = 0;
  
  public final Object viewModelLazy;
  
  public ProActivity()
  {
    super(ProActivityInflater.INSTANCE);
    
    ViewModelLazyInit initializer = new ViewModelLazyInit(5, this);
    viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
  }
  
  @Override
  public final ViewModel getViewModel()
  {
    return (ProViewModel)((Lazy)viewModelLazy).getValue();
  }
  
  /**
   * The binding must already exist when this runs, since its action button is read directly.
   */
  @Override
  public final void init()
  {
    ((ActivityProBinding)getBinding()).actionButton.setOnClickListener(new ClickDispatcher(0, this));
  }
  
  @Override
  public final void onResume()
  {
    super.onResume();
    // This reads the same lazy instance that getViewModel returns.
    ProViewModel viewModel = (ProViewModel)((Lazy)viewModelLazy).getValue();
    // The coroutine lives in viewModelScope, so it is cancelled when the view model is cleared,
    // not when the activity pauses.
    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new u52a_2(viewModel, null, 11));
  }
}
