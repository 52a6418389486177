/*
 * Binds an item_black_list row whose root is a swipe-reveal container holding a ZeroLineLayout
 * button, a delete button and a title. bind looks up button, del_btn and title in that order and
 * throws on the first one missing. The swipeRevealLayout field is the root itself and needs no
 * lookup; here, unlike ItemAlbumBinding, button is a child found by id.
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

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import ml.sky233.zero.music.R;
import ml.sky233.zero.music.widget.ZeroLineLayout;
import ml.sky233.zero.music.widget.ZeroMusicButton;

public final class ItemBlackListBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final ZeroLineLayout button;

  @NonNull
  public final ZeroMusicButton delBtn;

  /**
   * This is the same instance as rootView, assigned from the cast in bind.
   */
  @NonNull
  public final SwipeRevealLayout swipeRevealLayout;

  @NonNull
  public final TextView title;

  private ItemBlackListBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull ZeroLineLayout button, @NonNull ZeroMusicButton delBtn,
      @NonNull SwipeRevealLayout swipeRevealLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.delBtn = delBtn;
    this.swipeRevealLayout = swipeRevealLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlackListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button;
      ZeroLineLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // If button is found but del_btn is not, id now equals R.id.del_btn and the exception names
      // that id.
      id = R.id.del_btn;
      ZeroMusicButton delBtn = ViewBindings.findChildViewById(rootView, id);
      if (delBtn == null) {
        break missingId;
      }

      SwipeRevealLayout swipeRevealLayout = (SwipeRevealLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a SwipeRevealLayout. For any other root type, the earlier cast for
      // swipeRevealLayout throws ClassCastException first, before this cast or the constructor
      // runs.
      return new ItemBlackListBinding((SwipeRevealLayout) rootView, button, delBtn,
          swipeRevealLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
