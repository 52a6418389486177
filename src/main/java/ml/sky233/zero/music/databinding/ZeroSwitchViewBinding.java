/*
 * Gives typed access to the views of the zero_switch_view layout. The inflate overloads produce
 * the layout root and pass it to bind, which resolves the switch and the text view by id and
 * builds the binding, or throws naming the first id it could not resolve. Callers keep the binding
 * and reach the root through getRoot.
 */
package ml.sky233.zero.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.e_2;

import ml.sky233.zero.music.R;
import ml.sky233.zero.music.widget.ZeroSwitch;

public final class ZeroSwitchViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZeroSwitch switchWidgetCustom;

  @NonNull
  public final TextView textView;

  private ZeroSwitchViewBinding(@NonNull FrameLayout rootView,
      @NonNull ZeroSwitch switchWidgetCustom, @NonNull TextView textView) {
    this.rootView = rootView;
    this.switchWidgetCustom = switchWidgetCustom;
    this.textView = textView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZeroSwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and asks for no attachment, so the returned root is not added to any view
    // group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZeroSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and then added here when asked, so inflate returns
    // the layout's own root rather than the parent; with attachToParent true, a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.zero_switch_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZeroSwitchViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before trying it, so breaking out of this labeled block leaves id
    // set to the first view whose e_2.u result was null, and the message below names that id.
    missingId: {
      id = R.id.switch_widget_custom;
      ZeroSwitch switchWidgetCustom = e_2.u(rootView, id);
      if (switchWidgetCustom == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = e_2.u(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root view itself must be a FrameLayout; any other view type fails this cast with a
      // ClassCastException.
      return new ZeroSwitchViewBinding((FrameLayout) rootView, switchWidgetCustom, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
