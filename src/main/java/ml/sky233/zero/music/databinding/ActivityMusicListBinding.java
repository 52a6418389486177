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
import ml.sky233.zero.music.widget.ZeroTitleView;

/**
 * Typical usage:
 *
 * <pre>
 * <code>ActivityMusicListBinding viewBinding = ActivityMusicListBinding.inflate(layoutInflater);
 * setContentView(viewBinding.getRoot());</code>
 * </pre>
 *
 * or if ViewBinding used in a fragment:
 *
 * <pre><code>
 * public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
 *     ActivityMusicListBinding viewBinding = ActivityMusicListBinding.inflate(inflater, parent, false);
 *     return viewBinding.getRoot();
 * }</code></pre>
 */
public final class ActivityMusicListBinding implements ViewBinding {
    /**
     * The root view of this layout.
     */
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final ZeroTitleView titleView;

    /**
     * Both views are non-null, because bind throws before building a binding with one missing.
     */
    private ActivityMusicListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recycler, @NonNull ZeroTitleView titleView) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.titleView = titleView;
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
    public static ActivityMusicListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the root comes back detached and without container layout params.
        return ActivityMusicListBinding.inflate(layoutInflater, null, false);
    }

    /**
     * Inflates a new instance of this layout into the hierarchy specified by parent.
     *
     * @param parent The parent view that the newly inflated root will be attached to.
     * @param layoutInflater The LayoutInflater to use when inflating the new layout instance.
     * @return An inflated instance of this layout.
     */
    @NonNull
    public static ActivityMusicListBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params. Attach stays false so the returned view
        // is the layout's root and not the parent.
        View root = layoutInflater.inflate(R.layout.activity_music_list, parent, false);
        // A null parent with attachToParent true throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityMusicListBinding.bind(root);
    }

    /**
     * Binds the views observed in the layout.
     *
     * @param rootView The root view of the layout.
     * @return An instance of this layout.
     */
    @NonNull
    public static ActivityMusicListBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID kept for the error message.
        int id;
        missingId: {
            // Lookups run recycler then title_view; only the first missing one is reported.
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.title_view;
            ZeroTitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // Any root type other than LinearLayout fails this cast with a ClassCastException.
            return new ActivityMusicListBinding((LinearLayout) rootView, recycler, titleView);
        }
        // id still names the view that was not found; getResourceName gives the full name, ending
        // like ":id/recycler".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
