/*
 * Groups the root line layout, description, radio button and title of a radio row. It has no
 * inflate or bind method, so whoever builds it must pass views it has already found.
 */
package com.github.selbetor.zero.widget.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.github.selbetor.zero.widget.ZeroLineLayout;

public final class ZeroRadioViewBinding implements ViewBinding {
    public final TextView description;
    public final RadioButton radioButton;
    public final ZeroLineLayout root;
    public final TextView title;

    /**
     * The parameter order is root, description, radioButton, title, which differs from the field
     * order. Callers must match it.
     */
    public ZeroRadioViewBinding(ZeroLineLayout root, TextView description, RadioButton radioButton, TextView title) {
        this.root = root;
        this.description = description;
        this.radioButton = radioButton;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
