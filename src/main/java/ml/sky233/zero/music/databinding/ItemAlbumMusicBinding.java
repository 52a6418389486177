/*
 * Binds an item_album_music row: a ZeroLineLayout root that also serves as button, holding artist,
 * id and title text views. bind checks artist, id and title in that order, with the root cast for
 * button as a step that cannot fail. It builds the binding only when all three are present.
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

public final class ItemAlbumMusicBinding implements ViewBinding {
  @NonNull
  private final ZeroLineLayout rootView;

  @NonNull
  public final TextView artist;

  @NonNull
  public final ZeroLineLayout button;

  /**
   * A TextView whose resource id is literally id; it is unrelated to the int id used while
   * binding.
   */
  @NonNull
  public final TextView id;

  @NonNull
  public final TextView title;

  private ItemAlbumMusicBinding(@NonNull ZeroLineLayout rootView, @NonNull TextView artist,
      @NonNull ZeroLineLayout button, @NonNull TextView id, @NonNull TextView title) {
    this.rootView = rootView;
    this.artist = artist;
    this.button = button;
    this.id = id;
    this.title = title;
  }

  @Override
  @NonNull
  public ZeroLineLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_album_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumMusicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.artist;
      TextView artist = ViewBindings.findChildViewById(rootView, id);
      if (artist == null) {
        break missingId;
      }

      ZeroLineLayout button = (ZeroLineLayout) rootView;

      id = R.id.id;
      // The local is named id_ because id is already the int holding the current resource id. If
      // artist is found and this view is missing, the exception names R.id.id.
      TextView id_ = ViewBindings.findChildViewById(rootView, id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast twice, once for button above and once here for rootView, so two fields
      // point at one layout.
      return new ItemAlbumMusicBinding((ZeroLineLayout) rootView, artist, button, id_, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
