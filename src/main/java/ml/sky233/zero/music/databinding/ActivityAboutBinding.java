package ml.sky233.zero.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ml.sky233.zero.music.R;
import ml.sky233.zero.music.widget.ZeroTitleView;

/**
 * Typical usage:
 *
 * <pre>
 * <code>ActivityAboutBinding viewBinding = ActivityAboutBinding.inflate(layoutInflater);
 * setContentView(viewBinding.getRoot());</code>
 * </pre>
 *
 * or if ViewBinding used in a fragment:
 *
 * <pre><code>
 * public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
 *     ActivityAboutBinding viewBinding = ActivityAboutBinding.inflate(inflater, parent, false);
 *     return viewBinding.getRoot();
 * }</code></pre>
 */
public final class ActivityAboutBinding implements ViewBinding {
    /**
     * The root view of this layout.
     */
    private final LinearLayout rootView;

    @NonNull
    public final ZeroTitleView titleView;

    @NonNull
    public final TextView version;

    /**
     * Every view passed in is non-null, because bind throws before it would build a binding with a
     * missing view.
     */
    private ActivityAboutBinding(@NonNull LinearLayout rootView,
            @NonNull ZeroTitleView titleView, @NonNull TextView version) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.version = version;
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
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and leaves the root detached; the caller attaches it, for
        // example through setContentView.
        return ActivityAboutBinding.inflate(layoutInflater, null, false);
    }

    /**
     * Inflates a new instance of this layout into the hierarchy specified by parent.
     *
     * @param parent The parent view that the newly inflated root will be attached to.
     * @param layoutInflater The LayoutInflater to use when inflating the new layout instance.
     * @return An inflated instance of this layout.
     */
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params that suit it. Attach stays
        // false so inflate returns the layout's own root, not the parent.
        View root = layoutInflater.inflate(R.layout.activity_about, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityAboutBinding.bind(root);
    }

    /**
     * Binds the views observed in the layout.
     *
     * @param rootView The root view of the layout.
     * @return An instance of this layout.
     */
    @NonNull
    public static ActivityAboutBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID kept for the error message.
        int id;
        missingId: {
            // Lookups run in field order, so when several views are absent only the first,
            // title_view, is reported.
            id = R.id.title_view;
            ZeroTitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.version;
            TextView version = ViewBindings.findChildViewById(rootView, id);
            if (version == null) {
                break missingId;
            }

            // The layout's root must be a LinearLayout; any other root type fails here with a
            // ClassCastException.
            return new ActivityAboutBinding((LinearLayout) rootView, titleView, version);
        }
        // Reached only through a break, with id naming the view not found; the message ends in
        // something like ":id/version".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
