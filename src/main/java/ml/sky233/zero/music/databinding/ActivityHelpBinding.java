/*
 * Binds the activity_help layout to two ZeroItemView entries, a TextView and a title view under a
 * LinearLayout root. inflate creates the view without attaching it, adds it to the given parent
 * only when z is true, and passes it to bind. bind looks up the four required children in a fixed
 * order. The first null result leads to a NullPointerException naming that child's resource ID.
 */
package ml.sky233.zero.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.e_2;

import ml.sky233.zero.music.R;
import ml.sky233.zero.music.widget.ZeroItemView;
import ml.sky233.zero.music.widget.ZeroTitleView;

public final class ActivityHelpBinding {
    private final LinearLayout rootView;
    public final ZeroItemView button;
    public final ZeroItemView item;
    public final TextView textView;
    public final ZeroTitleView titleView;

    public static ActivityHelpBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static ActivityHelpBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_help, viewGroup, false);
        // Attaching needs a non-null viewGroup, because addView is called on it.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    /**
     * Argument order matches the lookup order in bind. The two ZeroItemView parameters share a
     * type, so swapping them would compile but mix up button and item.
     */
    private ActivityHelpBinding(LinearLayout linearLayout, ZeroItemView zeroItemView, ZeroItemView zeroItemView2, TextView textView, ZeroTitleView zeroTitleView) {
        this.rootView = linearLayout;
        this.button = zeroItemView;
        this.item = zeroItemView2;
        this.textView = textView;
        this.titleView = zeroTitleView;
    }

    public static ActivityHelpBinding bind(View view) {
        // i is reassigned before each lookup, so it always holds the ID of the view being checked.
        int i = R.id.button;
        ZeroItemView zeroItemView = (ZeroItemView) e_2.u(view, i);
        if (zeroItemView != null) {
            i = R.id.item;
            ZeroItemView zeroItemView2 = (ZeroItemView) e_2.u(view, i);
            if (zeroItemView2 != null) {
                i = R.id.textView;
                TextView textView = (TextView) e_2.u(view, i);
                if (textView != null) {
                    i = R.id.title_view;
                    ZeroTitleView zeroTitleView = (ZeroTitleView) e_2.u(view, i);
                    if (zeroTitleView != null) {
                        // Reached only when all four lookups returned non-null. The root must be a
                        // LinearLayout, or the cast throws.
                        return new ActivityHelpBinding((LinearLayout) view, zeroItemView, zeroItemView2, textView, zeroTitleView);
                    }
                }
            }
        }
        // Example: if R.id.item is absent, i still holds that ID, so the message names item, and
        // textView and title_view are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
