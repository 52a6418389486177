package com.github.selbetor.zero.widget.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.github.selbetor.zero.widget.ZeroLineLayout;

/**
 * Holds the card's title and description text views; getRoot returns the ZeroLineLayout root.
 */
public final class ZeroCardBinding implements ViewBinding {
    public final TextView description;
    public final ZeroLineLayout root;
    public final TextView title;

    public ZeroCardBinding(ZeroLineLayout root, TextView title, TextView description) {
        this.root = root;
        this.title = title;
        this.description = description;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
