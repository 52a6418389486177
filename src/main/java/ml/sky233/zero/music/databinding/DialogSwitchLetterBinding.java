/*
 * Wraps the dialog_switch_letter layout, whose root is a FrameLayout rather than a LinearLayout,
 * holding one RecyclerView. inflate builds the tree and bind finds the list by id or throws a
 * NullPointerException naming it.
 */
package ml.sky233.zero.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.e_2;

import ml.sky233.zero.music.R;

public final class DialogSwitchLetterBinding {
  private final FrameLayout rootView;

  public final RecyclerView recycler;

  /**
   * Private; only bind constructs it, once the recycler is known to be non-null.
   */
  private DialogSwitchLetterBinding(FrameLayout rootView, RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwitchLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwitchLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_switch_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwitchLetterBinding bind(@NonNull View rootView) {
    // A single required child allows a direct null check in place of the labelled block.
    int id = R.id.recycler;
    RecyclerView recycler = e_2.u(rootView, id);
    if (recycler == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a FrameLayout here; any other type throws ClassCastException.
    return new DialogSwitchLetterBinding((FrameLayout) rootView, recycler);
  }
}
