/*
 * Holds typed references to a title bar: a frame root, a content linear layout, a back button
 * image, a page indicator, a title text and a line layout. inflate builds R.layout.zero_title_bar,
 * attaches it to parent only when attachToParent is true, and hands the root to bind. bind casts
 * the root to FrameLayout and finds the five children by id, in the same order the constructor
 * takes them.
 */
package com.github.selbetor.zero.widget.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import ml.sky233.zero.music.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.github.selbetor.zero.widget.ZeroHeyPageIndicator;
import com.github.selbetor.zero.widget.ZeroLineLayout;

public final class ZeroTitleBarBinding implements ViewBinding {
    public final ImageView backButton;
    public final LinearLayout contentLayout;
    public final ZeroLineLayout lineLayout;
    public final ZeroHeyPageIndicator pageIndicator;
    public final FrameLayout root;
    public final TextView titleText;

    public ZeroTitleBarBinding(FrameLayout root, LinearLayout contentLayout, ImageView backButton, ZeroHeyPageIndicator pageIndicator, TextView titleText, ZeroLineLayout lineLayout) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.backButton = backButton;
        this.pageIndicator = pageIndicator;
        this.titleText = titleText;
        this.lineLayout = lineLayout;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /** Inflates layout/zero_title_bar into parent (attached when attachToParent). */
    public static ZeroTitleBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the FrameLayout root itself rather than parent, so
        // bind's cast holds. Parent still provides layout params.
        View root = inflater.inflate(R.layout.zero_title_bar, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ZeroTitleBarBinding bind(View rootView) {
        // The ids map in order to contentLayout, backButton, pageIndicator, titleText and
        // lineLayout. Any id missing from the layout leaves that field null.
        return new ZeroTitleBarBinding((FrameLayout) rootView, rootView.findViewById(R.id.content_layout),
                rootView.findViewById(R.id.back_button), rootView.findViewById(R.id.page_indicator),
                rootView.findViewById(R.id.title_text), rootView.findViewById(R.id.line_layout));
    }
}
