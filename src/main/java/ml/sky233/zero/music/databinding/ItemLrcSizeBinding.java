/*
 * Wraps the item_lrc_size layout, whose root is a single TextView exposed both as the root and as
 * playList.
 */
package ml.sky233.zero.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ml.sky233.zero.music.R;

public final class ItemLrcSizeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView playList;

  private ItemLrcSizeBinding(@NonNull TextView rootView, @NonNull TextView playList) {
    this.rootView = rootView;
    this.playList = playList;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLrcSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLrcSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true, the TextView is added
    // to it afterwards.
    View root = inflater.inflate(R.layout.item_lrc_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLrcSizeBinding bind(@NonNull View rootView) {
    // A null argument would pass through the cast below unchanged, so this check is what keeps the
    // fields non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView playList = (TextView) rootView;

    // One TextView fills both constructor slots, so playList and getRoot return the same instance.
    return new ItemLrcSizeBinding(playList, playList);
  }
}
