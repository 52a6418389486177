/*
 * Wraps the activity_update layout: a root LinearLayout with a ZeroButton, three TextViews and a
 * title view. inflate builds the tree and passes it to bind, which resolves each of the five
 * children by id before calling the private constructor.
 */
package ml.sky233.zero.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.e_2;

import ml.sky233.zero.music.R;
import ml.sky233.zero.music.widget.ZeroButton;
import ml.sky233.zero.music.widget.ZeroTitleView;

public final class ActivityUpdateBinding {
  private final LinearLayout rootView;

  public final ZeroButton button;

  public final TextView desc;

  public final TextView latestVersion;

  public final ZeroTitleView titleView;

  public final TextView version;

  /**
   * Private; bind supplies the views after checking each one for null.
   */
  private ActivityUpdateBinding(LinearLayout rootView, ZeroButton button, TextView desc,
      TextView latestVersion, ZeroTitleView titleView, TextView version) {
    this.rootView = rootView;
    this.button = button;
    this.desc = desc;
    this.latestVersion = latestVersion;
    this.titleView = titleView;
    this.version = version;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches on request; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the missing view.
    int id;
    // Checked in the order button, desc, latest_version, title_view, version; with desc and
    // version both missing, the error reports desc.
    missingId: {
      id = R.id.button;
      ZeroButton button = e_2.u(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = e_2.u(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.latest_version;
      TextView latestVersion = e_2.u(rootView, id);
      if (latestVersion == null) {
        break missingId;
      }

      id = R.id.title_view;
      ZeroTitleView titleView = e_2.u(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = e_2.u(rootView, id);
      if (version == null) {
        break missingId;
      }

      // The root is cast only after all five lookups pass; a root that is not a LinearLayout
      // throws ClassCastException.
      return new ActivityUpdateBinding((LinearLayout) rootView, button, desc, latestVersion,
          titleView, version);
    }
    // id still holds the failing lookup, which is named in full in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
