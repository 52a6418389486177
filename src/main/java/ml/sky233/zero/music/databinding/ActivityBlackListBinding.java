/*
 * Binds the activity_black_list layout to a RecyclerView and a title view under a LinearLayout
 * root. inflate creates the view without attaching it, adds it to the parent only when z is true,
 * and hands it to bind. bind checks both children in order and throws NullPointerException naming
 * the first one that is missing.
 */
package ml.sky233.zero.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.e_2;

import ml.sky233.zero.music.R;
import ml.sky233.zero.music.widget.ZeroTitleView;

public final class ActivityBlackListBinding {
    private final LinearLayout rootView;
    public final RecyclerView recycler;
    public final ZeroTitleView titleView;

    public static ActivityBlackListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static ActivityBlackListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_black_list, viewGroup, false);
        // z true needs a non-null viewGroup, since addView is called on it directly.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    private ActivityBlackListBinding(LinearLayout linearLayout, RecyclerView recyclerView, ZeroTitleView zeroTitleView) {
        this.rootView = linearLayout;
        this.recycler = recyclerView;
        this.titleView = zeroTitleView;
    }

    public static ActivityBlackListBinding bind(View view) {
        // i tracks the current lookup so the error names the missing child. If the recycler is
        // absent, the title view is never looked up.
        int i = R.id.recycler;
        RecyclerView recyclerView = (RecyclerView) e_2.u(view, i);
        if (recyclerView != null) {
            i = R.id.title_view;
            ZeroTitleView zeroTitleView = (ZeroTitleView) e_2.u(view, i);
            if (zeroTitleView != null) {
                // The root must be a LinearLayout, or this cast throws ClassCastException.
                return new ActivityBlackListBinding((LinearLayout) view, recyclerView, zeroTitleView);
            }
        }
        // Reached when either lookup returns null, with i holding that child's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
