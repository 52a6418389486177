/*
 * Wraps the activity_sleep layout: a root LinearLayout with a seek bar, two switches, a plain
 * TextView and a title view. inflate creates the tree and bind resolves the five children by id,
 * creating the object only when none is missing.
 */
package ml.sky233.zero.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.e_2;

import ml.sky233.zero.music.R;
import ml.sky233.zero.music.widget.ZeroSeekBar;
import ml.sky233.zero.music.widget.ZeroSwitchView;
import ml.sky233.zero.music.widget.ZeroTitleView;

public final class ActivitySleepBinding {
  private final LinearLayout rootView;

  public final ZeroSeekBar seekbar;

  public final ZeroSwitchView switchFinish;

  public final ZeroSwitchView switchNow;

  public final TextView time;

  public final ZeroTitleView titleView;

  /**
   * Callable only from bind, so every field is non-null once set.
   */
  private ActivitySleepBinding(LinearLayout rootView, ZeroSeekBar seekbar,
      ZeroSwitchView switchFinish, ZeroSwitchView switchNow, TextView time,
      ZeroTitleView titleView) {
    this.rootView = rootView;
    this.seekbar = seekbar;
    this.switchFinish = switchFinish;
    this.switchNow = switchNow;
    this.time = time;
    this.titleView = titleView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops LayoutInflater from attaching; the optional addView does it
    // instead, so attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the missing view.
    int id;
    // Order is seekbar, switch_finish, switch_now, time, title_view; the first missing view stops
    // the block, so with time and seekbar absent the message names seekbar.
    missingId: {
      id = R.id.seekbar;
      ZeroSeekBar seekbar = e_2.u(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.switch_finish;
      ZeroSwitchView switchFinish = e_2.u(rootView, id);
      if (switchFinish == null) {
        break missingId;
      }

      id = R.id.switch_now;
      ZeroSwitchView switchNow = e_2.u(rootView, id);
      if (switchNow == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = e_2.u(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title_view;
      ZeroTitleView titleView = e_2.u(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Cast to LinearLayout only after all five lookups succeed.
      return new ActivitySleepBinding((LinearLayout) rootView, seekbar, switchFinish, switchNow,
          time, titleView);
    }
    // The message carries the full resource name of the id that failed, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
