/*
 * Holds typed references to a card layout's root line layout and its title and subtitle text
 * views. inflate builds R.layout.zero_card, attaches it to the parent if asked, and then passes
 * the root to bind. bind casts the root and looks up both children by id.
 */
package com.github.selbetor.zero.widget.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import ml.sky233.zero.music.R;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.github.selbetor.zero.widget.ZeroLineLayout;

public final class ZeroCardBinding implements ViewBinding {
    public final TextView subTitle;
    public final ZeroLineLayout root;
    public final TextView title;

    public ZeroCardBinding(ZeroLineLayout root, TextView title, TextView subTitle) {
        this.root = root;
        this.title = title;
        this.subTitle = subTitle;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /** Inflates layout/zero_card into parent (attached when attachToParent). */
    public static ZeroCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the inflated root rather than parent, so
        // bind receives the view it must cast. Passing parent still lets it supply layout params.
        View root = inflater.inflate(R.layout.zero_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ZeroCardBinding bind(View rootView) {
        // The root must be a ZeroLineLayout or the cast throws ClassCastException. A missing id
        // makes findViewById return null, and that null is stored in the field.
        return new ZeroCardBinding((ZeroLineLayout) rootView,
                rootView.findViewById(R.id.title), rootView.findViewById(R.id.sub_title));
    }
}
