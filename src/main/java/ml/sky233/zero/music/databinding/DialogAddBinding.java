package ml.sky233.zero.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ml.sky233.zero.music.R;
import ml.sky233.zero.music.widget.ZeroBlackButton;
import ml.sky233.zero.music.widget.ZeroButton;

/**
 * Typical usage:
 *
 * <pre>
 * <code>DialogAddBinding viewBinding = DialogAddBinding.inflate(layoutInflater);
 * setContentView(viewBinding.getRoot());</code>
 * </pre>
 *
 * or if ViewBinding used in a fragment:
 *
 * <pre><code>
 * public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
 *     DialogAddBinding viewBinding = DialogAddBinding.inflate(inflater, parent, false);
 *     return viewBinding.getRoot();
 * }</code></pre>
 */
public final class DialogAddBinding implements ViewBinding {
    /**
     * The root view of this layout.
     */
    private final FrameLayout rootView;

    @NonNull
    public final ZeroBlackButton buttonNo;

    @NonNull
    public final ZeroButton buttonYes;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView title;

    /**
     * All four views are non-null, because bind throws instead of building a binding with a gap.
     */
    private DialogAddBinding(@NonNull FrameLayout rootView, @NonNull ZeroBlackButton buttonNo,
            @NonNull ZeroButton buttonYes, @NonNull TextView text, @NonNull TextView title) {
        this.rootView = rootView;
        this.buttonNo = buttonNo;
        this.buttonYes = buttonYes;
        this.text = text;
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
    public static DialogAddBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent; the returned root is unattached, as a dialog's content view
        // would need.
        return DialogAddBinding.inflate(layoutInflater, null, false);
    }

    /**
     * Inflates a new instance of this layout into the hierarchy specified by parent.
     *
     * @param parent The parent view that the newly inflated root will be attached to.
     * @param layoutInflater The LayoutInflater to use when inflating the new layout instance.
     * @return An inflated instance of this layout.
     */
    @NonNull
    public static DialogAddBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params for the root. Attach stays false so the
        // FrameLayout root is returned, not the parent.
        View root = layoutInflater.inflate(R.layout.dialog_add, parent, false);
        // attachToParent true with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return DialogAddBinding.bind(root);
    }

    /**
     * Binds the views observed in the layout.
     *
     * @param rootView The root view of the layout.
     * @return An instance of this layout.
     */
    @NonNull
    public static DialogAddBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID kept for the error message.
        int id;
        missingId: {
            // Lookups run button_no, button_yes, text, then title. Only the first missing one in
            // that order is reported, even if later ones are absent too.
            id = R.id.button_no;
            ZeroBlackButton buttonNo = ViewBindings.findChildViewById(rootView, id);
            if (buttonNo == null) {
                break missingId;
            }

            id = R.id.button_yes;
            ZeroButton buttonYes = ViewBindings.findChildViewById(rootView, id);
            if (buttonYes == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The layout's root must be a FrameLayout, or this cast throws a ClassCastException.
            return new DialogAddBinding((FrameLayout) rootView, buttonNo, buttonYes, text, title);
        }
        // Reached only through a break; id names the failed view, giving a message like "Missing
        // required view with ID: …:id/button_yes".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
