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
 * <code>ActivityLocalMusicBinding viewBinding = ActivityLocalMusicBinding.inflate(layoutInflater);
 * setContentView(viewBinding.getRoot());</code>
 * </pre>
 *
 * or if ViewBinding used in a fragment:
 *
 * <pre><code>
 * public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
 *     ActivityLocalMusicBinding viewBinding = ActivityLocalMusicBinding.inflate(inflater, parent, false);
 *     return viewBinding.getRoot();
 * }</code></pre>
 */
public final class ActivityLocalMusicBinding implements ViewBinding {
    /**
     * The root view of this layout.
     */
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final ZeroTitleView titleView;

    /**
     * recycler and titleView are never null, because bind throws first.
     */
    private ActivityLocalMusicBinding(@NonNull LinearLayout rootView,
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
    public static ActivityLocalMusicBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passing no parent leaves the root detached and without layout params from a container.
        return ActivityLocalMusicBinding.inflate(layoutInflater, null, false);
    }

    /**
     * Inflates a new instance of this layout into the hierarchy specified by parent.
     *
     * @param parent The parent view that the newly inflated root will be attached to.
     * @param layoutInflater The LayoutInflater to use when inflating the new layout instance.
     * @return An inflated instance of this layout.
     */
    @NonNull
    public static ActivityLocalMusicBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build the root's layout params. Attach stays false so the
        // layout's root is returned rather than the parent.
        View root = layoutInflater.inflate(R.layout.activity_local_music, parent, false);
        // If attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityLocalMusicBinding.bind(root);
    }

    /**
     * Binds the views observed in the layout.
     *
     * @param rootView The root view of the layout.
     * @return An instance of this layout.
     */
    @NonNull
    public static ActivityLocalMusicBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID kept for the error message.
        int id;
        missingId: {
            // recycler is checked before title_view, so when both are absent the error names
            // recycler.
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

            // A root that is not a LinearLayout fails this cast with a ClassCastException.
            return new ActivityLocalMusicBinding((LinearLayout) rootView, recycler, titleView);
        }
        // Reached only by a break; id names the view that failed, and the message reads like
        // "Missing required view with ID: …:id/title_view".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
