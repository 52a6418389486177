/*
 * Wraps the include_switch layout, whose root view is itself the Switch, so one object serves as
 * both getRoot and switchWidget.
 */
package ml.sky233.zero.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ml.sky233.zero.music.R;

public final class IncludeSwitchBinding implements ViewBinding {
  @NonNull
  private final Switch rootView;

  @NonNull
  public final Switch switchWidget;

  private IncludeSwitchBinding(@NonNull Switch rootView, @NonNull Switch switchWidget) {
    this.rootView = rootView;
    this.switchWidget = switchWidget;
  }

  @Override
  @NonNull
  public Switch getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSwitchBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only validation of the argument. A root
    // that is not a Switch fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Switch switchWidget = (Switch) rootView;

    // The same Switch is passed twice, so changes made through switchWidget and through getRoot
    // affect one view.
    return new IncludeSwitchBinding(switchWidget, switchWidget);
  }
}
