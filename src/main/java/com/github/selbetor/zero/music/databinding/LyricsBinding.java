/*
 * Holds a LinearLayout root with title and subtitle text views. The constructor takes the title
 * before the subtitle, and getRoot returns the LinearLayout.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LyricsBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final TextView subtitleView;
    public final TextView titleView;

    public LyricsBinding(LinearLayout rootView, TextView titleView, TextView subtitleView) {
        this.rootLayout = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
