/*
 * Holds typed references to a switch row: a linear root, a title, a HeySwitch, an inner line
 * layout and a description. inflate builds R.layout.zero_switch_item, attaches it when asked, and
 * calls bind to look up each child by id. getRoot returns the concrete LinearLayout type.
 */
package com.github.selbetor.zero.widget.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import ml.sky233.zero.music.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.github.selbetor.zero.widget.ZeroLineLayout;
import com.heytap.wearable.support.widget.HeySwitch;

public final class ZeroSwitchItemBinding implements ViewBinding {
    public final ZeroLineLayout contentLayout;
    public final TextView description;
    public final HeySwitch heySwitch;
    public final LinearLayout root;
    public final TextView title;

    public ZeroSwitchItemBinding(LinearLayout root, TextView title, HeySwitch heySwitch, ZeroLineLayout contentLayout, TextView description) {
        this.root = root;
        this.title = title;
        this.heySwitch = heySwitch;
        this.contentLayout = contentLayout;
        this.description = description;
    }

    @Override
    public final LinearLayout getRoot() {
        return this.root;
    }

    /** Inflates layout/zero_switch_item into parent (attached when attachToParent). */
    public static ZeroSwitchItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent false makes inflate return the switch row root, which bind casts to
        // LinearLayout.
        View root = inflater.inflate(R.layout.zero_switch_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ZeroSwitchItemBinding bind(View rootView) {
        // The id layout fills contentLayout and hey_switch fills heySwitch. A root that is not a
        // LinearLayout throws ClassCastException.
        return new ZeroSwitchItemBinding((LinearLayout) rootView, rootView.findViewById(R.id.title),
                rootView.findViewById(R.id.hey_switch), rootView.findViewById(R.id.layout),
                rootView.findViewById(R.id.description));
    }
}
