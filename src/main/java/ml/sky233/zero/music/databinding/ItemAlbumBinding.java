/*
 * Binds an item_album row whose ZeroLineLayout root also serves as the button field, with a single
 * title text view inside it. bind casts the root once for button, then looks up title. The title
 * lookup is the only one that can fail.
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
import ml.sky233.zero.music.widget.ZeroLineLayout;

public final class ItemAlbumBinding implements ViewBinding {
  @NonNull
  private final ZeroLineLayout rootView;

  /**
   * This is not a child view: bind assigns the root itself, so button and getRoot return the same
   * layout.
   */
  @NonNull
  public final ZeroLineLayout button;

  @NonNull
  public final TextView title;

  private ItemAlbumBinding(@NonNull ZeroLineLayout rootView, @NonNull ZeroLineLayout button,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.title = title;
  }

  @Override
  @NonNull
  public ZeroLineLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is still unassigned here. That is allowed because the only break below comes after the
      // title assignment, so the throw path always sees R.id.title.
      ZeroLineLayout button = (ZeroLineLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemAlbumBinding((ZeroLineLayout) rootView, button, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
