/*
 * Holds the views of the fragment_welcome_tip layout: a LinearLayout root, a buttonNo of one
 * button type and a buttonY of another. The fields and lookup order match
 * FragmentWelcomeReadBinding, but the ids are resolved against fragment_welcome_tip when
 * inflating.
 */
package ml.sky233.zero.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ml.sky233.zero.music.R;
import ml.sky233.zero.music.widget.ZeroBlackButton;
import ml.sky233.zero.music.widget.ZeroButton;

public final class FragmentWelcomeTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZeroBlackButton buttonNo;

  @NonNull
  public final ZeroButton buttonY;

  private FragmentWelcomeTipBinding(@NonNull LinearLayout rootView,
      @NonNull ZeroBlackButton buttonNo, @NonNull ZeroButton buttonY) {
    this.rootView = rootView;
    this.buttonNo = buttonNo;
    this.buttonY = buttonY;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When inflate(inflater) is used, parent is null and attachToParent is false, so the tree
    // comes back detached and the caller adds it later.
    View root = inflater.inflate(R.layout.fragment_welcome_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeTipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_no;
      ZeroBlackButton buttonNo = ViewBindings.findChildViewById(rootView, id);
      if (buttonNo == null) {
        break missingId;
      }

      id = R.id.button_y;
      ZeroButton buttonY = ViewBindings.findChildViewById(rootView, id);
      if (buttonY == null) {
        break missingId;
      }

      return new FragmentWelcomeTipBinding((LinearLayout) rootView, buttonNo, buttonY);
    }
    // getResourceName returns the full package:type/name form of the id, so the message points at
    // the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
