/*
 * Base binding for a theme row. It holds a ThemeActivity and an AppTheme as public fields and
 * passes its arguments to ViewDataBinding.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.theme.ThemeActivity;

import app.model.AppTheme;

public abstract class ItemThemeBinding extends ViewDataBinding {
  public ThemeActivity mActivity;

  public AppTheme mThemeItem;

  public ItemThemeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
