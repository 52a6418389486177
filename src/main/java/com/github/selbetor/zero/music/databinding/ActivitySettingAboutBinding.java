/*
 * Abstract data-binding base for the about settings layout; it holds the AboutActivity variable
 * and passes construction straight to ViewDataBinding.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.setting.about.AboutActivity;

public abstract class ActivitySettingAboutBinding extends ViewDataBinding {
  public static final int INDEX_DEFAULT = 0;

  public AboutActivity mActivity;

  public ActivitySettingAboutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
