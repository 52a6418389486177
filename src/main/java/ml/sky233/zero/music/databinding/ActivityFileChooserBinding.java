package ml.sky233.zero.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ml.sky233.zero.music.R;
import ml.sky233.zero.music.widget.ZeroButton;
import ml.sky233.zero.music.widget.ZeroTitleView;

/**
 * Typical usage:
 *
 * <pre>
 * <code>ActivityFileChooserBinding viewBinding = ActivityFileChooserBinding.inflate(layoutInflater);
 * setContentView(viewBinding.getRoot());</code>
 * </pre>
 *
 * or if ViewBinding used in a fragment:
 *
 * <pre><code>
 * public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
 *     ActivityFileChooserBinding viewBinding = ActivityFileChooserBinding.inflate(inflater, parent, false);
 *     return viewBinding.getRoot();
 * }</code></pre>
 */
public final class ActivityFileChooserBinding implements ViewBinding {
    /**
     * The root view of this layout.
     */
    private final LinearLayout rootView;

    @NonNull
    public final ZeroButton button;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final ZeroTitleView title;

    /**
     * All three views are non-null, because bind throws before reaching this constructor with a
     * missing one.
     */
    private ActivityFileChooserBinding(@NonNull LinearLayout rootView, @NonNull ZeroButton button,
            @NonNull RecyclerView recycler, @NonNull ZeroTitleView title) {
        this.rootView = rootView;
        this.button = button;
        this.recycler = recycler;
        this.title = title;
    }

    /**
     * Returns the root view of this layout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of this layout into the root of
     * the hierarchy, but does not attach the inflated layout to
     * its parent.
     *
     * @param layoutInflater The LayoutInflater to use when inflating the new layout instance.
     * @return An inflated instance of this layout.
     */
    @NonNull
    public static ActivityFileChooserBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent; the caller attaches the returned root.
        return ActivityFileChooserBinding.inflate(layoutInflater, null, false);
    }

    /**
     * Inflates a new instance of this layout into the hierarchy specified by parent.
     *
     * @param parent The parent view that the newly inflated root will be attached to.
     * @param layoutInflater The LayoutInflater to use when inflating the new layout instance.
     * @return An inflated instance of this layout.
     */
    @NonNull
    public static ActivityFileChooserBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets matching layout params. Attach stays false so
        // inflate hands back the layout's root and not the parent.
        View root = layoutInflater.inflate(R.layout.activity_file_chooser, parent, false);
        // Requires a non-null parent whenever attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityFileChooserBinding.bind(root);
    }

    /**
     * Binds the views observed in the layout.
     *
     * @param rootView The root view of the layout.
     * @return An instance of this layout.
     */
    @NonNull
    public static ActivityFileChooserBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID kept for the error message.
        int id;
        missingId: {
            // The checks run button, recycler, then title; if more than one is absent, the
            // earliest in that order is named.
            id = R.id.button;
            ZeroButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.title;
            ZeroTitleView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws a ClassCastException.
            return new ActivityFileChooserBinding((LinearLayout) rootView, button, recycler, title);
        }
        // id holds the first lookup that failed, so the message names exactly one view, such as
        // ":id/recycler".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
