/*
 * Abstract data-binding base that passes its constructor arguments to ViewDataBinding and holds
 * the activity and ThemeViewModel variables, both null until the subclass's setVariable or
 * setViewModel stores them.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.theme.ThemeActivity;

import app.theme.ThemeViewModel;

public abstract class ActivityThemeBinding extends ViewDataBinding {
  public ActivityThemeBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount
        );
  }

  public static final int DEFAULT_ID = 0;

  public ThemeActivity activity = null;
  public ThemeViewModel viewModel = null;
}
