/*
 * Holds typed references to an image card's root line layout, square image and two fading-edge
 * text views. inflate builds R.layout.zero_image_card, attaches it only when asked, and hands the
 * root to bind, which finds each child by id and fills the final fields once.
 */
package com.github.selbetor.zero.widget.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import ml.sky233.zero.music.R;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.github.selbetor.zero.widget.FadeEdgeTextView;
import com.github.selbetor.zero.widget.SquareImageView;
import com.github.selbetor.zero.widget.ZeroLineLayout;

public final class ZeroImageCardBinding implements ViewBinding {
    public final FadeEdgeTextView subTitle;
    public final SquareImageView image;
    public final ZeroLineLayout root;
    public final FadeEdgeTextView title;

    public ZeroImageCardBinding(ZeroLineLayout root, SquareImageView image, FadeEdgeTextView title, FadeEdgeTextView subTitle) {
        this.root = root;
        this.image = image;
        this.title = title;
        this.subTitle = subTitle;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /** Inflates layout/zero_image_card into parent (attached when attachToParent). */
    public static ZeroImageCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is false here so the returned view is the card root itself. With true,
        // inflate would return parent and the cast in bind would fail.
        View root = inflater.inflate(R.layout.zero_image_card, parent, false);
        if (attachToParent) {
            // Attaching after inflation gives the same result as letting inflate attach, but it
            // keeps root pointing at the card.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ZeroImageCardBinding bind(View rootView) {
        // Arguments follow the constructor order: root, image, title, subtitle. Swapping the two
        // text ids would still compile, because both views share one type.
        return new ZeroImageCardBinding((ZeroLineLayout) rootView, rootView.findViewById(R.id.image),
                rootView.findViewById(R.id.title), rootView.findViewById(R.id.sub_title));
    }
}
