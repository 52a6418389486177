/*
 * Wraps the dialog_song_list_add layout: a root LinearLayout with a ZeroMusicButton, a
 * ProgressBar, a RecyclerView and a title view. inflate builds the tree and hands it to bind,
 * which resolves the four children by id and creates the object only if all are present.
 */
package ml.sky233.zero.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.e_2;

import ml.sky233.zero.music.R;
import ml.sky233.zero.music.widget.ZeroMusicButton;
import ml.sky233.zero.music.widget.ZeroTitleView;

public final class DialogSongListAddBinding {
  private final LinearLayout rootView;

  public final ZeroMusicButton button;

  public final ProgressBar progress;

  public final RecyclerView recycler;

  public final ZeroTitleView title;

  /**
   * Private; bind passes in the four views only after each has passed its null check.
   */
  private DialogSongListAddBinding(LinearLayout rootView, ZeroMusicButton button,
      ProgressBar progress, RecyclerView recycler, ZeroTitleView title) {
    this.rootView = rootView;
    this.button = button;
    this.progress = progress;
    this.recycler = recycler;
    this.title = title;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSongListAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSongListAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that attaching happens only through the optional addView;
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.dialog_song_list_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSongListAddBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the missing view.
    int id;
    // Order is button, progress, recycler, title; the first null ends the block, so with progress
    // and title both missing the error names progress.
    missingId: {
      id = R.id.button;
      ZeroMusicButton button = e_2.u(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = e_2.u(rootView, id);
      if (progress == null) {
        break missingId;
      }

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

      // The cast to LinearLayout comes only after all four lookups succeed; any other root type
      // throws ClassCastException.
      return new DialogSongListAddBinding((LinearLayout) rootView, button, progress, recycler,
          title);
    }
    // The message carries the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
