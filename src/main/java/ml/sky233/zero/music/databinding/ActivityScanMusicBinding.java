/*
 * Wraps the activity_scan_music layout: a root LinearLayout holding two ZeroItemView rows, two
 * ZeroButtons, a switch and a title view. inflate builds the tree and passes it to bind, which
 * resolves the six children by id in a fixed order. Any absent child aborts with a
 * NullPointerException that names its id.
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
import ml.sky233.zero.music.widget.ZeroButton;
import ml.sky233.zero.music.widget.ZeroItemView;
import ml.sky233.zero.music.widget.ZeroSwitchView;
import ml.sky233.zero.music.widget.ZeroTitleView;

public final class ActivityScanMusicBinding {
  private final LinearLayout rootView;

  public final ZeroItemView blackList;

  public final ZeroButton custom;

  public final ZeroItemView loadJson;

  public final ZeroButton media;

  public final ZeroSwitchView switchWidget;

  public final ZeroTitleView titleView;

  /**
   * Private; its arguments are the views that bind has already resolved as non-null.
   */
  private ActivityScanMusicBinding(LinearLayout rootView, ZeroItemView blackList, ZeroButton custom,
      ZeroItemView loadJson, ZeroButton media, ZeroSwitchView switchWidget,
      ZeroTitleView titleView) {
    this.rootView = rootView;
    this.blackList = blackList;
    this.custom = custom;
    this.loadJson = loadJson;
    this.media = media;
    this.switchWidget = switchWidget;
    this.titleView = titleView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so neither attaching nor container layout params apply.
   */
  @NonNull
  public static ActivityScanMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches by hand; attachToParent true requires a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_scan_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanMusicBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the missing view.
    int id;
    // Six lookups in order black_list, custom, load_json, media, switch_widget, title_view; the
    // first null result breaks out, so if both media and custom are missing the error names
    // custom.
    missingId: {
      id = R.id.black_list;
      ZeroItemView blackList = e_2.u(rootView, id);
      if (blackList == null) {
        break missingId;
      }

      id = R.id.custom;
      ZeroButton custom = e_2.u(rootView, id);
      if (custom == null) {
        break missingId;
      }

      id = R.id.load_json;
      ZeroItemView loadJson = e_2.u(rootView, id);
      if (loadJson == null) {
        break missingId;
      }

      id = R.id.media;
      ZeroButton media = e_2.u(rootView, id);
      if (media == null) {
        break missingId;
      }

      id = R.id.switch_widget;
      ZeroSwitchView switchWidget = e_2.u(rootView, id);
      if (switchWidget == null) {
        break missingId;
      }

      id = R.id.title_view;
      ZeroTitleView titleView = e_2.u(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, after all six views are found; any other root type
      // throws ClassCastException.
      return new ActivityScanMusicBinding((LinearLayout) rootView, blackList, custom, loadJson,
          media, switchWidget, titleView);
    }
    // The break leaves id set to the failing lookup, which getResourceName turns into the full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
