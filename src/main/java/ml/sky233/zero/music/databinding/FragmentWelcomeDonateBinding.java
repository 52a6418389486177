/*
 * Wraps the fragment_welcome_donate layout: a root LinearLayout with a ZeroBlackButton and a
 * ZeroButton. inflate builds the tree and passes it to bind, which resolves both buttons by id
 * before calling the private constructor.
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
import ml.sky233.zero.music.widget.ZeroBlackButton;
import ml.sky233.zero.music.widget.ZeroButton;

public final class FragmentWelcomeDonateBinding {
  private final LinearLayout rootView;

  public final ZeroBlackButton buttonNo;

  public final ZeroButton buttonY;

  /**
   * Private; its two buttons arrive from bind already checked for null.
   */
  private FragmentWelcomeDonateBinding(LinearLayout rootView, ZeroBlackButton buttonNo,
      ZeroButton buttonY) {
    this.rootView = rootView;
    this.buttonNo = buttonNo;
    this.buttonY = buttonY;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeDonateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeDonateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument defers attaching to the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_welcome_donate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeDonateBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the missing view.
    int id;
    // button_no is checked before button_y, so if both are absent the message names button_no.
    missingId: {
      id = R.id.button_no;
      ZeroBlackButton buttonNo = e_2.u(rootView, id);
      if (buttonNo == null) {
        break missingId;
      }

      id = R.id.button_y;
      ZeroButton buttonY = e_2.u(rootView, id);
      if (buttonY == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both buttons are found.
      return new FragmentWelcomeDonateBinding((LinearLayout) rootView, buttonNo, buttonY);
    }
    // id holds whichever lookup failed, and getResourceName expands it into the full name that
    // appears in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
