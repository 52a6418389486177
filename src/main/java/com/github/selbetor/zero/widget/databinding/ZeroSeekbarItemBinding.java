/*
 * Groups a seek bar row's linear root, title, seek bar, value text and subtitle. It has no inflate
 * or bind, so the views come in through the constructor.
 */
package com.github.selbetor.zero.widget.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.github.selbetor.zero.widget.ZeroSeekBar;

public final class ZeroSeekbarItemBinding implements ViewBinding {
    public final ZeroSeekBar seekBar;
    public final TextView subtitle;
    public final LinearLayout root;
    public final TextView title;
    public final TextView valueText;

    /**
     * The order is root, title, seekBar, valueText, subtitle. Passing two TextViews in swapped
     * positions compiles but binds the wrong views.
     */
    public ZeroSeekbarItemBinding(LinearLayout root, TextView title, ZeroSeekBar seekBar, TextView valueText, TextView subtitle) {
        this.root = root;
        this.title = title;
        this.seekBar = seekBar;
        this.valueText = valueText;
        this.subtitle = subtitle;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
