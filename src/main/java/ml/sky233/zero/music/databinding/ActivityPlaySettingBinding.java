/*
 * Wraps the activity_play_setting layout in one object that holds its root LinearLayout and seven
 * typed child views. Both inflate overloads build the view tree and hand it to bind. bind looks up
 * each child by id and only then calls the private constructor, so an instance exists only when
 * all seven views were found.
 */
package ml.sky233.zero.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.e_2;

import ml.sky233.zero.music.R;
import ml.sky233.zero.music.widget.ZeroItemView;
import ml.sky233.zero.music.widget.ZeroSwitchView;
import ml.sky233.zero.music.widget.ZeroTitleView;

public final class ActivityPlaySettingBinding {
  private final LinearLayout rootView;

  public final ZeroItemView itemCodec;

  public final ZeroItemView itemRuntime;

  public final ZeroSwitchView switchWidget;

  public final ZeroSwitchView switchWidgetBle;

  public final ZeroSwitchView switchWidgetBlePlay;

  public final ZeroSwitchView switchWidgetOngoing;

  public final ZeroTitleView titleView;

  /**
   * Private, so bind is the sole entry point and every argument has already passed its null check.
   */
  private ActivityPlaySettingBinding(LinearLayout rootView, ZeroItemView itemCodec,
      ZeroItemView itemRuntime, ZeroSwitchView switchWidget, ZeroSwitchView switchWidgetBle,
      ZeroSwitchView switchWidgetBlePlay, ZeroSwitchView switchWidgetOngoing,
      ZeroTitleView titleView) {
    this.rootView = rootView;
    this.itemCodec = itemCodec;
    this.itemRuntime = itemRuntime;
    this.switchWidget = switchWidget;
    this.switchWidgetBle = switchWidgetBle;
    this.switchWidgetBlePlay = switchWidgetBlePlay;
    this.switchWidgetOngoing = switchWidgetOngoing;
    this.titleView = titleView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is null here, so LayoutInflater has no container to build layout params from, and
   * the layout attributes on the XML root are dropped.
   */
  @NonNull
  public static ActivityPlaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, while the parent still lets LayoutInflater build fitting
    // layout params for the root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_play_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaySettingBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the missing view.
    int id;
    // Lookups run in field order, so when several views are absent the exception names the first
    // one; with item_runtime and title_view both missing, the message ends in id/item_runtime.
    missingId: {
      id = R.id.item_codec;
      ZeroItemView itemCodec = e_2.u(rootView, id);
      if (itemCodec == null) {
        break missingId;
      }

      id = R.id.item_runtime;
      ZeroItemView itemRuntime = e_2.u(rootView, id);
      if (itemRuntime == null) {
        break missingId;
      }

      id = R.id.switch_widget;
      ZeroSwitchView switchWidget = e_2.u(rootView, id);
      if (switchWidget == null) {
        break missingId;
      }

      id = R.id.switch_widget_ble;
      ZeroSwitchView switchWidgetBle = e_2.u(rootView, id);
      if (switchWidgetBle == null) {
        break missingId;
      }

      id = R.id.switch_widget_ble_play;
      ZeroSwitchView switchWidgetBlePlay = e_2.u(rootView, id);
      if (switchWidgetBlePlay == null) {
        break missingId;
      }

      id = R.id.switch_widget_ongoing;
      ZeroSwitchView switchWidgetOngoing = e_2.u(rootView, id);
      if (switchWidgetOngoing == null) {
        break missingId;
      }

      id = R.id.title_view;
      ZeroTitleView titleView = e_2.u(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups pass; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityPlaySettingBinding((LinearLayout) rootView, itemCodec, itemRuntime,
          switchWidget, switchWidgetBle, switchWidgetBlePlay, switchWidgetOngoing, titleView);
    }
    // getResourceName returns the full name in package:type/entry form, so the message ends in
    // something like id/switch_widget_ble.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
