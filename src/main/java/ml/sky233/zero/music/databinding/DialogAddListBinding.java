package ml.sky233.zero.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ml.sky233.zero.music.R;
import ml.sky233.zero.music.widget.ZeroBlackButton;

/**
 * Typical usage:
 *
 * <pre>
 * <code>DialogAddListBinding viewBinding = DialogAddListBinding.inflate(layoutInflater);
 * setContentView(viewBinding.getRoot());</code>
 * </pre>
 *
 * or if ViewBinding used in a fragment:
 *
 * <pre><code>
 * public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
 *     DialogAddListBinding viewBinding = DialogAddListBinding.inflate(inflater, parent, false);
 *     return viewBinding.getRoot();
 * }</code></pre>
 */
public final class DialogAddListBinding implements ViewBinding {
    /**
     * The root view of this layout.
     */
    private final FrameLayout rootView;

    @NonNull
    public final ZeroBlackButton buttonExit;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView title;

    /**
     * buttonExit, recycler and title are never null, because bind throws first.
     */
    private DialogAddListBinding(@NonNull FrameLayout rootView,
            @NonNull ZeroBlackButton buttonExit, @NonNull RecyclerView recycler,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.buttonExit = buttonExit;
        this.recycler = recycler;
        this.title = title;
    }

    /**
     * Returns the root view of this layout.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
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
    public static DialogAddListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the root comes back detached and without container layout params.
        return DialogAddListBinding.inflate(layoutInflater, null, false);
    }

    /**
     * Inflates a new instance of this layout into the hierarchy specified by parent.
     *
     * @param parent The parent view that the newly inflated root will be attached to.
     * @param layoutInflater The LayoutInflater to use when inflating the new layout instance.
     * @return An inflated instance of this layout.
     */
    @NonNull
    public static DialogAddListBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets suitable layout params. Attach stays false so
        // inflate hands back this layout's root rather than the parent.
        View root = layoutInflater.inflate(R.layout.dialog_add_list, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return DialogAddListBinding.bind(root);
    }

    /**
     * Binds the views observed in the layout.
     *
     * @param rootView The root view of the layout.
     * @return An instance of this layout.
     */
    @NonNull
    public static DialogAddListBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID kept for the error message.
        int id;
        missingId: {
            // The order is button_exit, recycler, then title; if more than one is missing, the
            // earliest is named.
            id = R.id.button_exit;
            ZeroBlackButton buttonExit = ViewBindings.findChildViewById(rootView, id);
            if (buttonExit == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws a ClassCastException.
            return new DialogAddListBinding((FrameLayout) rootView, buttonExit, recycler, title);
        }
        // id still holds the lookup that failed, so the message names that single view, ending
        // like ":id/recycler".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
