package com.github.selbetor.zero.widget.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.github.selbetor.zero.widget.ZeroLineLayout;
import com.heytap.wearable.support.widget.HeySwitch;

/**
 * Root is a LinearLayout. The ZeroLineLayout is a separate field, contentLayout, and getRoot does
 * not return it.
 */
public final class ZeroSwitchItemBinding implements ViewBinding {
    public final ZeroLineLayout contentLayout;
    public final TextView description;
    public final HeySwitch heySwitch;
    public final LinearLayout root;
    public final TextView title;

    /**
     * title and description are both TextViews, so swapping their positions still compiles.
     */
    public ZeroSwitchItemBinding(LinearLayout root, TextView title, HeySwitch heySwitch, ZeroLineLayout contentLayout, TextView description) {
        this.root = root;
        this.title = title;
        this.heySwitch = heySwitch;
        this.contentLayout = contentLayout;
        this.description = description;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
