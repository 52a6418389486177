/*
 * Binds an item_runtime row: a ZeroLineLayout root that is also the button field, containing a
 * radio button and a title. bind takes the root as button first, then resolves radio and title by
 * id. It throws a NullPointerException naming whichever of those is missing first.
 */
package ml.sky233.zero.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ml.sky233.zero.music.R;
import com.github.selbetor.zero.widget.ZeroLineLayout;

public final class ItemRuntimeBinding implements ViewBinding {
  @NonNull
  private final ZeroLineLayout rootView;

  /**
   * Set from the root cast in bind, so anything set on it applies to the whole row view.
   */
  @NonNull
  public final ZeroLineLayout button;

  @NonNull
  public final RadioButton radio;

  @NonNull
  public final TextView title;

  private ItemRuntimeBinding(@NonNull ZeroLineLayout rootView, @NonNull ZeroLineLayout button,
      @NonNull RadioButton radio, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.radio = radio;
    this.title = title;
  }

  @Override
  @NonNull
  public ZeroLineLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRuntimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRuntimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_runtime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRuntimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      ZeroLineLayout button = (ZeroLineLayout) rootView;

      // radio is checked before title. If neither is present, only radio is reported, and title's
      // absence shows up only once radio exists.
      id = R.id.radio;
      RadioButton radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The button local and this cast both come from rootView, so a root of the wrong type fails
      // at the first cast, before any lookup.
      return new ItemRuntimeBinding((ZeroLineLayout) rootView, button, radio, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
