/*
 * Binds the activity_chat layout to its title bar under a LinearLayout root. inflate creates the
 * view without attaching it, optionally adds it to the parent, and passes it to bind. bind looks
 * up the one required child with ViewBindings.findChildViewById and throws NullPointerException
 * naming that ID when it is absent.
 */
package ml.sky233.zero.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import ml.sky233.zero.music.R;
import com.github.selbetor.zero.widget.ZeroTitleBar;

public final class ActivityChatBinding {
    private final LinearLayout rootView;
    public final ZeroTitleBar titleView;

    public static ActivityChatBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static ActivityChatBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_chat, viewGroup, false);
        // Attaching requires a non-null viewGroup, because addView is called on it.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    private ActivityChatBinding(LinearLayout linearLayout, ZeroTitleBar zeroTitleView) {
        this.rootView = linearLayout;
        this.titleView = zeroTitleView;
    }

    public static ActivityChatBinding bind(View view) {
        int i = R.id.title_view;
        // The title bar must sit below the root, and the cast needs it to be a ZeroTitleBar.
        ZeroTitleBar zeroTitleView = (ZeroTitleBar) ViewBindings.findChildViewById(view, i);
        if (zeroTitleView != null) {
            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new ActivityChatBinding((LinearLayout) view, zeroTitleView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
