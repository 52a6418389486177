/*
 * Abstract data-binding base for the settings layout, holding the SettingActivity variable that
 * ActivitySettingBindingImpl assigns in setVariable and reads in executeBindings.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.setting.SettingActivity;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  public static final int INDEX_DEFAULT = 0;

  public SettingActivity mActivity;

  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
