/*
 * Abstract binding that holds the activity as its nullable variable; the subclass stores it
 * through setVariable and reads its license fields when binding.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.setting.license.UserLicenseActivity;

public abstract class ActivityUserLicenseBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  @Nullable
  public UserLicenseActivity activity;

  static {
    DEFAULT_ID = 0;
  }

  public ActivityUserLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
