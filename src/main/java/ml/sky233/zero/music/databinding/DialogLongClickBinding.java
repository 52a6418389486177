/*
 * Wraps the dialog_long_click layout: a root LinearLayout with a RecyclerView and a title view.
 * inflate builds the tree and bind resolves both children by id, throwing a NullPointerException
 * that names the first one missing.
 */
package ml.sky233.zero.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.e_2;

import ml.sky233.zero.music.R;
import ml.sky233.zero.music.widget.ZeroTitleView;

public final class DialogLongClickBinding {
  private final LinearLayout rootView;

  public final RecyclerView recycler;

  public final ZeroTitleView title;

  /**
   * Private, so instances come only from bind, with both views already checked.
   */
  private DialogLongClickBinding(LinearLayout rootView, RecyclerView recycler, ZeroTitleView title) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.title = title;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLongClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLongClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does so only when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_long_click, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLongClickBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the missing view.
    int id;
    // recycler is checked before title, so if both are absent the message names recycler.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = e_2.u(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      ZeroTitleView title = e_2.u(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The LinearLayout cast follows both successful lookups.
      return new DialogLongClickBinding((LinearLayout) rootView, recycler, title);
    }
    // getResourceName turns the failing id into its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
