/*
 * Binds the activity_codec layout to a TextView and a title bar under a LinearLayout root. inflate
 * creates the view without attaching it, adds it to the parent only when asked, and hands it to
 * bind. bind finds both children with ViewBindings.findChildViewById, in order. The first missing
 * child stops the chain, and bind throws NullPointerException with that child's resource name.
 */
package ml.sky233.zero.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import ml.sky233.zero.music.R;
import com.github.selbetor.zero.widget.ZeroTitleBar;

public final class ActivityCodecBinding {
    private final LinearLayout rootView;
    public final TextView textView;
    public final ZeroTitleBar titleView;

    public static ActivityCodecBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static ActivityCodecBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_codec, viewGroup, false);
        // z true requires a non-null viewGroup for this addView call.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    private ActivityCodecBinding(LinearLayout linearLayout, TextView textView, ZeroTitleBar zeroTitleView) {
        this.rootView = linearLayout;
        this.textView = textView;
        this.titleView = zeroTitleView;
    }

    public static ActivityCodecBinding bind(View view) {
        // i follows the current lookup, so if textView is absent the title bar is never looked up
        // and the message names textView.
        int i = R.id.textView;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.title_view;
            ZeroTitleBar zeroTitleView = (ZeroTitleBar) ViewBindings.findChildViewById(view, i);
            if (zeroTitleView != null) {
                // The root must be a LinearLayout, or this cast throws ClassCastException.
                return new ActivityCodecBinding((LinearLayout) view, textView, zeroTitleView);
            }
        }
        // Reached when either lookup returned null, with i still holding the ID of the view that
        // was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
