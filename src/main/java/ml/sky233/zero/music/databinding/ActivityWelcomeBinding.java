/*
 * Wraps the activity_welcome layout: a root LinearLayout holding one NoScrollViewPager. inflate
 * builds the tree, and bind finds the pager by id or throws a NullPointerException naming it.
 */
package ml.sky233.zero.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.e_2;

import ml.sky233.zero.music.R;
import ml.sky233.zero.music.widget.NoScrollViewPager;

public final class ActivityWelcomeBinding {
  private final LinearLayout rootView;

  public final NoScrollViewPager viewPager;

  private ActivityWelcomeBinding(LinearLayout rootView, NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the attach is done by addView below.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // With a single child there is only one possible failure, so a plain if is enough and no
    // labelled block is needed to track the id.
    int id = R.id.view_pager;
    NoScrollViewPager viewPager = e_2.u(rootView, id);
    if (viewPager == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast runs after the pager is found; any root other than a LinearLayout throws here.
    return new ActivityWelcomeBinding((LinearLayout) rootView, viewPager);
  }
}
