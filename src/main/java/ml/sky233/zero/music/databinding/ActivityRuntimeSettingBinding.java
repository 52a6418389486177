/*
 * Wraps the activity_runtime_setting layout: a root LinearLayout plus a RecyclerView, a
 * ZeroSwitchItem and a ZeroTitleBar. The inflate overloads feed the new tree to bind, which finds
 * each child with ViewBindings.findChildViewById and builds the object only when all three are
 * present.
 */
package ml.sky233.zero.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import ml.sky233.zero.music.R;
import com.github.selbetor.zero.widget.ZeroSwitchItem;
import com.github.selbetor.zero.widget.ZeroTitleBar;

public final class ActivityRuntimeSettingBinding {
  private final LinearLayout rootView;

  public final RecyclerView recycler;

  public final ZeroSwitchItem switchWidget;

  public final ZeroTitleBar titleView;

  /**
   * Reached only from bind, after every child has been checked for null.
   */
  private ActivityRuntimeSettingBinding(LinearLayout rootView, RecyclerView recycler,
      ZeroSwitchItem switchWidget, ZeroTitleBar titleView) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.switchWidget = switchWidget;
    this.titleView = titleView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attach, so the root carries no container layout params.
   */
  @NonNull
  public static ActivityRuntimeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRuntimeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the addView below does it only on request,
    // which makes a non-null parent a precondition for attachToParent true.
    View root = inflater.inflate(R.layout.activity_runtime_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRuntimeSettingBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the missing view.
    int id;
    // findChildViewById searches only the children of the root, so the root view itself never
    // satisfies a lookup, and a root that is not a ViewGroup finds nothing.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.switch_widget;
      ZeroSwitchItem switchWidget = ViewBindings.findChildViewById(rootView, id);
      if (switchWidget == null) {
        break missingId;
      }

      id = R.id.title_view;
      ZeroTitleBar titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once all lookups succeed.
      return new ActivityRuntimeSettingBinding((LinearLayout) rootView, recycler, switchWidget,
          titleView);
    }
    // The id still holds the failing lookup, for example title_view when only the title bar is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
