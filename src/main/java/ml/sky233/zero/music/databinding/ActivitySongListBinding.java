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
import ml.sky233.zero.music.widget.ZeroMusicButton;
import ml.sky233.zero.music.widget.ZeroTitleView;

/**
 * Typical usage:
 *
 * <pre>
 * <code>ActivitySongListBinding viewBinding = ActivitySongListBinding.inflate(layoutInflater);
 * setContentView(viewBinding.getRoot());</code>
 * </pre>
 *
 * or if ViewBinding used in a fragment:
 *
 * <pre><code>
 * public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
 *     ActivitySongListBinding viewBinding = ActivitySongListBinding.inflate(inflater, parent, false);
 *     return viewBinding.getRoot();
 * }</code></pre>
 */
public final class ActivitySongListBinding implements ViewBinding {
    /**
     * The root view of this layout.
     */
    private final LinearLayout rootView;

    @NonNull
    public final ZeroMusicButton buttonAdd;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final ZeroTitleView titleView;

    /**
     * All three views are non-null, because bind throws before passing a missing one.
     */
    private ActivitySongListBinding(@NonNull LinearLayout rootView,
            @NonNull ZeroMusicButton buttonAdd, @NonNull RecyclerView recycler,
            @NonNull ZeroTitleView titleView) {
        this.rootView = rootView;
        this.buttonAdd = buttonAdd;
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
    public static ActivitySongListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the returned root is detached and has no layout params from a container.
        return ActivitySongListBinding.inflate(layoutInflater, null, false);
    }

    /**
     * Inflates a new instance of this layout into the hierarchy specified by parent.
     *
     * @param parent The parent view that the newly inflated root will be attached to.
     * @param layoutInflater The LayoutInflater to use when inflating the new layout instance.
     * @return An inflated instance of this layout.
     */
    @NonNull
    public static ActivitySongListBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets matching layout params. Attach stays false so
        // inflate returns the layout's root, not the parent.
        View root = layoutInflater.inflate(R.layout.activity_song_list, parent, false);
        // If attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivitySongListBinding.bind(root);
    }

    /**
     * Binds the views observed in the layout.
     *
     * @param rootView The root view of the layout.
     * @return An instance of this layout.
     */
    @NonNull
    public static ActivitySongListBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID kept for the error message.
        int id;
        missingId: {
            // The order is button_add, recycler, then title_view; when several are absent, the
            // earliest in this order is the one named.
            id = R.id.button_add;
            ZeroMusicButton buttonAdd = ViewBindings.findChildViewById(rootView, id);
            if (buttonAdd == null) {
                break missingId;
            }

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

            // The layout's root must be a LinearLayout, or this cast throws a ClassCastException.
            return new ActivitySongListBinding((LinearLayout) rootView, buttonAdd, recycler,
                    titleView);
        }
        // id holds the first failed lookup, so the message ends in something like
        // ":id/button_add".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
