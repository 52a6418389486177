/*
 * Plain view-binding holder: it keeps four views passed in by the caller, and getRoot returns the
 * root FrameLayout; it has no variables, observers or dirty flags.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityTransferBurnInBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final TextView titleView;

  public ActivityTransferBurnInBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout listLayout, @NonNull FrameLayout containerLayout,
      @NonNull TextView titleView) {
    this.rootLayout = rootView;
    this.listLayout = listLayout;
    this.containerLayout = containerLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // rootLayout is the rootView constructor argument, so the caller decides which view is the
    // root.
    return rootLayout;
  }
}
