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

import u631.u792_2;

import ue44.u52e_2;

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
    return (ProViewModel)((u52e_2)viewModelLazy).getValue();
  }
  
  @Override
  public final void init()
  {
    ((ActivityProBinding)getBinding()).actionButton.setOnClickListener(new ClickDispatcher(0, this));
  }
  
  @Override
  public final void onResume()
  {
    super.onResume();
    ProViewModel viewModel = (ProViewModel)((u52e_2)viewModelLazy).getValue();
    // Runs on every resume, not once, so the work repeats each time the screen comes back;
    // viewModelScope is cancelled when the view model is cleared.
    u792_2.ރ(ViewModelKt.getViewModelScope(viewModel), null, new u52a_2(viewModel, null, 11), 3);
  }
}
