package com.github.selbetor.zero.widget.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.github.selbetor.zero.widget.ZeroHeyPageIndicator;
import com.github.selbetor.zero.widget.ZeroLineLayout;

/**
 * Root is a FrameLayout. getRoot returns neither contentLayout nor lineLayout.
 */
public final class ZeroTitleBarBinding implements ViewBinding {
    public final ImageView backButton;
    public final LinearLayout contentLayout;
    public final ZeroLineLayout lineLayout;
    public final ZeroHeyPageIndicator pageIndicator;
    public final FrameLayout root;
    public final TextView titleText;

    /**
     * Argument order differs from field order: contentLayout comes second and lineLayout last.
     */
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
}
