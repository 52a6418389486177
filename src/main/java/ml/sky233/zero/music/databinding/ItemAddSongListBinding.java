/*
 * Binds one item_add_song_list row: a ZeroLineLayout root containing artist and title text views
 * and a checkbox. inflate builds the row and calls bind. bind resolves the children in the order
 * artist, checkbox, title and throws with the first missing id. The swipeRevealLayout field is not
 * looked up; it is the root itself.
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

import com.heytap.wearable.support.widget.HeyCheckBox;

import ml.sky233.zero.music.R;
import ml.sky233.zero.music.widget.ZeroLineLayout;

public final class ItemAddSongListBinding implements ViewBinding {
  @NonNull
  private final ZeroLineLayout rootView;

  @NonNull
  public final TextView artist;

  @NonNull
  public final HeyCheckBox checkbox;

  /**
   * This is the same object as rootView; both fields are filled from the single cast in bind.
   */
  @NonNull
  public final ZeroLineLayout swipeRevealLayout;

  @NonNull
  public final TextView title;

  private ItemAddSongListBinding(@NonNull ZeroLineLayout rootView, @NonNull TextView artist,
      @NonNull HeyCheckBox checkbox, @NonNull ZeroLineLayout swipeRevealLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.artist = artist;
    this.checkbox = checkbox;
    this.swipeRevealLayout = swipeRevealLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ZeroLineLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddSongListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false gives the row layout params that fit parent.
    // The row is added only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_add_song_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddSongListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.artist;
      TextView artist = ViewBindings.findChildViewById(rootView, id);
      if (artist == null) {
        break missingId;
      }

      id = R.id.checkbox;
      HeyCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // No id is set for this step because the root needs no lookup. It cannot trigger a break, so
      // a failure after it still reports title, not this view.
      ZeroLineLayout swipeRevealLayout = (ZeroLineLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemAddSongListBinding((ZeroLineLayout) rootView, artist, checkbox,
          swipeRevealLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
