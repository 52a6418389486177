/*
 * Abstract base for an icon menu row binding. It holds the bound IconMenuItem and the icon and
 * title views, which the constructor receives already found in the layout and stores as final
 * fields.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.menu.IconMenuItem;

public abstract class ItemMenuBinding extends ViewDataBinding {

    public IconMenuItem mMenu;
    public final android.widget.ImageView iconView;
    public final android.widget.TextView titleView;

    public ItemMenuBinding(DataBindingComponent _bindingComponent, View _root,
        android.widget.ImageView iconView, android.widget.TextView titleView) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.titleView = titleView;
    }

}
