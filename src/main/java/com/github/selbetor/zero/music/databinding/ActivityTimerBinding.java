package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.timer.TimerActivity;

import com.github.selbetor.zero.music.ui.timer.TimerViewModel;
/**
 * Timer screen binding: holds the activity and a TimerViewModel view model, which the subclass binds
 * to five views.
 */
public abstract class ActivityTimerBinding extends ViewDataBinding {
  public ActivityTimerBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount
        );
  }

  public static final int DEFAULT_ID = 0;

  public TimerActivity activity = null;
  public TimerViewModel viewModel = null;
}
