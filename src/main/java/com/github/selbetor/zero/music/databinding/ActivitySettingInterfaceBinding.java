/*
 * Abstract data-binding base for the interface settings layout, holding the InterfaceActivity and
 * a LyricSettingViewModel as its bound variables; construction passes straight to ViewDataBinding.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.setting.ui.InterfaceActivity;

import app.setting2.LyricSettingViewModel;

public abstract class ActivitySettingInterfaceBinding extends ViewDataBinding {
  public static final int INDEX_DEFAULT = 0;

  public InterfaceActivity mActivity;

  public LyricSettingViewModel mViewModel;

  public ActivitySettingInterfaceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
