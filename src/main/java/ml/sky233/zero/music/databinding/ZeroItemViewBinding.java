/*
 * Binds the zero_item_view layout, a ZeroCardView root with one textView child. inflate creates
 * the card and hands it to bind, which finds textView or else throws with that id's resource name.
 */
package ml.sky233.zero.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ml.sky233.zero.music.R;
import ml.sky233.zero.music.widget.ZeroCardView;

public final class ZeroItemViewBinding implements ViewBinding {
  @NonNull
  private final ZeroCardView rootView;

  @NonNull
  public final TextView textView;

  private ZeroItemViewBinding(@NonNull ZeroCardView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ZeroCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZeroItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZeroItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; that happens in the next step. As a result, the
    // returned root is the card itself rather than the parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.zero_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZeroItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast to ZeroCardView happens only after textView is found, so a wrong root type shows
      // up as a ClassCastException only when the child is present.
      return new ZeroItemViewBinding((ZeroCardView) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
