/*
 * Abstract base for a text menu row binding. It holds the bound TextMenuItem and the summary and
 * title text views, which the constructor receives already found in the layout and keeps as final
 * fields.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.menu.TextMenuItem;

public abstract class ItemMenuInfoBinding extends ViewDataBinding {

    public TextMenuItem mInfo;
    public final android.widget.TextView summaryView;
    public final android.widget.TextView titleView;

    public ItemMenuInfoBinding(DataBindingComponent _bindingComponent, View _root,
        android.widget.TextView summaryView, android.widget.TextView titleView) {
        super(_bindingComponent, _root, 0);
        this.summaryView = summaryView;
        this.titleView = titleView;
    }

}
