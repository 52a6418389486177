package com.github.selbetor.zero.widget.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.github.selbetor.zero.widget.FadeEdgeTextView;
import com.github.selbetor.zero.widget.SquareImageView;
import com.github.selbetor.zero.widget.ZeroLineLayout;

/**
 * Holds a square image and two fading-edge text views; getRoot returns the ZeroLineLayout root.
 */
public final class ZeroImageCardBinding implements ViewBinding {
    public final FadeEdgeTextView description;
    public final SquareImageView image;
    public final ZeroLineLayout root;
    public final FadeEdgeTextView title;

    /**
     * Parameter order differs from field order, so the image must be passed second.
     */
    public ZeroImageCardBinding(ZeroLineLayout root, SquareImageView image, FadeEdgeTextView title, FadeEdgeTextView description) {
        this.root = root;
        this.image = image;
        this.title = title;
        this.description = description;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
