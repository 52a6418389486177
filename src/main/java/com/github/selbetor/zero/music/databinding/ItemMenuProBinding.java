package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.menu.TitleMenuItem;

/**
 * Base for the pro menu row. It holds the TitleMenuItem set through variable id 7.
 */
public abstract class ItemMenuProBinding extends ViewDataBinding {
    public TitleMenuItem mviewModel;

    public ItemMenuProBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
