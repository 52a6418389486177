/*
 * Binds the fragment_welcome_read layout to a LinearLayout root with two buttons of different
 * widget types, buttonNo and buttonY. Callers either inflate a new tree or pass an existing one to
 * bind. Both paths end in the same child lookup and fail fast with a NullPointerException that
 * names the first id not found.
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

public final class FragmentWelcomeReadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZeroBlackButton buttonNo;

  @NonNull
  public final ZeroButton buttonY;

  private FragmentWelcomeReadBinding(@NonNull LinearLayout rootView,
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
  public static FragmentWelcomeReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_welcome_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeReadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order button_no, then button_y, so if both are missing only button_no
      // is reported.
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

      // The root is cast without a check. bind expects a LinearLayout root, and any other type
      // fails here with a ClassCastException.
      return new FragmentWelcomeReadBinding((LinearLayout) rootView, buttonNo, buttonY);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
